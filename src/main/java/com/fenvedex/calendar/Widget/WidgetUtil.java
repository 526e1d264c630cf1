package com.fenvedex.calendar.Widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Alarm helpers for HomeViewWidget's daily update, which is delivered to WidgetBroadcastReceiver.
 */
public class WidgetUtil {

    /**
     * Clears any scheduled updates.
     */
    public static void clearUpdate(Context context) {

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarmIntent = getAlarmIntent(context);
        alarmManager.cancel(alarmIntent);
    }

    /**
     * Builds the pending intent fired by the update alarm.
     */
    private static PendingIntent getAlarmIntent(Context context) {
        Intent intent = new Intent(context, WidgetBroadcastReceiver.class);
        intent.setAction(HomeViewWidget.ACTION_AUTO_UPDATE_WIDGET);

        // Scheduling and cancelling both build this same intent and request code, which is how
        // cancel finds the alarm.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Schedules a daily repeating update.
     */
    public static void scheduleUpdate(Context context, boolean recordChange) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        // Targets 11:04 today in the device time zone, and if that time has passed the first alarm
        // is moved to tomorrow. Registering an equal PendingIntent replaces the earlier alarm, so each
        // call from the receiver leaves a single alarm.
        cal.set(Calendar.HOUR_OF_DAY, 11);
        // 04 is an octal literal equal to 4.
        cal.set(Calendar.MINUTE, 04);
        if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }

        PendingIntent alarmIntent = getAlarmIntent(context);

        alarmManager.setInexactRepeating(AlarmManager.RTC,
                cal.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY,
                alarmIntent);
    }
}
