package com.fenvedex.calendar.Notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torvavel.fenvedex.R;

/**
 * Receives the birthday alarm set by UserDetailEntryActivity.setAlarmAction and shows the
 * greeting. "id" is the preference key DOBUtils checks before posting, "integerId" the
 * notification id.
 */
public class DOBMyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The greeting is posted on channel "ID", which may not exist yet when no note reminder
        // has fired; creating it again when it exists keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(new NotificationChannel("ID", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        DOBUtils.generateNotification(context, intent.getStringExtra("id"), intent.getIntExtra("integerId", 0));
    }
}
