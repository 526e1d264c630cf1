/*
 * Each time it receives a broadcast, checks whether any HomeViewWidget instance is placed and, if
 * at least one is, has WidgetUtil reschedule the daily update alarm; with none placed it does
 * nothing.
 */
package com.fenvedex.calendar.Widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class WidgetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ComponentName thisWidget = new ComponentName(context, com.fenvedex.calendar.Widget.HomeViewWidget.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        if (appWidgetIds.length > 0) {
            WidgetUtil.scheduleUpdate(context, true);
        }
    }
}
