package com.fenvedex.calendar.palan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
        a.findViewById(R.id.agreeTV).performClick(); run(1000);
        ((android.widget.TextView) a.findViewById(R.id.userNameTV)).setText("குமார்");
        a.findViewById(R.id.editDob).performClick(); run(1000);
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.updateDate(1990, 7, 14);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick(); run(1000);
        a.findViewById(R.id.editRaasi).performClick(); run(1000);
        a.findViewById(R.id.viewpager).findViewById(R.id.rasiImg6).performClick(); run(1000);
        a.findViewById(R.id.viewpager).findViewById(R.id.StarLayout2).performClick(); run(1000);
        a.findViewById(R.id.okImg).performClick();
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

    RecyclerView list(Activity s) {
        ViewPager vp = null;
        for (View v : all(s.getWindow().getDecorView())) if (v instanceof ViewPager && v.isShown()) vp = (ViewPager) v;
        log("PAGER " + vp + " item " + vp.getCurrentItem());
        for (View v : all(vp)) if (v instanceof RecyclerView && v.isShown()) { RecyclerView r = (RecyclerView) v; log("LIST first " + ((androidx.recyclerview.widget.LinearLayoutManager) r.getLayoutManager()).findFirstVisibleItemPosition()); return r; }
        return null;
    }
    static java.util.List<View> all(View v) { java.util.List<View> out = new java.util.ArrayList<>(); out.add(v); if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i))); return out; }
    Activity tapRow(Activity s, String clickId) throws Exception {
        RecyclerView r = list(s);
        View row = r.getChildAt(0);
        log("ROW " + AppHost.visibleTexts(s).subList(0, 6));
        View c = row.findViewById(s.getResources().getIdentifier(clickId, "id", s.getPackageName()));
        log("CLICK " + c);
        c.performClick();
        Intent st = host.awaitStarted(5000);
        log("DETAIL " + st + " " + (st == null ? null : st.getExtras()));
        Activity d = host.follow(st);
        run(2000);
        log("DSCREEN " + AppHost.visibleTexts(d));
        AppHost.savePng(d, new File("/tmp/palantest/" + d.getClass().getSimpleName() + ".png"));
        return d;
    }
    Activity more(Activity d) throws Exception {
        View row = null;
        for (View v : all(d.getWindow().getDecorView())) if (v.getId() == R.id.itemsTv && v.isShown()) row = (View) v.getParent();
        log("MOREROW " + row);
        int b = host.server.requests().size();
        row.performClick();
        Intent st = host.awaitStarted(5000);
        log("MORE " + st + " " + (st == null ? null : st.getExtras()));
        Activity m = host.follow(st);
        run(3000);
        log("MSCREEN " + AppHost.visibleTexts(m) + " " + host.server.requests().subList(b, host.server.requests().size()));
        AppHost.savePng(m, new File("/tmp/palantest/" + m.getClass().getSimpleName() + ".png"));
        return m;
    }
    @Test public void raasi() throws Exception {
        HomePage1 h = home();
        h.findViewById(R.id.raasipalanImg).performClick();
        Intent st = host.awaitStarted(15000);
        Activity s = host.follow(st); run(3000);
        AppHost.savePng(s, new File("/tmp/palantest/raasi.png"));
        ViewPager vp = s.findViewById(R.id.viewpagerRaasiPalan);
        for (int t = 1; t < 3; t++) { vp.setCurrentItem(t); run(2000); log("TAB " + t + " " + AppHost.visibleTexts(s)); list(s); AppHost.savePng(s, new File("/tmp/palantest/raasi" + t + ".png")); }
        more(tapRow(s, "fullLayout"));
    }
    @Test public void m56d() throws Exception { Activity m = more(tapRow(menu(home(), "56"), "cardViewNormal"));
        RecyclerView r = null; for (View v : all(m.getWindow().getDecorView())) if (v instanceof RecyclerView && v.isShown()) r = (RecyclerView) v;
        View c = r.getChildAt(1).findViewById(R.id.cardViewNormal); c.performClick();
        Intent st = host.awaitStarted(5000);
        log("MDETAIL " + st + " " + (st == null ? null : st.getExtras()));
        Activity d = host.follow(st); run(2000);
        log("MDSCREEN " + AppHost.visibleTexts(d));
        AppHost.savePng(d, new File("/tmp/palantest/moredetail.png"));
    }
    @Test public void m57d() throws Exception { more(tapRow(menu(home(), "57"), "cardViewNormal")); }
    @Test public void sun() throws Exception {
        home();
        Intent i = new Intent(host.app(), com.fenvedex.calendar.Activity.SuriyaUthayamMainActivity.class);
        i.putExtra("strTitle", "சூரிய உதயம்");
        i.putExtra("strLink", host.server.baseUrl() + "/sun");
        i.putExtra("strID", "sun");
        i.putExtra("crntMonthofYear", java.time.LocalDate.now().getMonthValue() + (java.time.LocalDate.now().getYear() == com.fenvedex.calendar.Middleware.MiddlewareInterface.iToYear ? 12 : 0));
        Activity s = host.launch(com.fenvedex.calendar.Activity.SuriyaUthayamMainActivity.class, i);
        run(3000);
        log("SUN " + AppHost.visibleTexts(s) + " " + host.server.requests());
        AppHost.savePng(s, new File("/tmp/palantest/sun.png"));
        View mb = null;
        for (View v : all(s.getWindow().getDecorView())) if (v.getId() == R.id.moreBtn && v.isShown()) mb = v;
        log("MOREBTN " + mb);
        mb.performClick();
        Intent st = host.awaitStarted(5000);
        log("SUNDETAIL " + st + " " + (st == null ? null : st.getExtras()));
        Activity d = host.follow(st); run(3000);
        log("SUNDSCREEN " + AppHost.visibleTexts(d));
        AppHost.savePng(d, new File("/tmp/palantest/sundetail.png"));
    }
    @Test public void special() throws Exception {
        HomePage1 h = home();
        com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager pager = h.findViewById(R.id.pager);
        for (int k = 0; k < 30; k++) {
            View f = null;
            for (View v : all(pager)) if (v.getId() == R.id.festivalLayout && v.isShown()) f = v;
            log("PAGE " + pager.getCurrentPosition() + " fest " + f);
            if (f != null) {
                f.performClick();
                Intent st = host.awaitStarted(3000);
                log("SPECIAL " + st + " " + (st == null ? null : st.getExtras()));
                Activity d = host.follow(st); run(3000);
                log("SPSCREEN " + AppHost.visibleTexts(d));
                AppHost.savePng(d, new File("/tmp/palantest/special.png"));
                return;
            }
            pager.smoothScrollToPosition(pager.getCurrentPosition() + 1); run(1000);
        }
    }
    @Test public void m43() throws Exception { menu(home(), "43"); }
    @Test public void m56() throws Exception { menu(home(), "56"); }
    @Test public void m57() throws Exception { menu(home(), "57"); }
}
