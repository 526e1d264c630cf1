package com.fenvedex.calendar.widget;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.fenvedex.calendar.AppTestSupport;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.RxJavaRoom.AppDatabase;
import com.fenvedex.calendar.RxJavaRoom.MonthViewModel;
import com.torvavel.fenvedex.R;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthProbeTest extends AppTestSupport {
    @Test
    public void probe() throws Exception {
        Intent next = launchFromSplash();
        System.out.println("NEXT " + next);
        Activity ude = host.follow(next);
        ude.findViewById(R.id.skipTV).performClick();
        Intent hp = host.awaitStarted(20000);
        System.out.println("HP " + hp);
        Activity home = host.follow(hp);
        Field f = HomePage1.class.getDeclaredField("ids");
        f.setAccessible(true);
        host.settle(3000);
        System.out.println("TEXTS " + apphost.AppHost.visibleTexts(home));
        System.out.println("CAT2a " + (new DatabaseHelper(host.app()).getCategory("2") != null));
        GridView grid = home.findViewById(R.id.GridView);
        System.out.println("GRID " + grid + " " + (grid == null ? -1 : grid.getCount()));
        List<?> ids = (List<?>) f.get(home);
        System.out.println("IDS " + ids);
        int pos = ids.indexOf("2");
        grid.performItemClick(grid.getAdapter().getView(pos, null, grid), pos, pos);
        Intent mv = host.awaitStarted(20000);
        System.out.println("MV " + mv + " " + (mv == null ? null : mv.getExtras()));
        System.out.println("CAT2 " + (new DatabaseHelper(host.app()).getCategory("2") != null));
        if (mv != null) { host.follow(mv); host.settle(5000); }
        AppDatabase db = Room.databaseBuilder(host.app(), AppDatabase.class, "calendar_database").build();
        List<MonthViewModel> rows = db.monthViewDao().getAll().blockingGet();
        System.out.println("MONTHROWS " + rows.size());
        for (MonthViewModel m : rows) System.out.println("ROW " + m.getMonthId() + " " + m.getMonthname() + " | " + m.getMonthDatesData().substring(0, Math.min(120, m.getMonthDatesData().length())));
    }
}
