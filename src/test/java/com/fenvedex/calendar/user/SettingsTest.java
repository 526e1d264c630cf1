/*
 * Drives the settings screen from the home screen that starts it, with each step run on
 * Robolectric's main looper. Each test reaches home by skipping the first-run details, starts
 * SettingsActivity for request 1111 and saves. The first test hands the result back to home and
 * checks what home shows; the second checks that a push is not shown once notifications are
 * switched off.
 */
package com.fenvedex.calendar.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SettingsActivity;
import com.onesignal.OneSignal;
import com.torvavel.fenvedex.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings, started from the home screen's menu with request 1111, and read back by it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends UserScreens {

    @Test
    public void detailsChangedInSettingsAreGreetedByHome() throws Exception {
        HomePage1 home = homeAfterSkip();
        Intent intent = new Intent(home, SettingsActivity.class);
        Activity settings = startFromHome(home, intent, 1111);

        ((TextView) settings.findViewById(R.id.usernameTV)).setText("ராமு");
        // entry 0 of each list is its "choose" text
        ((Spinner) settings.findViewById(R.id.rasi_spinner)).setSelection(3);
        // Lets the raasi selection be handled on the looper before the star is chosen.
        run(300);
        ((Spinner) settings.findViewById(R.id.natchathiram_spinner)).setSelection(2);
        tap(settings.findViewById(R.id.editsaveTV));

        // Robolectric does not return a result by itself, so the code and intent that Settings set
        // on save are delivered to home's onActivityResult for the same intent.
        shadowOf(home).receiveResult(intent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        run(300);
        assertEquals(View.VISIBLE, home.findViewById(R.id.subMenu).getVisibility());
        assertEquals(home.getString(R.string.welome) + " ராமு", ((TextView) home.findViewById(R.id.userNameTv)).getText().toString());
        assertEquals("மிதுனம்", ((TextView) home.findViewById(R.id.rasiTV)).getText().toString());
        assertEquals("திருவாதிரை", ((TextView) home.findViewById(R.id.natchathramTV)).getText().toString());
    }

    @Test
    public void withNotificationsSwitchedOffNoPushIsShown() throws Exception {
        HomePage1 home = homeAfterSkip();
        Activity settings = startFromHome(home, new Intent(home, SettingsActivity.class), 1111);
        tap(settings.findViewById(R.id.notificationOnOFF));
        tap(settings.findViewById(R.id.editsaveTV));

        // With notifications off, a push that carries an id and a link to the test server is
        // expected not to be shown.
        assertFalse(OneSignal.pushArrivesAndIsTapped(new JSONObject().put("id", "13").put("link", host.server.baseUrl())));
    }
}
