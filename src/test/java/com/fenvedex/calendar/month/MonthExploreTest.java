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
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1800dp")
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
        m.findViewById(R.id.monthTitle).performClick();
        run(2000);
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.NumberPicker) picker.findViewById(com.elrevan.monthyearpicker.R.id.month_picker)).setValue(11);
        ((android.widget.NumberPicker) picker.findViewById(com.elrevan.monthyearpicker.R.id.year_picker)).setValue(2027);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        run(3000);
        androidx.viewpager.widget.ViewPager vp = m.findViewById(R.id.viewpagerMonthview);
        System.out.println("PAGER " + vp.getCurrentItem() + " " + com.fenvedex.calendar.Activity.HomePage1.monthYearList);
        for (String f : new String[]{"titleList", "categoryList", "monthKeys", "dayEntries"}) {
            java.lang.reflect.Field fl = m.getClass().getDeclaredField(f); fl.setAccessible(true);
            java.util.List v = (java.util.List) fl.get(m);
            System.out.println("FIELD " + f + " " + v.size() + " " + (v.size() > 23 ? v.get(23) : "") + " / " + (v.size() > 11 ? v.get(11) : ""));
        }
        show("picked", m);
        android.view.View cell = findTag(m.getWindow().getDecorView(), "16-12-2026");
        System.out.println("CELL " + cell);
        if (cell != null) {
            cell.performClick();
            Intent day = host.awaitStarted(5000);
            System.out.println("DAY intent " + day + " " + (day == null ? "" : day.getExtras()));
        }
        m.findViewById(R.id.fastingFulllayout).performClick();
        Intent more = host.awaitStarted(5000);
        System.out.println("MORE intent " + more + " " + (more == null ? "" : more.getExtras()));
        if (more != null) {
            Activity mo = host.follow(more);
            run(3000);
            show("more", mo);
        }
    }

    @Test
    public void grid() throws Exception {
        Intent ud = launchFromSplash();
        Activity u = host.follow(ud);
        u.findViewById(R.id.agreeTV).performClick();
        host.settle(1000);
        u.findViewById(R.id.skipTV).performClick();
        Intent hp = host.awaitStarted(20000);
        Activity h = host.follow(hp);
        run(8000);
        for (String cat : new String[]{"7", "12"}) {
            h.findViewById(R.id.floatingActionButton).performClick();
            run(4000);
            java.lang.reflect.Field fl = h.getClass().getDeclaredField("ids"); fl.setAccessible(true);
            java.util.List ids = (java.util.List) fl.get(h);
            System.out.println("IDS " + ids);
            android.widget.GridView g = h.findViewById(R.id.GridView);
            int pos = ids.indexOf(cat);
            System.out.println("GRID " + g.getChildCount() + " pos " + pos + " shown " + g.isShown());
            g.performItemClick(g.getChildAt(pos), pos, pos);
            Intent f = host.awaitStarted(10000);
            System.out.println("CAT intent " + f + " " + (f == null ? "" : f.getExtras()));
            show("home-grid-" + cat, h);
            if (f == null) continue;
            Activity fa = host.follow(f);
            run(5000);
            show("cat-" + cat, fa);
            fa.finish();
            run(1000);
        }
    }

    @Test
    public void fullDate() throws Exception {
        java.util.HashMap<String, java.util.ArrayList<String>> sub = new java.util.HashMap<>();
        java.util.HashMap<String, java.util.ArrayList<String>> icons = new java.util.HashMap<>();
        sub.put("ஜனவரி", new java.util.ArrayList<>(java.util.List.of("1 (வியாழன்) பிரதோஷம்", "3 (சனி) பௌர்ணமி")));
        icons.put("ஜனவரி", new java.util.ArrayList<>(java.util.List.of(host.server.baseUrl() + "/img/vir.png", host.server.baseUrl() + "/img/pournami.png")));
        sub.put("பிப்ரவரி", new java.util.ArrayList<>());
        Intent i = new Intent(host.app(), com.fenvedex.calendar.Activity.MonthViewFullDate.class);
        i.putExtra("subamugurtham", sub);
        i.putExtra("virathamicon", icons);
        i.putExtra("monthlist", new java.util.ArrayList<>(java.util.List.of("ஜனவரி", "பிப்ரவரி")));
        i.putExtra("title", "விரத நாட்கள்");
        Activity a = host.launch(com.fenvedex.calendar.Activity.MonthViewFullDate.class, i);
        run(2000);
        show("fulldate", a);
    }

    static android.view.View findTag(android.view.View v, String tag) {
        if (tag.equals(v.getTag(R.id.monthdate)) && v.isShown()) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View r = findTag(g.getChildAt(i), tag);
                if (r != null) return r;
            }
        }
        return null;
    }
}
