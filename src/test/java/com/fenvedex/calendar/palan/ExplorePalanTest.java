package com.fenvedex.calendar.palan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.AppTestSupport;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.List;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExplorePalanTest extends AppTestSupport {
    long t0 = System.currentTimeMillis();
    void log(String s) { System.out.println("T" + (System.currentTimeMillis() - t0) + " " + s); }
    void run(long ms) { for (long t = 0; t < ms; t += 100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); host.settle(10); } }

    HomePage1 home() throws Exception {
        Activity a = host.follow(launchFromSplash());
        a.findViewById(R.id.skipTV).performClick();
        HomePage1 home = (HomePage1) host.follow(host.awaitStarted(10000));
        for (int quiet = 0, seen = -1; quiet < 3; ) {
            Intent again = host.awaitStarted(300);
            if (again != null) { home = (HomePage1) host.follow(again); log("AGAIN " + again); }
            quiet = host.server.requests().size() == seen ? quiet + 1 : 0;
            seen = host.server.requests().size();
        }
        log("HOME");
        return home;
    }

    Activity menu(HomePage1 a, String id) throws Exception {
        a.findViewById(R.id.floatingActionButton).performClick();
        run(2000);
        GridView g = a.findViewById(R.id.GridView);
        java.lang.reflect.Field idsf = HomePage1.class.getDeclaredField("ids"); idsf.setAccessible(true);
        List ids = (List) idsf.get(a);
        log("IDS " + ids);
        int p = ids.indexOf(id);
        g.setSelection(p); host.settle(50);
        int b = host.server.requests().size();
        g.performItemClick(g.getChildAt(p - g.getFirstVisiblePosition()), p, p);
        Intent st = host.awaitStarted(10000);
        log("TAP " + id + " -> " + st + " " + (st == null ? null : st.getExtras()) + " " + host.server.requests().subList(b, host.server.requests().size()));
        Activity s = host.follow(st);
        run(3000);
        log("SCREEN " + AppHost.visibleTexts(s));
        log("REQS " + host.server.requests().subList(b, host.server.requests().size()));
        AppHost.savePng(s, new File("/tmp/palantest/" + id + ".png"));
        return s;
    }

    @Test public void m43() throws Exception { menu(home(), "43"); }
    @Test public void m56() throws Exception { menu(home(), "56"); }
    @Test public void m57() throws Exception { menu(home(), "57"); }
}
