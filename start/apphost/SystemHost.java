package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import com.fenvedex.calendar.Widget.GridWidgetService;
import com.fenvedex.calendar.Widget.HomeViewWidget;
import com.fenvedex.calendar.Widget.MonthViewWidget;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * The phone's system beside the app, for the start (AppStart): it puts the app's permission
 * requests to the person, keeps the device's calendar (DeviceCalendar), lets alarms fall due as
 * the clock passes them, shows the notifications the app posts, holds the home screen's widgets
 * as a launcher does, opens links, and prints the page a WebView loads and the POSTs the content
 * server's replacement receives. It never does the app's own work.
 */
final class SystemHost {
    static final String HELP = " | allow | deny | grant <permission> | wait <n>m | wait <n>h | wait alarm"
            + " | notifications | notification <n> | calendar | widget day|month [<id>] | link <url>";
    private static final Map<String, Class<? extends AppWidgetProvider>> WIDGETS =
            Map.of("day", HomeViewWidget.class, "month", MonthViewWidget.class);

    private final AppHost host;
    private final DeviceCalendar calendar;
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    private Activity asker;
    private ShadowActivity.PermissionsRequest asked;
    private int posts;
    private final Map<String, Integer> placed = new LinkedHashMap<>();
    private final Map<Integer, RemoteViewsService.RemoteViewsFactory> grids = new LinkedHashMap<>();
    private String widgetToShow;
    // the wall clock is this machine's (java.util reads it); the time a `wait` skipped is added
    private long skipped;
    // the wall clock's time when the app's clock since boot (SystemClock) was at 0
    private final long bootedAt = System.currentTimeMillis() - SystemClock.elapsedRealtime();

    SystemHost(AppHost host) {
        this.host = host;
        calendar = Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    }

    /** The system's part while the app runs: requests, due alarms, notifications, POSTs. */
    void step(Activity top) throws Exception {
        ShadowActivity.PermissionsRequest request = top == null ? null : shadowOf(top).getLastRequestedPermission();
        if (request != null && seen.add(request)) {
            asker = top;
            asked = request;
        }
        for (ShadowAlarmManager.ScheduledAlarm alarm; (alarm = alarms().peekNextScheduledAlarm()) != null && dueIn(alarm) <= 0; ) {
            deliver(alarm);
        }
        for (StatusBarNotification posted : notifications().getActiveNotifications()) {
            if (seen.add(posted.getNotification())) {
                System.out.println(allowed(Manifest.permission.POST_NOTIFICATIONS) ? "   (notification) " + describe(posted.getNotification())
                        : "   (the app posts a notification; not shown: notifications are not allowed)");
            }
        }
        List<String> got = host.server.posts();
        for (; posts < got.size(); posts++) {
            System.out.println("   (the content server gets POST " + got.get(posts) + ")");
        }
    }

    /** After the screen: a permission request waiting for the person, web pages, a widget. */
    void show(View root) {
        if (asked != null) {
            System.out.println("   (the system asks: allow the app " + String.join(", ", List.of(asked.requestedPermissions)
                    .stream().map(p -> p.substring(p.lastIndexOf('.') + 1)).toList()) + "?  allow | deny)");
        }
        for (View v : all(root, new ArrayList<>())) {
            if (v instanceof WebView && v.isShown()) {
                System.out.println("   (web page) " + shadowOf((WebView) v).getLastLoadedUrl());
            }
        }
        if (widgetToShow != null) {
            printWidget(widgetToShow);
            widgetToShow = null;
        }
    }

    void act(String[] w) throws Exception {
        switch (w[0]) {
            case "allow", "deny" -> answer(w[0].equals("allow"));
            case "grant" -> {
                // as in the system settings, the app's page
                shadowOf(host.app()).grantPermissions((w[1].contains(".") ? "" : "android.permission.") + w[1]);
                System.out.println("   (settings: " + w[1] + " allowed)");
            }
            case "notifications" -> {
                StatusBarNotification[] all = notifications().getActiveNotifications();
                for (int i = 0; i < all.length; i++) {
                    System.out.println("   (notification " + i + ") " + describe(all[i].getNotification()));
                }
                if (all.length == 0) {
                    System.out.println("   (no notifications)");
                }
            }
            case "notification" -> {
                // a finger on it: its content intent is sent, and an auto-cancel one goes
                StatusBarNotification tapped = notifications().getActiveNotifications()[Integer.parseInt(w[1])];
                if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager().cancel(tapped.getTag(), tapped.getId());
                }
                if (tapped.getNotification().contentIntent != null) {
                    tapped.getNotification().contentIntent.send();
                }
            }
            case "calendar" -> {
                calendar.tables.forEach((table, rows) -> rows.forEach((id, row) -> System.out.println("   (calendar " + table + " " + id + ") " + describe(row))));
                if (calendar.tables.values().stream().allMatch(Map::isEmpty)) {
                    System.out.println("   (the calendar is empty)");
                }
            }
            case "widget" -> widget(w);
            case "link" -> {
                // a link opened outside the app goes to the activity whose filter takes it (the manifest)
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])).addCategory(Intent.CATEGORY_BROWSABLE);
                List<ResolveInfo> found = host.app().getPackageManager().queryIntentActivities(view, PackageManager.MATCH_DEFAULT_ONLY);
                if (found.isEmpty()) {
                    System.out.println("   (no screen of the app opens this link)");
                } else {
                    host.app().startActivity(view.setClassName(host.app(), found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
            default -> throw new IllegalArgumentException(w[0]);
        }
    }

    /** The person's answer to the request: the app's own result handler runs. */
    private void answer(boolean allow) {
        if (asked == null) {
            throw new IllegalArgumentException("the app asks for no permission");
        }
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(host.app()).grantPermissions(asked.requestedPermissions);
        } else {
            shadowOf(host.app()).denyPermissions(asked.requestedPermissions);
        }
        ShadowActivity.PermissionsRequest request = asked;
        asked = null;
        asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /**
     * `wait 30m`, `wait 2h`: the phone lies unused that long, so the clock moves on at once and
     * alarms fall due on the way; `wait alarm`: until the next alarm. False for `wait <seconds>`.
     */
    boolean pass(String span) throws Exception {
        Matcher m = Pattern.compile("(\\d+)([mh])|alarm").matcher(span);
        if (!m.matches()) {
            return false;
        }
        ShadowAlarmManager.ScheduledAlarm next = alarms().peekNextScheduledAlarm();
        if (m.group(1) == null && next == null) {
            throw new IllegalArgumentException("no alarm is set");
        }
        long left = m.group(1) == null ? Math.max(0, dueIn(next)) : Long.parseLong(m.group(1)) * (m.group(2).equals("m") ? 60_000 : 3_600_000);
        for (ShadowAlarmManager.ScheduledAlarm alarm; (alarm = alarms().peekNextScheduledAlarm()) != null && dueIn(alarm) <= left; ) {
            long due = Math.max(0, dueIn(alarm));
            advance(due);
            left -= due;
            deliver(alarm);
        }
        advance(left);
        System.out.println("   (the clock is now " + now() + ")");
        return true;
    }

    /**
     * How far the app's clock since boot lags behind the wall clock: the run loop moves it on by
     * that much, so that the two keep in step (a note's reminder is set on it as a delay).
     */
    long behind() {
        return System.currentTimeMillis() + skipped - bootedAt - SystemClock.elapsedRealtime();
    }

    private void advance(long millis) {
        skipped += millis;
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As the system does: the alarm's PendingIntent is sent (a repeating one set again). */
    private void deliver(ShadowAlarmManager.ScheduledAlarm alarm) {
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        System.out.println("   (an alarm is due: " + (sent.getComponent() != null ? sent.getComponent().getShortClassName() : "")
                + (sent.getAction() != null ? " " + sent.getAction() : "") + ")");
        freshReceivers();
        alarms().fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's wall clock. */
    private String now() {
        return new SimpleDateFormat("d-M-yyyy HH:mm").format(new Date(System.currentTimeMillis() + skipped));
    }

    /** Milliseconds until the alarm is due, on its own clock (wall or since boot). */
    private long dueIn(ShadowAlarmManager.ScheduledAlarm alarm) {
        boolean wall = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP;
        return alarm.triggerAtTime - (wall ? System.currentTimeMillis() + skipped : SystemClock.elapsedRealtime());
    }

    /**
     * `widget day|month`: placed on the home screen (the update broadcast the system sends when a
     * widget is placed) or shown again; `widget month <id> [n]`: a finger on its view.
     */
    private void widget(String[] w) throws Exception {
        String[] a = w.length > 2 ? (w[1] + " " + w[2]).split("\\s+") : new String[] {w[1]};
        Class<? extends AppWidgetProvider> type = WIDGETS.get(a[0]);
        if (type == null) {
            throw new IllegalArgumentException("widget day|month");
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(host.app());
        if (!placed.containsKey(a[0])) {
            int id = placed.size() + 1;
            placed.put(a[0], id);
            ComponentName provider = new ComponentName(host.app(), type);
            shadowOf(manager).bindAppWidgetId(id, provider);
            ReflectionHelpers.callConstructor(type).onReceive(host.app(), new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
        } else if (a.length > 1) {
            View shown = shadowOf(manager).getViewFor(placed.get(a[0]));
            List<View> views = all(shown, new ArrayList<>());
            views.removeIf(v -> !a[1].equals(AppStart.idName(v)));
            if (views.isEmpty()) {
                throw new IllegalArgumentException("no view " + a[1] + " on the widget");
            }
            if (views.get(0) instanceof AdapterView || !views.get(0).hasOnClickListeners()) {
                // the month's cells carry no click intent (no template on the grid)
                System.out.println("   (nothing happens: " + a[1] + " has no action)");
            } else {
                freshReceivers();
                views.get(0).performClick();
            }
        }
        // the month widget reads its month on a background thread and pushes its views later
        for (int i = 0; i < 100 && shadowOf(manager).getViewFor(placed.get(a[0])) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        widgetToShow = a[0];
    }

    private void printWidget(String name) {
        int id = placed.get(name);
        View shown = shadowOf(AppWidgetManager.getInstance(host.app())).getViewFor(id);
        System.out.println("== widget " + name + " on the home screen");
        if (shown == null) {
            System.out.println("   (still empty)");
            return;
        }
        List<String> texts = new ArrayList<>();
        List<String> taps = new ArrayList<>();
        String cells = "";
        for (View v : all(shown, new ArrayList<>())) {
            if (v instanceof TextView && !((TextView) v).getText().toString().isBlank()) {
                texts.add(((TextView) v).getText().toString().trim().replace('\n', ' '));
            }
            if (v.hasOnClickListeners() && !AppStart.idName(v).isEmpty()) {
                taps.add(AppStart.idName(v));
            }
            if (v instanceof AdapterView) {
                cells = "   [" + AppStart.idName(v) + "] a week a line, a cell's dates joined by /:\n" + grid(id);
            }
        }
        System.out.println(String.join(" | ", texts).replaceAll("(.{90}[^ ]*) ", "$1\n").replaceAll("(?m)^", "   "));
        System.out.print(cells.isEmpty() ? "" : cells + "\n");
        System.out.println("   -- you can tap: " + String.join(" ", taps));
    }

    /** The month grid as the launcher binds it: the widget's RemoteViewsService factory, 7 a row. */
    private String grid(int id) {
        RemoteViewsService.RemoteViewsFactory factory = grids.computeIfAbsent(id, k -> {
            RemoteViewsService.RemoteViewsFactory made = Robolectric.setupService(GridWidgetService.class)
                    .onGetViewFactory(new Intent(host.app(), GridWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
            made.onCreate();
            return made;
        });
        factory.onDataSetChanged();
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < factory.getCount(); i++) {
            View cell = factory.getViewAt(i).apply(host.app(), new FrameLayout(host.app()));
            List<String> parts = new ArrayList<>();
            for (View v : all(cell, new ArrayList<>())) {
                if (v instanceof TextView && !((TextView) v).getText().toString().isBlank()) {
                    parts.add(((TextView) v).getText().toString().trim());
                }
            }
            rows.append(i % 7 == 0 ? "   " : " | ").append(parts.isEmpty() ? "-" : String.join("/", parts)).append(i % 7 == 6 ? "\n" : "");
        }
        return rows.toString().stripTrailing();
    }

    /** The view and those below it that are not hidden, in layout order. */
    static List<View> all(View v, List<View> out) {
        if (v.getVisibility() == View.VISIBLE) {
            out.add(v);
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                all(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Android makes a new object of a manifest receiver for every broadcast, and the widgets keep
     * the tapped button in fields for that one broadcast; Robolectric keeps one object.
     */
    private void freshReceivers() {
        for (ShadowApplication.Wrapper wrapper : shadowOf(host.app()).getRegisteredReceivers()) {
            if (wrapper.broadcastReceiver instanceof AppWidgetProvider) {
                wrapper.broadcastReceiver = ReflectionHelpers.callConstructor(wrapper.broadcastReceiver.getClass());
            }
        }
    }

    private boolean allowed(String permission) {
        return host.app().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String describe(Notification n) {
        return String.join(" | ", Stream.of(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT, Notification.EXTRA_SUB_TEXT)
                .map(n.extras::getCharSequence).filter(t -> t != null).map(CharSequence::toString).toList());
    }

    private static String describe(ContentValues row) {
        Object start = row.get(CalendarContract.Events.DTSTART);
        return row.keySet().stream().sorted().map(k -> k + "=" + (k.equals(CalendarContract.Events.DTSTART) && start instanceof Long
                ? new SimpleDateFormat("d-M-yyyy HH:mm").format(new Date((Long) start)) : row.get(k))).toList().toString();
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) host.app().getSystemService(Context.ALARM_SERVICE));
    }

    private NotificationManager manager() {
        return (NotificationManager) host.app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowNotificationManager notifications() {
        return shadowOf(manager());
    }
}
