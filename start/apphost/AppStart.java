package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.fenvedex.calendar.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start (see README): launches the launcher screen, SplashActivity, against the local
 * content server, and then does what a person and the system would: prints each screen the app
 * waits on (its texts and the views one can act on) with a PNG under target/screens/, reads one
 * command a line from standard input (or -Dactions="cmd; cmd"), and follows the activities the
 * app starts and closes those it finishes. Run by `mvn test-compile exec:exec@start`, not by
 * `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final String HELP = "commands: tap <id> [n] | type <id> <text> | back | wait <seconds> | restart | quit";

    /** A plain JVM keeps standard input; JUnit sets up Robolectric's sandbox as in the tests. */
    public static void main(String[] args) {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        // the app's own stack traces and logs go to a file beside the PNGs, to keep the session readable
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try {
            System.setErr(new PrintStream(new FileOutputStream(new File(dir, "app-errors.txt")), true, StandardCharsets.UTF_8));
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity of the task, the one that started it, and the Intent if it was for a result. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Activity caller;
        Intent forResult;
        boolean resumed = true;
        boolean printed;
    }

    private final List<Screen> task = new ArrayList<>();
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    private AppHost host;
    private int count;
    private Object lastToast;

    @Test
    public void start() throws Exception {
        host = AppHost.withServer();
        try {
            System.out.println("content server: " + host.server.baseUrl() + "\n" + HELP);
            String actions = System.getProperty("actions", "");
            BufferedReader in = new BufferedReader(actions.isBlank()
                    ? new InputStreamReader(System.in, StandardCharsets.UTF_8)
                    : new StringReader(actions.replace(';', '\n')));
            open();
            // end of input (EOF) stops as quit does
            for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
                if (line.isBlank() || line.trim().startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line.trim());
                try {
                    act(line.trim().split("\\s+", 3));
                } catch (RuntimeException e) {
                    // the app's own fault while handling the step: shown, and the session goes on
                    e.printStackTrace(System.out);
                }
                show();
            }
        } finally {
            host.stop();
        }
    }

    /** The user opens the app from the launcher; the splash works until it starts a screen. */
    private void open() {
        task.add(screen(SplashActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), null));
        long end = System.currentTimeMillis() + 60000;
        while (task.size() == 1 && dialog() == null && System.currentTimeMillis() < end) {
            run(500, 20);
        }
        settle();
        show();
    }

    private void act(String[] w) {
        String what = w[0];
        if (what.equals("tap") && w.length > 1) {
            tap(w[1], w.length > 2 ? Integer.parseInt(w[2]) : -1);
        } else if (what.equals("type") && w.length > 1) {
            type(find(w[1], -1), w.length > 2 ? w[2] : "");
        } else if (what.equals("back") && top() != null) {
            Dialog dialog = dialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                top().onBackPressed();
            }
        } else if (what.equals("wait") && w.length > 1) {
            // as long on the app's clock as on the wall clock
            run((long) (Double.parseDouble(w[1]) * 1000), 100);
            return;
        } else if (what.equals("restart")) {
            // the user closes the app's screens and opens it again; the process and its stored data stay
            while (!task.isEmpty()) {
                top().finish();
                closeFinished();
            }
            open();
            return;
        } else {
            System.out.println("   ? " + HELP);
            return;
        }
        settle();
    }

    /** Runs the app until its screen stays the same (what it shows and offers) for 1.5 s; at most 30 s. */
    private void settle() {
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
     * Runs the main looper with the clock moving 100 ms a step for about the given wall time, so
     * that background threads deliver and delayed posts fall due; follows what the app starts.
     */
    private void run(long millis, long sleepPerStep) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(sleepPerStep);
            followStarted();
            closeFinished();
        }
    }

    /** The system's part of startActivity: the new screen covers the one that started it. */
    private void followStarted() {
        for (Intent next; (next = shadowOf(host.app()).getNextStartedActivity()) != null; ) {
            Screen below = task.isEmpty() ? null : task.get(task.size() - 1);
            // startActivityForResult is also kept apart, with its request code
            ShadowActivity.IntentForResult request = below == null ? null
                    : shadowOf(below.controller.get()).peekNextStartedActivityForResult();
            if (request != null && request.intent.filterEquals(next)) {
                shadowOf(below.controller.get()).getNextStartedActivityForResult();
            } else {
                request = null;
            }
            Class<? extends Activity> type = appActivity(next);
            if (type == null) {
                System.out.println("   (the app asks the system to open " + next + ")");
                continue;
            }
            if (below != null && !below.printed) {
                show();
            }
            // as Android does: the old screen pauses, the new one comes up, then the old one stops
            if (below != null && below.resumed) {
                below.controller.pause();
            }
            System.out.println("   -> " + type.getSimpleName());
            task.add(screen(type, next, below == null ? null : below.controller.get()));
            if (below != null && below.resumed) {
                below.controller.stop();
                below.resumed = false;
            }
            task.get(task.size() - 1).forResult = request == null ? null : next;
        }
    }

    /** The system's part of finish(): the screen goes, its result goes back, the one below returns. */
    private void closeFinished() {
        for (int i = task.size() - 1; i >= 0; i--) {
            Screen s = task.get(i);
            Activity activity = s.controller.get();
            if (!activity.isFinishing()) {
                continue;
            }
            pause(s);
            s.controller.destroy();
            task.remove(i);
            boolean wasTop = i == task.size();
            if (wasTop && !task.isEmpty()) {
                Screen back = task.get(task.size() - 1);
                back.controller.restart();
                if (s.forResult != null && back.controller.get() == s.caller) {
                    ShadowActivity finished = shadowOf(activity);
                    shadowOf(s.caller).receiveResult(s.forResult, finished.getResultCode(), finished.getResultIntent());
                }
                back.controller.resume().topActivityResumed(true);
                back.resumed = true;
                back.printed = false;
            }
        }
    }

    private Screen screen(Class<? extends Activity> type, Intent intent, Activity caller) {
        Screen s = new Screen();
        s.controller = Robolectric.buildActivity(type, intent).setup();
        s.caller = caller;
        return s;
    }

    private static void pause(Screen s) {
        if (s.resumed) {
            s.controller.pause().stop();
            s.resumed = false;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> appActivity(Intent intent) {
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(type) ? (Class<? extends Activity>) type : null;
        } catch (NullPointerException | ClassNotFoundException e) {
            return null;
        }
    }

    private Activity top() {
        return task.isEmpty() ? null : task.get(task.size() - 1).controller.get();
    }

    /** The dialog the top screen shows, if any: it takes the person's taps. */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context owner = shown.get(i).getContext();
            while (!(owner instanceof Activity) && owner instanceof ContextWrapper) {
                owner = ((ContextWrapper) owner).getBaseContext();
            }
            if (shown.get(i).isShowing() && owner == top()) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    /** Prints the screen the app now waits on, and saves its picture. */
    private void show() {
        if (top() == null) {
            System.out.println("== the app has no screen open (restart or quit)");
            return;
        }
        task.get(task.size() - 1).printed = true;
        String name = top().getClass().getSimpleName() + (dialog() != null ? "-dialog" : "");
        File png = new File(dir, ++count + "-" + name + ".png");
        try {
            AppHost.savePng(root(), png);
        } catch (Exception e) {
            png = null;
        }
        System.out.println("== screen " + count + ": " + name + "  (" + png + ")");
        for (String text : AppHost.visibleTexts(root())) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        System.out.println("   -- you can act on:");
        List<View> views = actionable(root(), new ArrayList<>());
        for (View v : views) {
            String id = idName(v);
            long same = views.stream().filter(o -> id.equals(idName(o))).count();
            String label = id + (same > 1 ? " " + views.stream().filter(o -> id.equals(idName(o))).toList().indexOf(v) : "");
            System.out.println("   [" + label + "] " + describe(v));
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != lastToast) {
            lastToast = ShadowToast.getLatestToast();
            System.out.println("   (toast) " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The shown views with an id that a finger or keyboard can use, in layout order. */
    private static List<View> actionable(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        boolean list = v instanceof AdapterView || v instanceof DatePicker || v instanceof TimePicker;
        if (!idName(v).isEmpty() && v.isEnabled() && (v.isClickable() || v instanceof EditText || list)) {
            out.add(v);
        }
        if (v instanceof ViewGroup && !list) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                actionable(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static String describe(View v) {
        if (v instanceof DatePicker || v instanceof TimePicker) {
            return "type a " + (v instanceof DatePicker ? "date d-m-yyyy" : "time hh:mm");
        }
        if (v instanceof EditText) {
            return "type: \"" + ((EditText) v).getText() + "\" (" + ((EditText) v).getHint() + ")";
        }
        List<String> texts = v instanceof TextView ? List.of(((TextView) v).getText().toString()) : AppHost.visibleTexts(v);
        String text = String.join(" / ", texts).replace('\n', ' ');
        if (v instanceof ViewGroup && (v instanceof AdapterView || v.getClass().getSimpleName().contains("RecyclerView"))) {
            return "list of " + ((ViewGroup) v).getChildCount() + " shown rows (tap it <row>): " + cut(text, 100);
        }
        return "tap: " + (text.isEmpty() ? v.getClass().getSimpleName() : cut(text, 60));
    }

    private static String cut(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "…";
    }

    static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * The shown view with that id name (the n-th if several are listed); with one view and a row
     * number, that row of it.
     */
    private View find(String id, int n) {
        List<View> all = actionable(root(), new ArrayList<>());
        all.removeIf(v -> !id.equals(idName(v)));
        if (all.isEmpty()) {
            throw new IllegalArgumentException("no shown view " + id);
        }
        return all.get(all.size() > 1 && n >= 0 ? n : 0);
    }

    private void tap(String id, int n) {
        View v = find(id, n);
        List<View> same = actionable(root(), new ArrayList<>());
        same.removeIf(o -> !id.equals(idName(o)));
        if (n < 0 || same.size() > 1) {
            v.performClick();
        } else if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            list.performItemClick(list.getChildAt(n - list.getFirstVisiblePosition()), n, list.getItemIdAtPosition(n));
        } else {
            // a finger on a row lands on the row, or on what it holds that takes taps
            View row = ((ViewGroup) v).getChildAt(n);
            View target = row.isClickable() ? row : actionable(row, new ArrayList<>()).stream().findFirst().orElse(row);
            target.performClick();
        }
    }

    private static void type(View v, String text) {
        if (v instanceof DatePicker) {
            String[] d = text.split("-");
            ((DatePicker) v).updateDate(Integer.parseInt(d[2]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[0]));
        } else if (v instanceof TimePicker) {
            String[] t = text.split(":");
            ((TimePicker) v).setHour(Integer.parseInt(t[0]));
            ((TimePicker) v).setMinute(Integer.parseInt(t[1]));
        } else {
            v.requestFocus();
            ((EditText) v).setText(text);
            ((EditText) v).setSelection(text.length());
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
