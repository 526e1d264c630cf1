/*
 * Exercises the notes screen opened from the home screen for today's date: adding, editing,
 * sharing and deleting a note, and notes with reminders that set alarms, join the device calendar
 * and post notifications. A @Before hook shifts the default time zone so the local clock reads
 * ten-something in the morning, and @After restores the old zone, so every test sees the same part
 * of the day. Tests drive the form through taps and the date and time pickers. They then check the
 * rendered list via listed, the rows from DatabaseHelper, the scheduled alarms from
 * ShadowAlarmManager and the notifications those alarms post.
 */
package com.fenvedex.calendar.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.NotesActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.torvavel.fenvedex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import apphost.DeviceCalendar;

/** The notes screen, opened from the home screen for the day shown, and the note reminder. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest extends UserScreens {
    /**
     * The default zone before the test, put back in restoreZone so later tests see the JVM's own
     * zone.
     */
    private TimeZone zone;
    /**
     * Whole-hour GMT offset chosen in morning, between -12 and +11; a test can shift it to move
     * local time.
     */
    private int offset;

    /**
     * The tests run at a fixed morning hour of whatever day it is, so that a noon reminder
     * today is still ahead.
     */
    @Before
    public void morning() {
        zone = TimeZone.getDefault();
        // Picks the offset that puts the local hour at 10, folded into -12..+11. UTC hour 3 gives
        // floorMod(19, 24) - 12 = 7, so GMT+07:00 reads 10. UTC hour 23 gives floorMod(-1, 24) -
        // 12 = 11, so GMT+11:00 reads 10 on the next day.
        offset = Math.floorMod(10 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    private Activity notesScreen() throws Exception {
        HomePage1 home = homeAfterSkip();
        LocalDate today = LocalDate.now();
        Intent intent = new Intent(home, NotesActivity.class)
                .putExtra("date", today.getDayOfMonth() + "-" + today.getMonthValue() + "-" + today.getYear());
        return startFromHome(home, intent, 2);
    }

    private void writeNote(Activity notes, String title, String description) {
        ((TextView) notes.findViewById(R.id.title_edt)).setText(title);
        ((TextView) notes.findViewById(R.id.descriptionTV)).setText(description);
    }

    /** The listed notes: each one's title and description, under its month's heading. */
    private static List<String> listed(Activity notes) {
        List<String> out = new ArrayList<>();
        ViewGroup list = notes.findViewById(R.id.notesInflateLayout);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView month = row.findViewById(R.id.titleMonth);
            // Heading rows are told apart by having a titleMonth view; note rows are rendered as
            // "title / description".
            out.add(month != null ? month.getText().toString()
                    : ((TextView) row.findViewById(R.id.titleNote)).getText() + " / "
                    + ((TextView) row.findViewById(R.id.descriptionNote)).getText());
        }
        return out;
    }

    @Test
    public void noteIsListedEditedSharedAndDeleted() throws Exception {
        Activity notes = notesScreen();
        LocalDate today = LocalDate.now();
        String heading = notes.getResources().getStringArray(R.array.full_english_month)[today.getMonthValue() - 1]
                + " " + today.getYear();
        String dateKey = today.getDayOfMonth() + "-" + today.getMonthValue() + "-" + today.getYear();
        // getAllNotes returns one row per note, with the note's date key in its first column.
        DatabaseHelper db = new DatabaseHelper(notes);

        tap(notes.findViewById(R.id.addNotesBtn));
        writeNote(notes, "மருத்துவர்", "காலை பத்து மணி");
        tap(notes.findViewById(R.id.saveTV));
        assertEquals("Notes added successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(heading, "மருத்துவர் / காலை பத்து மணி"), listed(notes));
        assertEquals(dateKey, db.getAllNotes().get(0).get(0));

        ViewGroup list = notes.findViewById(R.id.notesInflateLayout);
        // Child 0 is the month heading, so child 1 is the first note row.
        tap(list.getChildAt(1));
        tap(notes.findViewById(R.id.editLayout));
        assertEquals("மருத்துவர்", ((TextView) notes.findViewById(R.id.title_edt)).getText().toString());
        writeNote(notes, "பல் மருத்துவர்", "மாலை ஐந்து மணி");
        tap(notes.findViewById(R.id.saveTV));
        assertEquals("Notes edited successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(heading, "பல் மருத்துவர் / மாலை ஐந்து மணி"), listed(notes));
        // Editing must update the one stored note in place rather than add a second.
        assertEquals(1, db.getAllNotes().size());

        // shared as plain text through the chooser
        tap(list.getChildAt(1));
        tap(notes.findViewById(R.id.shareLayout));
        Intent chooser = shadowOf(host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // Checks only the start of the text: title, a blank line, the description, then a newline;
        // whatever follows is left open.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("பல் மருத்துவர்\n\nமாலை ஐந்து மணி\n"));

        tap(list.getChildAt(1));
        tap(notes.findViewById(R.id.deleteLayout));
        assertEquals("Note deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), listed(notes));
        // With the last note gone, both the heading and the row disappear and the empty-state
        // image is shown.
        assertEquals(View.VISIBLE, notes.findViewById(R.id.notesemptyImg).getVisibility());
        assertEquals(0, db.getAllNotes().size());
    }

    @Test
    public void noteWithoutAReminderIsSavedAfterTheFormsDefaultTimeHasPassed() throws Exception {
        Activity notes = notesScreen();
        tap(notes.findViewById(R.id.addNotesBtn));
        writeNote(notes, "கோயில்", "");
        // an hour goes by before the note is saved
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset + 1)));
        tap(notes.findViewById(R.id.saveTV));

        assertEquals("Notes added successfully", ShadowToast.getTextOfLatestToast());
        // The note is still stored, since it has no reminder that could be in the past.
        assertEquals(1, new DatabaseHelper(notes).getAllNotes().size());
    }

    @Test
    public void reminderAlarmPostsTheNoteTitleAndTheNoteCanBeRemoved() throws Exception {
        // the device's calendar, which the note joins when the app may write to it
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
        shadowOf(host.app()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        Activity notes = notesScreen();
        tap(notes.findViewById(R.id.addNotesBtn));
        writeNote(notes, "மருத்துவர்", "காலை பத்து மணி");
        tap(notes.findViewById(R.id.setReminderLayout));
        tap(notes.findViewById(R.id.saveTV));

        View row = ((ViewGroup) notes.findViewById(R.id.notesInflateLayout)).getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.reminderIconNote).getVisibility());
        assertEquals(1, calendarEvents(notes));

        // the reminder is set for the time shown, five minutes on
        ShadowAlarmManager alarms = shadowOf((AlarmManager) notes.getSystemService(Context.ALARM_SERVICE));
        // Only one alarm is expected, so the next scheduled one is the note's reminder.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type);
        long inMillis = alarm.triggerAtTime - SystemClock.elapsedRealtime();
        // The delay must fall after three minutes and at most five minutes plus five seconds,
        // allowing for time spent between setting and reading.
        assertTrue(String.valueOf(inMillis), inMillis > 3 * 60000 && inMillis <= 5 * 60000 + 5000);

        // Firing the alarm's PendingIntent runs the reminder path, which posts the notification.
        alarm.operation.send();
        run(200);
        NotificationManager manager = (NotificationManager) notes.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification reminder = posted.get(0);
        assertEquals("மருத்துவர்", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("காலை பத்து மணி", reminder.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(manager.getNotificationChannel(reminder.getChannelId()));
        // The notification's tap intent must open NotesActivity with local set to true.
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(NotesActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("local", false));

        // and the note with its reminder can be removed
        tap(row);
        tap(notes.findViewById(R.id.deleteLayout));
        assertEquals(List.of(), listed(notes));
        assertEquals(0, new DatabaseHelper(notes).getAllNotes().size());
        // Deleting the note must also remove its calendar event.
        assertEquals(0, calendarEvents(notes));
    }

    private static int calendarEvents(Activity notes) {
        // Counts every event the provider holds, so the count is only meaningful while this test's
        // notes are the only entries.
        try (Cursor events = notes.getContentResolver().query(CalendarContract.Events.CONTENT_URI, null, null, null, null)) {
            return events.getCount();
        }
    }

    /**
     * A noon reminder today, then (once a note has been opened) an evening one next year, both
     * saved in the morning: each is set for its own day and time and posts its own notification.
     */
    @Test
    public void remindersKeepTheirDayAndTimeAndEachPostsItsOwnNotification() throws Exception {
        Activity notes = notesScreen();
        LocalDate today = LocalDate.now();
        // January 20 of next year is always in the future, whatever today is.
        LocalDate nextYear = LocalDate.of(today.getYear() + 1, 1, 20);
        remind(notes, "கோயில்", today, 12, 0);
        tap(((ViewGroup) notes.findViewById(R.id.notesInflateLayout)).getChildAt(1));
        tap(notes.findViewById(R.id.editBackgroundLayout));
        remind(notes, "மருத்துவர்", nextYear, 18, 30);

        ShadowAlarmManager alarms = shadowOf((AlarmManager) notes.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> set = new ArrayList<>(alarms.getScheduledAlarms());
        // Sorting by trigger time puts today's noon alarm first and next year's second.
        set.sort((a, b) -> Long.compare(a.triggerAtTime, b.triggerAtTime));
        assertEquals(2, set.size());
        // Both expected times carry five extra seconds; assertFiresAt allows a minute either way.
        assertFiresAt(set.get(0), today.atTime(12, 0, 5));
        assertFiresAt(set.get(1), nextYear.atTime(18, 30, 5));
        for (ShadowAlarmManager.ScheduledAlarm alarm : set) {
            alarm.operation.send();
        }
        run(200);
        NotificationManager manager = (NotificationManager) notes.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());
    }

    /** A new note with a reminder on the day and time picked in the form's dialogs. */
    private void remind(Activity notes, String title, LocalDate day, int hour, int minute) {
        tap(notes.findViewById(R.id.addNotesBtn));
        writeNote(notes, title, "");
        tap(notes.findViewById(R.id.setReminderLayout));
        tap(notes.findViewById(R.id.datebtn));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months run from 0, so March is passed as 2.
        date.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        // getValue gives Monday 1 through Sunday 7, and the % 7 turns Sunday into 0, so
        // english_day is indexed from Sunday.
        String weekday = notes.getResources().getStringArray(R.array.english_day)[day.getDayOfWeek().getValue() % 7];
        assertTrue(((TextView) notes.findViewById(R.id.dateTV)).getText().toString().startsWith(weekday + " "));
        tap(notes.findViewById(R.id.timeTV));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        tap(time.getButton(DialogInterface.BUTTON_POSITIVE));
        tap(notes.findViewById(R.id.saveTV));
    }

    private static void assertFiresAt(ShadowAlarmManager.ScheduledAlarm alarm, LocalDateTime at) {
        long delay = alarm.triggerAtTime - SystemClock.elapsedRealtime();
        // The expected wait is the local target's epoch time minus now; it is compared with the
        // alarm's elapsed-realtime delay, and the two may differ by less than a minute.
        long expected = at.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - System.currentTimeMillis();
        assertTrue(at + ": " + delay, Math.abs(delay - expected) < 60000);
    }
}
