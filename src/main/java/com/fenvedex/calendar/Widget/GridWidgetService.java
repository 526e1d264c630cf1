/*
 * Gives the widget host a GridRemoteViewsFactory for each request, built from the application
 * context and the request's intent.
 */
package com.fenvedex.calendar.Widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class GridWidgetService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
       return new GridRemoteViewsFactory(this.getApplicationContext(), intent);
    }
}
