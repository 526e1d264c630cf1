package com.fenvedex.calendar.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.UserDetailEntryActivity;
import com.fenvedex.calendar.AppTestSupport;
import com.torvavel.fenvedex.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * What the user-area tests share: the first-run details screen reached from the launcher, and
 * a person's taps on it. The app's taps end in short animations and delayed posts, so each tap
 * lets the main looper's clock run on.
 */
abstract class UserScreens extends AppTestSupport {

    /** Runs the main looper with its clock moving, while background threads deliver. */
    void run(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    void tap(View view) {
        view.performClick();
        run(1000);
    }

    /** The first-run details screen, as the synced splash starts it. */
    Activity detailsScreen() throws Exception {
        Intent next = launchFromSplash();
        assertEquals(UserDetailEntryActivity.class.getName(), next.getComponent().getClassName());
        return host.follow(next);
    }

    /** The home screen of a first run whose details were skipped after agreeing to the privacy terms. */
    HomePage1 homeAfterSkip() throws Exception {
        Activity details = detailsScreen();
        tap(details.findViewById(R.id.agreeTV));
        tap(details.findViewById(R.id.skipTV));
        HomePage1 home = (HomePage1) host.follow(shadowOf(host.app()).getNextStartedActivity());
        run(2000);
        return home;
    }

    /** Starts a screen from the home screen for a result, as its menu does, and shows it. */
    Activity startFromHome(HomePage1 home, Intent intent, int request) throws Exception {
        home.startActivityForResult(intent, request);
        return host.follow(shadowOf(home).getNextStartedActivityForResult().intent);
    }

    void typeName(Activity details, String name) {
        ((TextView) details.findViewById(R.id.userNameTV)).setText(name);
    }

    /** Picks the date of birth in the date dialog the field opens (month 0-based). */
    void pickDob(Activity details, int year, int month, int day) {
        tap(details.findViewById(R.id.editDob));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Opens the raasi grid and taps a raasi, which turns the overlay to that raasi's stars. */
    void pickRaasi(Activity details, int raasiImageId) {
        tap(details.findViewById(R.id.editRaasi));
        tap(details.findViewById(R.id.viewpager).findViewById(raasiImageId));
    }

    void pickStar(Activity details, int starRowId) {
        tap(details.findViewById(R.id.viewpager).findViewById(starRowId));
    }
}
