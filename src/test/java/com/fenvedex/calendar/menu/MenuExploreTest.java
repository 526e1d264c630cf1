package com.fenvedex.calendar.menu;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;

import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Activity.SplashActivity;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuExploreTest extends AppTestSupport {
    static Object get(Object o, String n) throws Exception { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); }
    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        launchFromSplash();
        System.out.println("T1 " + (System.currentTimeMillis() - t0));
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent n = host.awaitStarted(60000);
        System.out.println("T2 " + (System.currentTimeMillis() - t0) + " " + n);
        Activity a = host.follow(n);
        System.out.println("STARTED " + host.awaitStarted(5000));
        System.out.println("T3 " + (System.currentTimeMillis() - t0) + " " + AppHost.visibleTexts(a));
        View fab = a.findViewById(R.id.floatingActionButton);
        System.out.println("FAB vis " + fab.getVisibility() + " " + fab.hasOnClickListeners());
        int before = host.server.requests().size();
        fab.performClick();
        Intent n3 = host.awaitStarted(5000);
        System.out.println("NEXT3 " + n3);
        GridView g = a.findViewById(R.id.GridView);
        System.out.println("GRID " + g + " count " + (g == null || g.getAdapter() == null ? -1 : g.getAdapter().getCount()) + " shown " + (g==null?"":g.isShown()));
        System.out.println("SCREEN " + AppHost.visibleTexts(a));
        for (String r : host.server.requests().subList(before, host.server.requests().size())) System.out.println("REQ " + r);
        AppHost.savePng(a, new java.io.File("/tmp/menu-explore/menu.png"));
        java.lang.reflect.Field pbf = a.getClass().getDeclaredField("progressBar"); pbf.setAccessible(true);
        java.lang.reflect.Field idsf = a.getClass().getDeclaredField("ids"); idsf.setAccessible(true);
        java.util.List ids = (java.util.List) idsf.get(a);
        for (int round = 0; round < 1; round++)
        for (int p = ids.indexOf("16"); p <= ids.indexOf("16"); p++) {
            ((View) pbf.get(a)).setVisibility(View.GONE);
            g.setSelection(p); host.settle(50);
            View child = g.getChildAt(p - g.getFirstVisiblePosition());
            int b = host.server.requests().size();
            g.performItemClick(child, p, p);
            Intent st = host.awaitStarted(4000);
            long t1 = System.currentTimeMillis();
            while (!PreferenceManager.getDefaultSharedPreferences(host.app()).getBoolean("offlinedownload2019", false) && System.currentTimeMillis() - t1 < 30000) host.awaitStarted(200);
            System.out.println("DONE " + (System.currentTimeMillis() - t1) + " " + AppHost.visibleTexts(a));
            android.database.Cursor c = new com.fenvedex.calendar.Database.DatabaseHelper(host.app()).getReadableDatabase().rawQuery("select category_id, substr(links,1,60) from url_table", null);
            while (c.moveToNext()) System.out.println("ROW " + c.getString(0) + " " + c.getString(1));
            System.out.println("ALLIDS " + get(a, "allIds") + " URLS " + get(a, "categoryUrls2"));
            System.out.println("TAP " + round + " id=" + ids.get(p) + " " + g.getAdapter().getItem(p) + " -> " + (st == null ? null : st.getComponent().getShortClassName() + " " + st.getExtras()) + " reqs " + host.server.requests().subList(b, host.server.requests().size()));
        }
    }
}
