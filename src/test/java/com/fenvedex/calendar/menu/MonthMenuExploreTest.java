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

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
public class MonthMenuExploreTest extends AppTestSupport {
    static Object get(Object o, String n) throws Exception { java.lang.reflect.Field f = o.getClass().getDeclaredField(n); f.setAccessible(true); return f.get(o); }
    @Test
    public void explore() throws Exception {
        launchFromSplash();
        PreferenceManager.getDefaultSharedPreferences(host.app()).edit().putBoolean("userentry", true).commit();
        host.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity a = host.follow(host.awaitStarted(60000));
        host.awaitStarted(5000);
        a.findViewById(R.id.floatingActionButton).performClick();
        host.awaitStarted(3000);
        GridView g = a.findViewById(R.id.GridView);
        java.util.List ids = (java.util.List) get(a, "ids");
        int p = ids.indexOf("2");
        g.performItemClick(g.getChildAt(p - g.getFirstVisiblePosition()), p, p);
        Intent mv = host.awaitStarted(5000);
        System.out.println("MV " + mv);
        Activity m = host.follow(mv);
        host.awaitStarted(3000);
        System.out.println("MSCREEN " + AppHost.visibleTexts(m));
        View fab = m.findViewById(R.id.floatingActionButton);
        System.out.println("MFAB " + fab.getVisibility() + " " + fab.hasOnClickListeners());
        int b0 = host.server.requests().size();
        fab.performClick();
        host.awaitStarted(3000);
        System.out.println("MREQ " + host.server.requests().subList(b0, host.server.requests().size()));
        GridView mg = m.findViewById(R.id.GridView);
        System.out.println("MGRID " + mg + " " + (mg == null || mg.getAdapter() == null ? -1 : mg.getAdapter().getCount()) + " " + (mg == null ? "" : mg.isShown()));
        java.util.List mids = (java.util.List) get(m, "idList");
        System.out.println("MIDS " + mids);
        for (int q = 0; q < mg.getAdapter().getCount(); q++) {
            View pb = (View) get(m, "progressBar"); if (pb != null) pb.setVisibility(View.GONE);
            mg.setSelection(q); host.settle(50);
            int b = host.server.requests().size();
            mg.performItemClick(mg.getChildAt(q - mg.getFirstVisiblePosition()), q, q);
            Intent st = host.awaitStarted(4000);
            System.out.println("MTAP id=" + mids.get(q) + " " + mg.getAdapter().getItem(q) + " -> " + (st == null ? null : st.getComponent().getShortClassName() + " " + st.getExtras()) + " reqs " + host.server.requests().subList(b, host.server.requests().size()));
        }
    }
}
