package com.fenvedex.calendar.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.fenvedex.calendar.AppTestSupport;

import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * Places the app's widgets as a launcher does and delivers their broadcasts as Android does.
 */
abstract class WidgetTestSupport extends AppTestSupport {

    /**
     * Binds the widget id to the provider, then hands a new provider object the update broadcast
     * the system sends when a widget is placed (Robolectric would also hand an explicit broadcast
     * to every other receiver whose filter lists the action, the other widget included).
     */
    protected View place(Class<? extends AppWidgetProvider> type, int widgetId) throws Exception {
        ComponentName provider = new ComponentName(host.app(), type);
        shadowOf(AppWidgetManager.getInstance(host.app())).bindAppWidgetId(widgetId, provider);
        ReflectionHelpers.callConstructor(type).onReceive(host.app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{widgetId}));
        // the month widget reads Room on a background thread and pushes its views afterwards
        waitFor("the widget's first views", () -> shown(widgetId) != null);
        host.settle(300);
        return shown(widgetId);
    }

    /** The widget's views as the launcher last applied them. */
    protected View shown(int widgetId) {
        return shadowOf(AppWidgetManager.getInstance(host.app())).getViewFor(widgetId);
    }

    /** Taps a view of the widget; its PendingIntent broadcasts back to the provider. */
    protected View click(int widgetId, int viewId) {
        freshReceivers();
        shown(widgetId).findViewById(viewId).performClick();
        host.settle(500);
        return shown(widgetId);
    }

    /** Sends a broadcast as the system or the app does, and lets the receivers run. */
    protected void broadcast(Intent intent) {
        freshReceivers();
        host.app().sendBroadcast(intent);
        host.settle(500);
    }

    /** Fires a PendingIntent the app handed to the system (an alarm's, say). */
    protected void fire(PendingIntent operation) throws Exception {
        freshReceivers();
        operation.send();
        host.settle(500);
    }

    /**
     * Android makes a new object of a manifest receiver for every broadcast, and the widgets keep
     * the tapped button in fields for that one broadcast; Robolectric keeps one object per
     * receiver, so each widget receiver gets a new one before the next broadcast.
     */
    private void freshReceivers() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(host.app()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof AppWidgetProvider) {
                wrapper.broadcastReceiver = ReflectionHelpers.callConstructor(wrapper.broadcastReceiver.getClass());
            }
        }
    }
}
