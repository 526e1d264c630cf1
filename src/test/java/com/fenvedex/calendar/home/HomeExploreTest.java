package com.fenvedex.calendar.home;

import android.app.Activity;
import android.content.Intent;

import com.fenvedex.calendar.AppTestSupport;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeExploreTest extends AppTestSupport {
    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        Intent n = launchFromSplash();
        System.out.println("T1 " + (System.currentTimeMillis() - t0) + " " + n);
        Activity u = host.follow(n);
        u.findViewById(R.id.skipTV).performClick();
        Intent h = host.awaitStarted(10000);
        System.out.println("T2 " + (System.currentTimeMillis() - t0) + " " + h + " " + (h == null ? "" : h.getExtras()));
        Activity a = host.follow(h);
        Intent more = host.awaitStarted(8000);
        System.out.println("T3 " + (System.currentTimeMillis() - t0) + " more=" + more);
        System.out.println("SCREEN " + AppHost.visibleTexts(a));
        dump(a);
        host.settle(6000);
        dump(a);
        AppHost.savePng(a, new java.io.File("/tmp/home-explore/home.png"));
    }

    static Object f(Object o, String n) throws Exception {
        java.lang.reflect.Field fl = o.getClass().getDeclaredField(n);
        fl.setAccessible(true);
        return fl.get(o);
    }

    void dump(Activity a) throws Exception {
        java.util.List<com.fenvedex.calendar.RxJavaRoom.HomeViewModel> rows = new com.fenvedex.calendar.Database.DatabaseHelper(a).getHomeViewModel();
        System.out.println("ROWS " + rows.size() + " first " + (rows.isEmpty() ? "" : rows.get(0).getEnglishDate() + " last " + rows.get(rows.size() - 1).getEnglishDate()));
        System.out.println("FIM " + com.fenvedex.calendar.Middleware.MiddlewareInterface.firstInstallMonthList + " LUM " + com.fenvedex.calendar.Middleware.MiddlewareInterface.lastUpdatedMonthList);
        for (String n : new String[]{"isFirstCrntPos", "firstSelectedIndex", "selectedIndex", "currentPosition", "isFirstLaunch", "downloadRunning", "hasPendingDownload"}) {
            System.out.println("F " + n + "=" + f(a, n));
        }
        System.out.println("PAGER " + ((com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager) a.findViewById(R.id.pager)).getCurrentPosition()
                + " is_first=" + com.fenvedex.calendar.Middleware.MiddlewareInterface.sharedPref.getAll().get("is_first")
                + " reqs=" + host.server.requests());
        System.out.println("SCREEN2 " + AppHost.visibleTexts(a));
    }
}
