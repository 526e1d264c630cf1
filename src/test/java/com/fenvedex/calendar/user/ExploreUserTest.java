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
        System.out.println("ALARMS " + shadowOf((AlarmManager) a.getSystemService(Activity.ALARM_SERVICE)).getScheduledAlarms());
    }
}
