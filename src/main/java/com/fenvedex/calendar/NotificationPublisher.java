package com.fenvedex.calendar;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.torvavel.fenvedex.R;

/**
 * Receives the note-reminder alarm set by NotesActivity and HomePage1. The sender builds the
 * whole Notification (title, text, tap opens NotesActivity) and puts it in the NOTIFICATION
 * extra with its id in NOTIFICATION1, so this only posts it.
 */
public class NotificationPublisher extends BroadcastReceiver {

    public static final String NOTIFICATION1 = "notification-id";
    public static final String NOTIFICATION = "notification";

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is built on channel "ID", which the app creates only where it posts;
        // creating it again when it exists keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel("ID", context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = intent.getParcelableExtra(NOTIFICATION);
        notificationManager.notify(intent.getIntExtra(NOTIFICATION1, 0), notification);
    }
}
