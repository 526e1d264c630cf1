package com.fenvedex.calendar.categories;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.fenvedex.calendar.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreTest extends AppTestSupport {
    void run(long ms) {
        for (long t = 0; t < ms; t += 100) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
    }

    @Test
    public void explore() throws Exception {
        Intent next = launchFromSplash();
        System.out.println("SPLASH -> " + next);
        Activity a = host.follow(next);
        host.settle(3000);
        System.out.println("SCREEN " + a + " " + AppHost.visibleTexts(a));
        a.findViewById(a.getResources().getIdentifier("skipTV", "id", "com.torvavel.fenvedex")).performClick();
        Intent n2 = host.awaitStarted(5000);
        System.out.println("NEXT " + n2);
        a = host.follow(n2);
        host.settle(8000);
        System.out.println("SCREEN " + a + " " + AppHost.visibleTexts(a));
        System.out.println("NEXT " + n2);
        if (n2 != null) { a = host.follow(n2); host.settle(5000); }
        System.out.println("SCREEN2 " + a + " " + AppHost.visibleTexts(a));
        AppHost.savePng(a, new File("/tmp/cattest/home.png"));
        int fab = a.getResources().getIdentifier("floatingActionButton", "id", "com.torvavel.fenvedex");
        View f = a.findViewById(fab);
        System.out.println("FAB " + f + " vis " + (f == null ? -1 : f.getVisibility()));
        java.lang.reflect.Field bm = a.getClass().getDeclaredField("bottomMenuLayout2"); bm.setAccessible(true);
        View bmv = (View) bm.get(a);
        System.out.println("BM2 " + (bmv == null ? "null" : bmv.getVisibility()));
        if (f != null) { System.out.println("CLICK " + f.performClick() + " " + f.hasOnClickListeners()); }
        ((com.fenvedex.calendar.Activity.HomePage1) a).parsingLinkUrlAction();
        run(3000);
        Intent n3 = host.awaitStarted(5000);
        System.out.println("NEXT3 " + n3);
        GridView g = a.findViewById(a.getResources().getIdentifier("GridView", "id", "com.torvavel.fenvedex"));
        System.out.println("GRID " + g + " count " + (g == null || g.getAdapter() == null ? -1 : g.getAdapter().getCount()));
        AppHost.savePng(a, new File("/tmp/cattest/menu.png"));
        if (g != null && g.getAdapter() != null) {
            for (int i = 0; i < g.getAdapter().getCount(); i++) System.out.println("ITEM " + i + " " + g.getAdapter().getItem(i));
        }
        System.out.println("SCREEN " + AppHost.visibleTexts(a));
        for (String r : host.server.requests()) System.out.println("REQ " + r);
    }
}
