package com.fenvedex.calendar.widget;

import android.app.Activity;
import android.content.Intent;

import com.fenvedex.calendar.RxJavaRoom.AppDatabase;
import com.fenvedex.calendar.RxJavaRoom.MonthViewModel;
import com.torvavel.fenvedex.R;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthProbeTest extends WidgetTestSupport {
    @Test
    public void probe() throws Exception {
        Activity u = host.follow(launchFromSplash());
        u.findViewById(R.id.agreeTV).performClick();
        host.settle(1000);
        u.findViewById(R.id.skipTV).performClick();
        Activity home = host.follow(host.awaitStarted(20000));
        host.settle(3000);
        home.findViewById(R.id.calendarImg).performClick();
        Intent mv = host.awaitStarted(30000);
        System.out.println("MV " + mv + " " + (mv == null ? null : mv.getExtras()));
        if (mv != null) { host.follow(mv); host.settle(3000); }
        AppDatabase db = Room.databaseBuilder(host.app(), AppDatabase.class, "calendar_database").allowMainThreadQueries().build();
        List<MonthViewModel> rows = db.monthViewDao().getAll().blockingGet();
        System.out.println("MONTHROWS " + rows.size());
        for (MonthViewModel m : rows) System.out.println("ROW " + m.getMonthId() + " " + m.getMonthname() + " | " + m.getMuslimmonth() + " | " + m.getTamilmonth() + " | " + m.getMonthDatesData().substring(0, Math.min(150, m.getMonthDatesData().length())));
    }
}
