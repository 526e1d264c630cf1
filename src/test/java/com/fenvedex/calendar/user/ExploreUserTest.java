package com.fenvedex.calendar.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvedex.calendar.AppTestSupport;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
public class ExploreUserTest extends AppTestSupport {
    void tap(Activity a, View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
    void pass(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }
    @Test
    public void explore() throws Exception {
        Intent next = launchFromSplash();
        Activity a = host.follow(next);
        tap(a, a.findViewById(R.id.agreeTV));
        System.out.println("PRIV " + a.findViewById(R.id.privacyAlertView).getVisibility());
        ((TextView) a.findViewById(R.id.userNameTV)).setText("குமார்");
        tap(a, a.findViewById(R.id.editDob));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(1990, 2, 5);
        tap(a, d.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(a, a.findViewById(R.id.editRaasi));
        View pager = a.findViewById(R.id.viewpager);
        System.out.println("PAGER " + ((android.view.ViewGroup) pager).getChildCount() + " vis " + a.findViewById(R.id.viewpagerInflateView).getVisibility());
        tap(a, pager.findViewById(R.id.rasiImg1));
        tap(a, pager.findViewById(R.id.StarLayout2));
        System.out.println("TEXTS " + AppHost.visibleTexts(a));
        tap(a, a.findViewById(R.id.okImg));
        Intent home = host.awaitStarted(5000);
        System.out.println("HOME " + home + " " + (home == null ? null : home.getExtras()));
        host.settle(1000);
        System.out.println("POSTS " + host.server.posts());
        System.out.println("TAGS " + com.onesignal.OneSignal.lastTags);
        org.robolectric.shadows.ShadowAlarmManager sam = shadowOf((AlarmManager) a.getSystemService(Activity.ALARM_SERVICE));
        System.out.println("ALARMS " + sam.getScheduledAlarms().size() + " " + new java.util.Date(sam.peekNextScheduledAlarm().triggerAtTime));
        android.app.PendingIntent pi = sam.peekNextScheduledAlarm().operation;
        pi.send();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager nm = (android.app.NotificationManager) a.getSystemService(Activity.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(nm).getAllNotifications()) {
            System.out.println("NOTIF " + n.extras);
        }
        Activity h = host.follow(home);
        for (int k = 0; k < 6; k++) { pass(3000); System.out.println("HT" + k + " " + AppHost.visibleTexts(h)); }
        System.out.println("HTEXTS " + AppHost.visibleTexts(h));
    }
}
