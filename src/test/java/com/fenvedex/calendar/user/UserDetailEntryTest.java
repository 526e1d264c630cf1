/*
 * Runs the first-run details screen as the synced splash reaches it, using helpers that idle the
 * looper after each tap. One test saves a full entry and follows its effects: the home intent, the
 * server post, the push tags, the birthday alarm and its notification. One shows that OK stops at
 * a missing or mismatched field and leaves no trace. One opens both privacy links and checks that
 * the consent is kept.
 */
package com.fenvedex.calendar.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.TermsAndCondition;
import com.fenvedex.calendar.Activity.UserDetailEntryActivity;
import com.onesignal.OneSignal;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.List;

/** First run: the user-details screen, its privacy consent and the birthday greeting it sets up. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailEntryTest extends UserScreens {

    @Test
    public void savedDetailsReachHomeTheServerAndTheBirthdayGreeting() throws Exception {
        Activity details = detailsScreen();
        tap(details.findViewById(R.id.agreeTV));
        typeName(details, "குமார்");
        // Month is 0-based, so 2 is March; the field shows the date day first with zero padding,
        // as the next assertion checks.
        pickDob(details, 1990, 2, 5);
        // The first raasi image and the second star row give the raasi and star asserted in the
        // extras below.
        pickRaasi(details, R.id.rasiImg1);
        pickStar(details, R.id.StarLayout2);
        assertEquals("05-03-1990", ((TextView) details.findViewById(R.id.editDob)).getText().toString());
        tap(details.findViewById(R.id.okImg));

        Intent home = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(HomePage1.class.getName(), home.getComponent().getClassName());
        Bundle extras = home.getExtras();
        assertEquals("குமார்", extras.getString("userName"));
        assertEquals("05-03-1990", extras.getString("dob"));
        assertEquals("மேஷம்", extras.getString("usernRaasi"));
        assertEquals("பரணி", extras.getString("userStar"));
        assertEquals(2, extras.getInt("flag"));
        assertEquals(1, extras.getInt("goflag"));
        assertTrue(extras.getBoolean("isFromUserDetail"));
        assertTrue(details.isFinishing());

        // the registration form, with the date year first, and the push tags
        for (int i = 0; i < 50 && host.server.posts().isEmpty(); i++) {
            // The post goes out off the main thread, so this polls at most 50 times, each idling
            // the looper 100 ms and sleeping 10 ms, until the server has a post.
            run(100);
        }
        List<String> posts = host.server.posts();
        assertEquals(1, posts.size());
        String post = posts.get(0);
        assertTrue(post, post.startsWith("/register "));
        // The form sends the date year first, so the displayed 05-03-1990 goes out as 1990-03-05.
        for (String field : new String[] {"uname=குமார்", "dob=1990-03-05", "rasi=மேஷம்", "nat=பரணி"}) {
            assertTrue(post, post.contains(field));
        }
        // The dob tag keeps only the day of the month, 05, not the whole date.
        assertEquals("{\"raasi\":\"மேஷம்\",\"natchathiram\":\"பரணி\",\"dob\":\"05\"}", OneSignal.lastTags.toString());

        // one birthday alarm, at 01:00 on the next 5 March
        ShadowAlarmManager alarms = shadowOf((AlarmManager) host.app().getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The expected day is 5 March of this year, moved one year on if that day has already
        // passed; today itself counts as this year's date.
        LocalDate birthday = LocalDate.now().withMonth(3).withDayOfMonth(5);
        if (birthday.isBefore(LocalDate.now())) {
            birthday = birthday.plusYears(1);
        }
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        // Truncating to seconds drops the milliseconds, so the trigger must fall within the first
        // second of 01:00 local time.
        assertEquals(LocalDateTime.of(birthday, LocalTime.of(1, 0)), LocalDateTime.ofInstant(
                Instant.ofEpochMilli(alarm.triggerAtTime), ZoneId.systemDefault()).truncatedTo(ChronoUnit.SECONDS));

        // when it goes off, the greeting names the user, on a channel that exists
        alarm.operation.send();
        // Running the looper after the alarm's PendingIntent is sent lets its receiver post the
        // notification.
        run(200);
        NotificationManager notifications = (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        Notification greeting = posted.get(0);
        assertEquals("வணக்கம்  குமார்", greeting.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("இனிய பிறந்தநாள் நல்வாழ்த்துக்கள்", greeting.extras.getString(Notification.EXTRA_SUB_TEXT));
        // The channel id must name a channel registered with the notification manager, or the
        // lookup returns null.
        assertNotNull(notifications.getNotificationChannel(greeting.getChannelId()));
    }

    @Test
    public void okRefusesAnEmptyFieldAndAStarOfAnotherRaasi() throws Exception {
        Activity details = detailsScreen();
        tap(details.findViewById(R.id.agreeTV));
        typeName(details, "குமார்");
        pickRaasi(details, R.id.rasiImg1);
        pickStar(details, R.id.StarLayout1);

        // no date of birth: the first empty field is named and nothing is saved or sent
        tap(details.findViewById(R.id.okImg));
        // The date is the only empty field, so its message is the latest toast.
        assertEquals(details.getString(R.string.enter_dob), ShadowToast.getTextOfLatestToast());

        // the star left from the first raasi does not belong to the second one
        pickDob(details, 1990, 2, 5);
        pickRaasi(details, R.id.rasiImg2);
        // Cancel closes the new raasi's star overlay without a pick, so the field keeps the
        // earlier star.
        tap(details.findViewById(R.id.viewpager).findViewById(R.id.cancelTV));
        assertEquals("அஸ்வினி", ((TextView) details.findViewById(R.id.editNatchathiram)).getText().toString());
        tap(details.findViewById(R.id.okImg));
        // That star belongs to the first raasi, so OK rejects the pair with the star message.
        assertEquals(details.getString(R.string.enter_star1), ShadowToast.getTextOfLatestToast());

        // Gives any work the refused taps might start time to appear before checking that nothing
        // was started, posted or stored.
        run(500);
        assertNull(shadowOf(host.app()).getNextStartedActivity());
        assertFalse(details.isFinishing());
        assertTrue(host.server.posts().isEmpty());
        assertNull(PreferenceManager.getDefaultSharedPreferences(details).getString("username", null));
    }

    @Test
    public void privacyLinksOpenTheirPagesAndConsentIsKept() throws Exception {
        Activity details = detailsScreen();
        View consent = details.findViewById(R.id.privacyAlertView);
        assertEquals(View.VISIBLE, consent.getVisibility());

        int[] links = {R.id.termsLinkTV, R.id.porivacyLinkTV};
        String[] paths = {"/page/terms", "/page/privacy"};
        for (int i = 0; i < links.length; i++) {
            TextView link = details.findViewById(links[i]);
            tap(link);
            // The link starts its page for a result, so the intent is read from the for-result
            // queue.
            Intent page = shadowOf(details).getNextStartedActivityForResult().intent;
            assertEquals(TermsAndCondition.class.getName(), page.getComponent().getClassName());
            Activity shown = host.follow(page);
            assertEquals(link.getText().toString(), ((TextView) shown.findViewById(R.id.headTitle)).getText().toString());
            WebView web = shown.findViewById(R.id.termscondition);
            // Each link loads its own path, under the test server's base URL, into the page's
            // WebView.
            assertEquals(host.server.baseUrl() + paths[i], shadowOf(web).getLastLoadedUrl());
        }

        tap(details.findViewById(R.id.agreeTV));
        assertEquals(View.GONE, consent.getVisibility());
        // the next start of the screen does not ask again
        Activity again = host.launch(UserDetailEntryActivity.class, details.getIntent());
        // A new instance started with the same intent keeps the consent view hidden, so the
        // agreement outlives the first activity.
        assertEquals(View.GONE, again.findViewById(R.id.privacyAlertView).getVisibility());
    }
}
