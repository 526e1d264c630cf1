package com.fenvedex.calendar.palan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.fenvedex.calendar.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import apphost.AppHost;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExplorePalanTest extends AppTestSupport {
    int id(Activity a, String n) { return a.getResources().getIdentifier(n, "id", "com.torvavel.fenvedex"); }

    @Test
    public void raasi() throws Exception {
        long t0 = System.currentTimeMillis();
        Intent next = launchFromSplash();
        System.out.println("T" + (System.currentTimeMillis() - t0) + " SPLASH -> " + next);
        Activity a = host.follow(next);
        host.settle(1000);
        a.findViewById(id(a, "skipTV")).performClick();
        Intent n2 = host.awaitStarted(5000);
        System.out.println("T" + (System.currentTimeMillis() - t0) + " NEXT " + n2);
        a = host.follow(n2);
        host.settle(3000);
        System.out.println("T" + (System.currentTimeMillis() - t0) + " HOME " + a);
        View r = a.findViewById(id(a, "raasipalanImg"));
        System.out.println("RIMG " + r + " vis " + (r == null ? -1 : r.getVisibility()));
        System.out.println("LISTS " + com.fenvedex.calendar.Activity.HomePage1.rasipalanId + " " + com.fenvedex.calendar.Activity.HomePage1.rasipalanLinks + " banner " + a.findViewById(id(a, "categoriesLayout")).getVisibility() + " notes " + a.findViewById(id(a, "notesBackgroundLayout")).getVisibility());
        int before = host.server.requests().size();
        r.performClick();
        Intent n3 = host.awaitStarted(15000);
        System.out.println("T" + (System.currentTimeMillis() - t0) + " NEXT3 " + n3 + " " + (n3 == null ? null : n3.getExtras()));
        for (String q : host.server.requests().subList(before, host.server.requests().size())) System.out.println("REQ " + q);
        if (n3 == null) return;
        Activity p = host.follow(n3);
        host.settle(3000);
        System.out.println("T" + (System.currentTimeMillis() - t0) + " RAASI " + AppHost.visibleTexts(p));
        AppHost.savePng(p, new File("/tmp/palantest/raasi.png"));
    }
}
