package com.fenvedex.calendar.month;

import android.app.Activity;
import android.content.Intent;

import com.fenvedex.calendar.AppTestSupport;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MonthExploreTest extends AppTestSupport {
    static void show(String name, Activity a) throws Exception {
        AppHost.savePng(a, new File("/tmp/month-run/" + name + ".png"));
        System.out.println("== " + name + " " + a.getClass().getName());
        for (String t : AppHost.visibleTexts(a)) System.out.println("   " + t.replace('\n', ' '));
    }

    static void run(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }

    @Test
    public void explore() throws Exception {
        Intent ud = launchFromSplash();
        Activity u = host.follow(ud);
        u.findViewById(R.id.agreeTV).performClick();
        host.settle(1000);
        u.findViewById(R.id.skipTV).performClick();
        Intent hp = host.awaitStarted(20000);
        System.out.println("HP intent " + hp);
        Activity h = host.follow(hp);
        run(8000);
        show("home", h);
        for (String f : new String[]{"monthViewUrl","monthcalendarLastUpdate","monthview_lastupdated2019","bannerLayout","bottomMenuLayout2","extraText","toYear"}) {
            java.lang.reflect.Field fl = h.getClass().getDeclaredField(f); fl.setAccessible(true);
            Object v = fl.get(h);
            System.out.println("FIELD " + f + " = " + (v instanceof android.view.View ? ((android.view.View) v).getVisibility() : v));
        }
        h.findViewById(R.id.calendarImg).performClick();
        Intent mv = host.awaitStarted(30000);
        System.out.println("MV intent " + mv + " " + (mv == null ? "" : mv.getExtras()));
        if (mv == null) return;
        Activity m = host.follow(mv);
        run(5000);
        show("month", m);
    }
}
