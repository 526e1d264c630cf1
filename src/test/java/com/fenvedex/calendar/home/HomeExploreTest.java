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
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1800dp-xhdpi")
public class HomeExploreTest extends AppTestSupport {
    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        Intent n = launchFromSplash();
        System.out.println("T1 " + (System.currentTimeMillis() - t0) + " " + n);
        Activity u = host.follow(n);
        u.findViewById(R.id.agreeTV).performClick();
        host.settle(500);
        u.findViewById(R.id.skipTV).performClick();
        Intent h = host.awaitStarted(10000);
        System.out.println("T2 " + (System.currentTimeMillis() - t0) + " " + h + " " + (h == null ? "" : h.getExtras()));
        final Activity a = host.follow(h);
        ((com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager) a.findViewById(R.id.pager)).addOnPageChangedListener((o, nw) -> {
            try {
                StringBuilder sb = new StringBuilder();
                for (StackTraceElement e : new Throwable().getStackTrace()) if (e.getClassName().contains("fenvedex")) sb.append(e.getClassName().replaceAll(".*\\.", "")).append(":").append(e.getLineNumber()).append(" ");
                System.out.println("PAGE " + o + "->" + nw + " dr=" + f(a, "downloadRunning") + " cp=" + f(a, "currentPosition") + " fia=" + com.fenvedex.calendar.Middleware.MiddlewareInterface.firstInstallDateArr.size() + " u5=" + a.findViewById(R.id.helpimg1).getVisibility() + " fi=" + (nw < com.fenvedex.calendar.Middleware.MiddlewareInterface.firstInstallDateArr.size() ? com.fenvedex.calendar.Middleware.MiddlewareInterface.firstInstallDateArr.get(nw) : "-") + " homehelp1=" + android.preference.PreferenceManager.getDefaultSharedPreferences(a).getAll() + " " + sb);
            } catch (Exception e) { }
        });
        Intent more = host.awaitStarted(8000);
        System.out.println("T3 " + (System.currentTimeMillis() - t0) + " more=" + more);
        System.out.println("SCREEN " + AppHost.visibleTexts(a));
        dump(a);
        host.settle(3000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        host.settle(2000);
        dump(a);
        AppHost.savePng(a, new java.io.File("/tmp/home-explore/home2.png"));
        tree(a.getWindow().getDecorView(), "");
        for (int i = 0; i < 3; i++) { a.findViewById(R.id.helpimg).performClick(); host.settle(200); }
        a.findViewById(R.id.helpimg1).performClick();
        host.settle(500);
        System.out.println("PERM " + org.robolectric.Shadows.shadowOf(a).getLastRequestedPermission());
        tree(a.getWindow().getDecorView(), "");
        AppHost.savePng(a, new java.io.File("/tmp/home-explore/home3.png"));
        AppHost.savePng(a, new java.io.File("/tmp/home-explore/home.png"));
    }

    static void tree(android.view.View v, String ind) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println("V" + ind + v.getClass().getSimpleName() + " " + id + " [" + v.getLeft() + "," + v.getTop() + "," + v.getWidth() + "x" + v.getHeight() + "]" + (v.getBackground() instanceof android.graphics.drawable.ColorDrawable ? " bg#" + Integer.toHexString(((android.graphics.drawable.ColorDrawable) v.getBackground()).getColor()) : ""));
        if (v instanceof android.view.ViewGroup && !(v instanceof androidx.recyclerview.widget.RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) tree(((android.view.ViewGroup) v).getChildAt(i), ind + " ");
        }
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
