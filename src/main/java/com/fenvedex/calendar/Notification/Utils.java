/*
 * Posts a notification for a saved note found by id through DatabaseHelper. generateNotification
 * reads the first row that getNotesID returns, using its third entry as the message and its fourth
 * as the sub-text. On API 26 and above it first makes sure the "ID" channel exists. It posts under
 * the caller's position, and tapping the notification opens NotesActivity with "local" set to
 * true. An empty lookup posts nothing, and any exception is printed.
 */
package com.fenvedex.calendar.Notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.NotesActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class Utils {

    public static NotificationManager mManager;

    /**
     * DOBUtils sets this same "ID" on its builder, so both kinds of notification share one channel
     * and its user settings.
     */
    private static final String NOTES_CHANNEL_ID = "ID";

    public Utils() {
    }

    public static void generateNotification(Context context, String value, int position) {
        try {
            DatabaseHelper db = new DatabaseHelper(context);
            // When several rows match, only the first is used; an empty list skips everything
            // below.
            ArrayList<ArrayList<String>> allData = db.getNotesID(String.valueOf(value));
            if (allData.size() > 0) {
                ArrayList<String> item = allData.get(0);
                // The entries are read by position; a row shorter than four entries throws
                // IndexOutOfBoundsException, which the outer catch prints.
                String notesforMessage = item.get(2);
                String datatype = item.get(3);

                Resources res = context.getResources();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationManager channelManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Creating a channel whose id already exists keeps that channel's importance
                    // and user settings, so calling this on every notification does not reset
                    // them.
                    channelManager.createNotificationChannel(new NotificationChannel(NOTES_CHANNEL_ID, res.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                }
                // NotificationCompat takes the channel id in its constructor and ignores it below
                // API 26.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTES_CHANNEL_ID).setSmallIcon(R.drawable.icon)
                        .setContentTitle(res.getString(R.string.app_name))
                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon)).setSubText(datatype)
                        .setContentText(notesforMessage);
                Intent ii = new Intent(context, NotesActivity.class);
                ii.putExtra("local", true);
                PendingIntent contentIntent;
                // Request code 0 with FLAG_UPDATE_CURRENT means every note notification shares one
                // PendingIntent to NotesActivity, with the latest extras.
                if (Build.VERSION.SDK_INT >= 31) {
                    contentIntent = PendingIntent.getActivity(context, 0, ii, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    contentIntent = PendingIntent.getActivity(context,0, ii, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                builder.setContentIntent(contentIntent);
                Notification n = builder.build();
                n.flags |= Notification.FLAG_AUTO_CANCEL;
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                final Calendar c = Calendar.getInstance();
                long notidate = c.getTimeInMillis();

                // position is the notification id, so posting again with the same position
                // replaces the earlier notification.
                notificationManager.notify(position, n);


            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
