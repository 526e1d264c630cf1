package com.fenvedex.calendar;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apphost.AppHost;

/**
 * Shared set-up of the app's tests: each test gets a fresh local content server and a fresh
 * Room singleton (Robolectric gives each test a new application and files folder, but a static
 * singleton would keep the previous test's database open, and FileProvider's static cache the
 * previous test's folders).
 */
public abstract class AppTestSupport {
    protected AppHost host;

    @Before
    public void startHost() throws Exception {
        Field instance = LocalCacheManager.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        host = AppHost.withServer();
    }

    @After
    public void stopHost() {
        // The app's Volley queue outlives the test's application: what is still in flight is
        // cancelled, so no answer of this test is delivered into the next one.
        ApplicationController.getInstance().getRequestQueue().cancelAll(request -> true);
        ApplicationController.getInstance().getRequestQueue().stop();
        host.stop();
    }

    /**
     * Launches the app from its launcher screen as a person would, and returns the Intent of
     * the screen the splash goes on to once its sync is done (null if it went nowhere).
     */
    protected Intent launchFromSplash() {
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return host.awaitStarted(60000);
    }

    /**
     * Lets the home screen settle before a tap: its fetches end, and it may start itself again
     * (then the new one is followed). Returns the home screen in front.
     */
    protected HomePage1 settledHome(HomePage1 home) throws Exception {
        for (int quiet = 0, seen = -1; quiet < 3; ) {
            Intent again = host.awaitStarted(300);
            if (again != null) {
                home = (HomePage1) host.follow(again);
            }
            quiet = host.server.requests().size() == seen ? quiet + 1 : 0;
            seen = host.server.requests().size();
        }
        return home;
    }

    /** Runs the looper with the clock moving (the app posts delayed work) until ok holds. */
    protected void waitFor(String what, BooleanSupplier ok) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!ok.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * Waits until the first run's download of the remaining months is stored ("is_first" false
     * in MyPref), then runs the clock on past the 3 s after which the home page rebuilds its
     * pager over every stored day, and lets the rebuilt pager lay out.
     */
    protected void awaitWindowDownloaded() throws InterruptedException {
        SharedPreferences my = host.app().getSharedPreferences("MyPref", 0);
        waitFor("the first run's download", () -> !my.getBoolean("is_first", true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        host.settle(300);
    }
}
