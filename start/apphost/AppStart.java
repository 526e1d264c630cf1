package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvedex.calendar.Activity.SplashActivity;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's start (see README): launches the launcher screen, SplashActivity, against the local
 * content server, then does only what a person and the system would. Each screen the app waits
 * on is printed (its texts and the views one can act on) and saved as a PNG; then one command a
 * line is read from standard input (or -Dactions="cmd; cmd"). Activities the app starts are
 * followed, and those it finishes are closed. Run by `mvn test-compile exec:exec@start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a common phone's screen, so that a page shows what it would show on one
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {
    static final String HELP = "commands: tap <id> [n] | tap \"<text>\" [n] | type <id> <text> | scroll <id> [row]"
            + " | swipe <id> left|right | back | wait <seconds> | restart | push <category id> [raasi id] [link]"
            + " | quit" + SystemHost.HELP;
    static final File DIR = new File(System.getProperty("screens.dir", "target/screens"));

    /** A plain JVM keeps standard input; JUnit sets up Robolectric's sandbox as in the tests. */
    public static void main(String[] args) throws IOException {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        // the app's own stack traces and logs go to a file beside the PNGs, to keep the session readable
        DIR.mkdirs();
        System.setErr(new PrintStream(new FileOutputStream(new File(DIR, "app-errors.txt")), true, StandardCharsets.UTF_8));
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity of the task, with the one that started it and its Intent if it was for a result. */
    private static final class Screen {
        final Activity caller;
        Intent forResult;
        final ActivityController<? extends Activity> controller;
        boolean resumed = true;
        boolean printed;

        Screen(Class<? extends Activity> type, Intent intent, Activity caller) {
            this.caller = caller;
            // startActivityForResult is also kept apart, with its request code
            ShadowActivity.IntentForResult request = caller == null ? null : shadowOf(caller).peekNextStartedActivityForResult();
            if (request != null && request.intent.filterEquals(intent)) {
                forResult = shadowOf(caller).getNextStartedActivityForResult().intent;
            }
            controller = Robolectric.buildActivity(type, intent).setup();
        }
    }

    private final List<Screen> task = new ArrayList<>();
    private AppHost host;
    private SystemHost system;
    private int count;
    private Object lastToast;

    @Test
    public void start() throws Exception {
        host = AppHost.withServer();
        system = new SystemHost(host);
        try {
            System.out.println("content server: " + host.server.baseUrl() + "\n" + HELP);
            String actions = System.getProperty("actions", "");
            BufferedReader in = new BufferedReader(actions.isBlank()
                    ? new InputStreamReader(System.in, StandardCharsets.UTF_8) : new StringReader(actions.replace(';', '\n')));
            open();
            show();
            // end of input (EOF) stops as quit does
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (!line.isBlank() && !line.trim().startsWith("#")) {
                    System.out.println("> " + line.trim());
                    act(line.trim().split("\\s+", 3));
                    settle();
                    show();
                }
            }
        } finally {
            host.stop();
        }
    }

    /** The user opens the app from the launcher; the splash works until it starts a screen. */
    private void open() throws Exception {
        task.add(new Screen(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), null));
        for (int i = 0; i < 120 && task.size() == 1 && dialog() == null; i++) {
            run(500, 20);
        }
        settle();
    }

    private void act(String[] w) throws Exception {
        int n = w.length > 2 && w[2].matches("\\d+") ? Integer.parseInt(w[2]) : -1;
        try {
            switch (w[0]) {
                case "tap" -> {
                    if (w[1].startsWith("\"")) {
                        tapText(String.join(" ", w).substring(4));
                    } else {
                        tap(find(w[1], n), n);
                    }
                }
                case "scroll" -> scroll(named(w[1]), w.length > 2 ? Integer.parseInt(w[2]) : -1);
                case "swipe" -> swipe(named(w[1]), w[2]);
                case "type" -> type(find(w[1], -1), w.length > 2 ? w[2] : "");
                case "back" -> {
                    if (dialog() != null) {
                        dialog().onBackPressed();
                    } else if (top() != null) {
                        top().onBackPressed();
                    }
                }
                // seconds: as long on the app's clock as on the wall clock; minutes, hours: SystemHost
                case "wait" -> {
                    if (!system.pass(w[1])) {
                        run((long) (Double.parseDouble(w[1]) * 1000), 100);
                    }
                }
                case "allow", "deny", "grant", "notifications", "notification", "calendar", "widget", "link" -> system.act(w);
                case "restart" -> {
                    // the user closes the app's screens and opens it again: the process and its stored data stay
                    task.forEach(s -> s.controller.get().finish());
                    closeFinished();
                    open();
                }
                case "push" -> push(w[1], w.length > 2 ? w[2].split("\\s+") : new String[0]);
                default -> System.out.println("   ? " + HELP);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException | ClassCastException e) {
            System.out.println("   ? " + e);
        } catch (RuntimeException e) {
            // the app's own fault while handling the step: shown, and the session goes on
            e.printStackTrace(System.out);
        }
    }

    /**
     * A push with this data arrives and the person taps it, if it is shown. A number is the raasi
     * id; a link starting with / is on the content server, whose address is the link otherwise.
     */
    private void push(String id, String[] raasiAndLink) throws Exception {
        JSONObject data = new JSONObject().put("id", id).put("link", host.server.baseUrl());
        for (String word : raasiAndLink) {
            data.put(word.matches("-?\\d+") ? "raasi" : "link", word.startsWith("/") ? host.server.baseUrl() + word : word);
        }
        System.out.println(OneSignal.pushArrivesAndIsTapped(data) ? "   (push shown and tapped: " + data.toString().replace("\\/", "/") + ")" : "   (no push shown)");
    }

    /** Runs the app until its screen stays the same (texts and views) for 1.5 s; at most 30 s. */
    private void settle() throws Exception {
        String last = "";
        for (int same = 0, i = 0; same < 3 && i < 60; i++) {
            run(500, 30);
            String now = top() == null ? "" : top() + "" + dialog() + AppHost.visibleTexts(root())
                    + actionable(root(), new ArrayList<>());
            same = now.equals(last) ? same + 1 : 0;
            last = now;
        }
    }

    /**
     * Runs the main looper for about the given wall time, its clock moving on as the wall clock
     * does, so that background threads deliver and delayed posts and alarms fall due on time;
     * and does the system's part.
     */
    private void run(long millis, long sleepPerStep) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, system.behind())));
            Thread.sleep(sleepPerStep);
            followStarted();
            closeFinished();
            system.step(top());
        }
    }

    /** The system's part of startActivity: an activity of the app covers the one below. */
    private void followStarted() throws Exception {
        for (Intent next; (next = shadowOf(host.app()).getNextStartedActivity()) != null; ) {
            Class<?> type;
            try {
                type = Class.forName(next.getComponent().getClassName());
            } catch (NullPointerException | ClassNotFoundException e) {
                // a permission request is the system's own dialog, which SystemHost shows
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    // a share sheet shows the text that goes with it (a shared link among it)
                    System.out.println("   (the app asks the system to open " + next + ")" + (next.hasExtra(Intent.EXTRA_TEXT)
                            ? "\n   (its text) " + next.getCharSequenceExtra(Intent.EXTRA_TEXT).toString().replace('\n', ' ') : ""));
                }
                continue;
            }
            Screen below = task.isEmpty() ? null : task.get(task.size() - 1);
            if (below != null && !below.printed) {
                show();
            }
            // as Android does: the old screen pauses, the new one comes up, then the old one stops
            if (below != null && below.resumed) {
                below.controller.pause();
            }
            System.out.println("   -> " + type.getSimpleName());
            task.add(new Screen(type.asSubclass(Activity.class), next, below == null ? null : below.controller.get()));
            if (below != null && below.resumed) {
                below.controller.stop();
                below.resumed = false;
            }
        }
    }

    /** The system's part of finish(): the screen goes, its result goes back, the one below returns. */
    private void closeFinished() {
        for (int i = task.size() - 1; i >= 0; i--) {
            Screen s = task.get(i);
            if (!s.controller.get().isFinishing()) {
                continue;
            }
            if (s.resumed) {
                s.controller.pause().stop();
            }
            s.controller.destroy();
            task.remove(i);
            Screen back = i == task.size() && i > 0 ? task.get(i - 1) : null;
            if (back != null && !back.controller.get().isFinishing()) {
                back.controller.restart();
                if (s.forResult != null && back.controller.get() == s.caller) {
                    ShadowActivity done = shadowOf(s.controller.get());
                    shadowOf(s.caller).receiveResult(s.forResult, done.getResultCode(), done.getResultIntent());
                }
                back.controller.resume().topActivityResumed(true);
                back.resumed = true;
                back.printed = false;
            }
        }
    }

    private Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).controller.get();
    }

    /**
     * The dialog the top screen shows, if any: it takes the person's taps. A dialog built on the
     * screen (a builder's, a picker's) has no owner activity: its context, unwrapped, is the screen.
     */
    private Dialog dialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                        && (d.getOwnerActivity() == top() || screenOf(d.getContext()) == top()))
                .reduce((older, newer) -> newer).orElse(null);
    }

    private static Context screenOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private View root() {
        return (dialog() != null ? dialog().getWindow() : top().getWindow()).getDecorView();
    }

    /** Prints the screen the app now waits on, and saves its picture. */
    private void show() throws Exception {
        if (top() == null) {
            System.out.println("== the app has no screen open (restart or quit)");
            return;
        }
        task.get(task.size() - 1).printed = true;
        String name = top().getClass().getSimpleName() + (dialog() != null ? "-dialog" : "");
        File png = new File(DIR, ++count + "-" + name + ".png");
        AppHost.savePng(root(), png);
        System.out.println("== screen " + count + ": " + name + "  (" + png + ")");
        String texts = String.join(" | ", shownTexts(root(), new ArrayList<>()));
        System.out.print(texts.isEmpty() ? "" : texts.replaceAll("(.{90}[^ ]*) ", "$1\n").replaceAll("(?m)^", "   ") + "\n");
        System.out.println("   -- you can act on:");
        // views that share an id (rows, cells) go on one line: "tap <id> <n>" takes the n-th
        Map<String, List<View>> byId = new LinkedHashMap<>();
        actionable(root(), new ArrayList<>()).forEach(v -> byId.computeIfAbsent(idName(v), k -> new ArrayList<>()).add(v));
        byId.forEach((id, views) -> System.out.println(views.size() == 1 ? "   [" + id + "] " + describe(views.get(0))
                : cut("   [" + id + " 0-" + (views.size() - 1) + "] tap: " + String.join(" | ",
                        views.stream().map(v -> describe(v).substring(5)).toList()), 200)));
        // tabs and rows with no id are tapped by the text they show
        List<String> byText = withoutId(root(), new ArrayList<>()).stream()
                .map(v -> "\"" + cut(String.join(" / ", shownTexts(v, new ArrayList<>())), 40) + "\"").toList();
        if (!byText.isEmpty()) {
            System.out.println(cut("   [tap \"<text>\"] " + String.join(" | ", byText), 300));
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
        }
        system.show(root());
    }

    /** What a person sees: the texts of the shown views that lie in the window, in layout order. */
    private static List<String> shownTexts(View v, List<String> out) {
        if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect())) {
            if (v instanceof TextView && !((TextView) v).getText().toString().isBlank()) {
                out.add(((TextView) v).getText().toString().trim().replace('\n', ' '));
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** The shown views with an id that a finger or keyboard can use, in layout order. */
    private static List<View> actionable(View v, List<View> out) {
        return actionable(v, out, false);
    }

    /** Of a date or time picker's views only its buttons: a time picker dialog lays OK and Cancel in it. */
    private static List<View> actionable(View v, List<View> out, boolean inPicker) {
        boolean whole = v instanceof AdapterView || v instanceof NumberPicker;
        boolean picker = v instanceof DatePicker || v instanceof TimePicker;
        if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect())) {
            if (!idName(v).isEmpty() && v.isEnabled()
                    && (inPicker ? v instanceof Button : v.isClickable() || v instanceof EditText || whole || picker)) {
                out.add(v);
            }
            for (int i = 0; v instanceof ViewGroup && !whole && i < ((ViewGroup) v).getChildCount(); i++) {
                actionable(((ViewGroup) v).getChildAt(i), out, inPicker || picker);
            }
        }
        return out;
    }

    /** The shown clickable views with no id that show a text (tabs, rows), in layout order. */
    private static List<View> withoutId(View v, List<View> out) {
        if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect()) && !(v instanceof AdapterView)) {
            if (idName(v).isEmpty() && v.isEnabled() && v.isClickable() && !shownTexts(v, new ArrayList<>()).isEmpty()) {
                out.add(v);
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                withoutId(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static String describe(View v) {
        if (v instanceof NumberPicker) {
            NumberPicker p = (NumberPicker) v;
            String[] names = p.getDisplayedValues();
            return "type: " + (names != null ? "one of " + String.join(" ", names) : "a number " + p.getMinValue() + "-" + p.getMaxValue())
                    + " (now " + (names != null ? names[p.getValue() - p.getMinValue()] : p.getValue()) + ")";
        }
        if (v instanceof DatePicker || v instanceof TimePicker || v instanceof EditText) {
            return "type: " + (v instanceof DatePicker ? "a date d-m-yyyy" : v instanceof TimePicker ? "a time hh:mm"
                    : "\"" + ((EditText) v).getText() + "\" (" + ((EditText) v).getHint() + ")");
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            StringBuilder rows = new StringBuilder("tap: list of " + list.getCount() + ", by row:");
            for (int i = 0; i < list.getChildCount(); i++) {
                String row = String.join(" / ", shownTexts(list.getChildAt(i), new ArrayList<>()));
                rows.append(row.isEmpty() ? "" : " " + (list.getFirstVisiblePosition() + i) + " " + row + " |");
            }
            return rows.toString();
        }
        String text = String.join(" / ", shownTexts(v, new ArrayList<>()));
        CharSequence said = v instanceof TextView ? ((TextView) v).getHint() : v.getContentDescription();
        return "tap: " + (!text.isEmpty() ? cut(text, 60) : said != null ? "(" + said + ")" : v instanceof ImageView ? "(image)" : "(no text)");
    }

    private static String cut(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "…";
    }

    static String idName(View v) {
        try {
            return v.getId() <= 0 ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** The shown view with that id name; the n-th if several are shown. */
    private View find(String id, int n) {
        List<View> all = actionable(root(), new ArrayList<>());
        all.removeIf(v -> !id.equals(idName(v)));
        if (all.isEmpty()) {
            throw new IllegalArgumentException("no shown view " + id);
        }
        return all.get(all.size() > 1 ? Math.max(n, 0) : 0);
    }

    /**
     * The view with that id name anywhere on the screen, in the window or not (below the fold of a
     * page, in a row out of sight): of several, the one least far from the window, sideways first,
     * so that on a pager the page in sight wins over its neighbours.
     */
    private View named(String id) {
        List<View> all = SystemHost.all(root(), new ArrayList<>());
        all.removeIf(v -> !id.equals(idName(v)));
        if (all.isEmpty()) {
            throw new IllegalArgumentException("no view " + id + " on this screen");
        }
        return all.stream().min(Comparator.comparingInt((View v) -> outside(v, 0, root().getWidth()))
                .thenComparingInt(v -> outside(v, 1, root().getHeight()))).get();
    }

    /** How far the view lies outside the window along one axis (0 across, 1 down), in pixels. */
    private static int outside(View v, int axis, int windowSize) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return Math.max(0, Math.max(-at[axis] - (axis == 0 ? v.getWidth() : v.getHeight()), at[axis] - windowSize));
    }

    /**
     * Brings the view, or row n of a list, into sight as a finger would: every scrolling parent
     * (a page, a list) moves until it lies in the window.
     */
    private static void scroll(View v, int row) {
        if (row >= 0 && v instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) v;
            if (list.getLayoutManager().findViewByPosition(row) == null) {
                list.scrollToPosition(row);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            v = list.getLayoutManager().findViewByPosition(row);
        } else if (row >= 0 && v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            if (row < list.getFirstVisiblePosition() || row > list.getLastVisiblePosition()) {
                list.setSelection(row);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            v = list.getChildAt(row - list.getFirstVisiblePosition());
        }
        if (v == null) {
            throw new IllegalArgumentException("no row " + row);
        }
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
    }

    /** A finger across the view (a pager, a sideways list or table): "left" moves on to what is right of it. */
    private void swipe(View v, String way) {
        if (!way.equals("left") && !way.equals("right")) {
            throw new IllegalArgumentException("swipe <id> left|right");
        }
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) {
            throw new IllegalArgumentException("not in sight: scroll to it first");
        }
        // across three quarters of the part in sight in a fifth of a second, on the screen's own touch path
        float y = r.exactCenterY();
        float from = r.left + r.width() * (way.equals("left") ? 0.875f : 0.125f);
        float to = r.left + r.width() * (way.equals("left") ? 0.125f : 0.875f);
        View window = root();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    from + (to - from) * i / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, to, y, 0));
    }

    /**
     * A finger on the view that shows that text ("text" or "text" n, the n-th), or on its nearest
     * clickable parent: a tab, a row with no id.
     */
    private void tapText(String arg) {
        Matcher m = Pattern.compile("\"(.*)\"\\s*(\\d*)").matcher(arg.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("tap \"<text>\" [n]");
        }
        List<View> all = new ArrayList<>();
        texts(root(), m.group(1), all);
        // a text on nothing a finger can use (a heading) is passed over
        List<View> targets = all.stream().map(AppStart::tappable).filter(Objects::nonNull).toList();
        if (targets.isEmpty()) {
            throw new IllegalArgumentException((all.isEmpty() ? "no shown text " : "nothing to tap at ") + m.group(1));
        }
        View v = targets.get(m.group(2).isEmpty() ? 0 : Integer.parseInt(m.group(2)));
        if (v.getParent() instanceof AdapterView && !v.isClickable()) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int row = list.getPositionForView(v);
            list.performItemClick(v, row, list.getItemIdAtPosition(row));
        } else {
            v.performClick();
        }
    }

    /** The view's nearest clickable parent (or itself), or its row of a list; null if none. */
    private static View tappable(View v) {
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v.isClickable() || v.getParent() instanceof AdapterView ? v : null;
    }

    /** The shown text views in the window whose text is that one. */
    private static void texts(View v, String text, List<View> out) {
        if (v.getVisibility() == View.VISIBLE && v.getGlobalVisibleRect(new Rect())) {
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().replace('\n', ' ').equals(text)) {
                out.add(v);
            }
            for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), text, out);
            }
        }
    }

    /** A finger on the view; on a list, on its row (scrolled into sight first, as a finger would). */
    private static void tap(View v, int row) {
        if (!(v instanceof AdapterView) || row < 0) {
            v.performClick();
            return;
        }
        AdapterView<?> list = (AdapterView<?>) v;
        if (row < list.getFirstVisiblePosition() || row > list.getLastVisiblePosition()) {
            list.setSelection(row);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, list.getItemIdAtPosition(row));
    }

    /** Keys on an edit field, or the date or time a person sets on a picker. */
    private static void type(View v, String text) {
        String[] f = text.split("[-:]");
        if (v instanceof NumberPicker) {
            // as a finger turns it: the picker's own listener hears the change
            NumberPicker p = (NumberPicker) v;
            int i = p.getDisplayedValues() == null ? -1 : Arrays.asList(p.getDisplayedValues()).indexOf(text);
            ReflectionHelpers.callInstanceMethod(NumberPicker.class, p, "setValueInternal",
                    ClassParameter.from(int.class, i >= 0 ? p.getMinValue() + i : Integer.parseInt(text)),
                    ClassParameter.from(boolean.class, true));
        } else if (v instanceof DatePicker) {
            ((DatePicker) v).updateDate(Integer.parseInt(f[2]), Integer.parseInt(f[1]) - 1, Integer.parseInt(f[0]));
        } else if (v instanceof TimePicker) {
            ((TimePicker) v).setHour(Integer.parseInt(f[0]));
            ((TimePicker) v).setMinute(Integer.parseInt(f[1]));
        } else {
            v.requestFocus();
            ((EditText) v).setText(text);
            ((EditText) v).setSelection(text.length());
        }
    }
}
