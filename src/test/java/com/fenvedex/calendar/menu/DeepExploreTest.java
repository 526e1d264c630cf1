package com.fenvedex.calendar.menu;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
public class DeepExploreTest extends AppTestSupport {
    @Test
    public void explore() throws Exception {
        launchFromSplash();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        long t0 = System.currentTimeMillis();
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity h = host.follow(host.awaitStarted(60000));
        android.content.SharedPreferences my = host.app().getSharedPreferences("MyPref", 0);
        while (my.getBoolean("is_first", true) && System.currentTimeMillis() - t0 < 60000) host.awaitStarted(500);
        System.out.println("FULL " + (System.currentTimeMillis() - t0) + " " + my.getBoolean("is_first", true));
        host.awaitStarted(4000);
        h.finish();
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.news.example/redirect?380~~-11")));
        Intent n = host.awaitStarted(60000);
        System.out.println("DEEP -> " + n + " " + n.getExtras());
        Activity a = host.follow(n);
        System.out.println("STARTED " + host.awaitStarted(5000));
        java.lang.reflect.Field f = a.getClass().getDeclaredField("recyclerViewPager"); f.setAccessible(true);
        Object rv = f.get(a);
        System.out.println("POS " + rv.getClass().getMethod("getCurrentPosition").invoke(rv));
        System.out.println("SCREEN " + AppHost.visibleTexts(a));
        for (String r : host.server.requests()) System.out.println("REQ " + r);
    }
}
