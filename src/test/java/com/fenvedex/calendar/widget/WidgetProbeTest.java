package com.fenvedex.calendar.widget;

import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Widget.HomeViewWidget;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetProbeTest extends AppTestSupport {
    @Test
    public void probe() throws Exception {
        Intent next = launchFromSplash();
        System.out.println("NEXT " + next);
        System.out.println("ROWS " + new DatabaseHelper(host.app()).getHomeViewModel().size());
        AppWidgetManager awm = AppWidgetManager.getInstance(host.app());
        ShadowAppWidgetManager s = shadowOf(awm);
        ComponentName cn = new ComponentName(host.app(), HomeViewWidget.class);
        s.bindAppWidgetId(7, cn);
        new HomeViewWidget().onReceive(host.app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(cn)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{7}));
        host.settle(2000);
        View v = s.getViewFor(7);
        System.out.println("VIEW " + v);
        System.out.println("DATE " + ((TextView) v.findViewById(R.id.homeDateTv)).getText());
        System.out.println("SUN " + ((TextView) v.findViewById(R.id.sunRiseSetTv)).getText());
        v.findViewById(R.id.homeNextDateBtn).performClick();
        host.settle(2000);
        v = s.getViewFor(7);
        System.out.println("BC " + shadowOf(host.app()).getBroadcastIntents());
        System.out.println("DATE2 " + ((TextView) v.findViewById(R.id.homeDateTv)).getText());
    }
}
