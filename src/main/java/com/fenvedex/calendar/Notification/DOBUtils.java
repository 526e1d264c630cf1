/*
 * Posts a greeting notification built from a name stored in the default SharedPreferences.
 * generateNotification first checks that a preference keyed by typemsg is present. It then builds
 * a notification with a fixed sub-text and a message made of a fixed prefix and the username;
 * tapping it opens HomePage1 with the extra "local" set to true. Afterwards it queues removal of
 * the name and day keys on the editor held by MiddlewareInterface. Every exception is printed and
 * swallowed, so callers never see a failure.
 */
package com.fenvedex.calendar.Notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

public class DOBUtils {

    public static NotificationManager mManager;

    public DOBUtils() {
    }

    /**
     * Posts a notification only when the preference named by typemsg exists; an equal
     * notificationkey replaces an earlier one. Reads the default preferences, where
     * UserDetailEntryActivity saved the name and the alarm key.
     */
    public static void generateNotification(Context context, String typemsg, int notificationkey) {
        try{
        Intent intent;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing "username" and "userdobBday" read as this empty string, so a notification still
        // posts with an empty name.
        String defaultValue = "";
        String username = sharedPref.getString("username", defaultValue);
        String dobDay = sharedPref.getString("userdobBday", defaultValue);

        // The default is null, so only a missing key stops the notification; a stored empty string
        // still passes the check below.
        String valueword = sharedPref.getString(typemsg,null);

        if(valueword!= null)
        {

            try {
                String mesaage = "வணக்கம்  " + username;


                Resources res = context.getResources();
                // The app name is the title, and R.drawable.icon serves as both the small and the
                // large icon.
                Notification.Builder builder = new Notification.Builder(context).setSmallIcon(R.drawable.icon)
                        .setContentTitle(res.getString(R.string.app_name))
                        .setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon))
                        .setSubText("இனிய பிறந்தநாள் நல்வாழ்த்துக்கள்")
                        .setContentText(mesaage);
                // From API 26 a notification without a channel is not shown; the greeting goes on
                // the app's channel "ID", which DOBMyReceiver makes sure exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    builder.setChannelId("ID");
                }
                intent = new Intent(context, HomePage1.class);
                intent.putExtra("local", true);
                PendingIntent contentIntent;
                // From API 31 every PendingIntent must declare its mutability, so FLAG_IMMUTABLE
                // is added there. With request code 0 and FLAG_UPDATE_CURRENT, repeated calls
                // reuse one PendingIntent and overwrite its extras.
                if (Build.VERSION.SDK_INT >= 31) {
                    contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);
                } else {
                    contentIntent = PendingIntent.getActivity(context,0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                }
                builder.setContentIntent(contentIntent);
                Notification n = builder.build();
                // FLAG_AUTO_CANCEL removes the notification once the user taps it.
                n.flags |= Notification.FLAG_AUTO_CANCEL;
                NotificationManager notificationManager = (NotificationManager)
                        context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(notificationkey, n);
                // This is the shared editor from MiddlewareInterface. The removals only take
                // effect when something calls apply or commit on that editor.
                SharedPreferences.Editor editor = MiddlewareInterface.prefEditor;
                editor.remove("username");
                editor.remove("userdobBday");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        }catch(Exception e)
        {
            e.printStackTrace();
        }

    }

}
