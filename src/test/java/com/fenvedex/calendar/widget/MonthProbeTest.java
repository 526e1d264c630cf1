package com.fenvedex.calendar.widget;

import android.content.Intent;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.fenvedex.calendar.RxJavaRoom.MonthViewModel;
import com.fenvedex.calendar.Widget.GridWidgetService;
import com.fenvedex.calendar.Widget.MonthViewWidget;
import com.torvavel.fenvedex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthProbeTest extends WidgetTestSupport {
    @Test
    public void probe() throws Exception {
        DatabaseCallbackMonth cb = new DatabaseCallbackMonth() {
            public void onMonthDataLoaded(List<MonthViewModel> l) {}
            public void onDataNotAvailable() { System.out.println("NA"); }
            public void onMonthDataAdded() { System.out.println("ADDED"); }
            public void onMonthDataUpdated() {}
            public void onMonthDataDeleted() {}
        };
        String[] names = {"நவம்பர், 2026", "டிசம்பர், 2026", "ஜனவரி, 2027"};
        int[] days = {30, 31, 31};
        for (int m = 0; m < 3; m++) {
            StringBuilder sb = new StringBuilder();
            for (int d = 1; d <= days[m]; d++) sb.append(d == 1 ? "" : "@").append(d + "$" + (d + 10) + "$" + (d + 5) + "$$$$0$x");
            ArrayList<String> l = new ArrayList<>(Arrays.asList(String.valueOf(m + 11), "2026", names[m], "ஜுமாதா^Jumada", "விசுவாவசு^கார்த்திகை-மார்கழி", sb.toString()));
            while (l.size() < 21) l.add("");
            LocalCacheManager.getInstance(host.app()).addMonthViewData(cb, l);
        }
        host.settle(500);
        View v = place(MonthViewWidget.class, 5);
        System.out.println("MAIN " + v.findViewById(R.id.widgetMonthMainLayout).getVisibility() + " NOC " + v.findViewById(R.id.noContentMonthTv).getVisibility());
        System.out.println("NAME " + ((TextView) v.findViewById(R.id.monthNameTv)).getText());
        System.out.println("LIST " + MonthViewWidget.datesDataList);
        Intent gi = new Intent(host.app(), GridWidgetService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5);
        RemoteViewsService.RemoteViewsFactory f = Robolectric.setupService(GridWidgetService.class).onGetViewFactory(gi);
        f.onCreate(); f.onDataSetChanged();
        System.out.println("COUNT " + f.getCount());
        for (int i = 0; i < f.getCount(); i++) {
            View c = f.getViewAt(i).apply(host.app(), new FrameLayout(host.app()));
            System.out.print("[" + ((TextView) c.findViewById(R.id.engDateTv)).getText() + "/" + ((TextView) c.findViewById(R.id.tamilDateTv)).getText() + "]");
        }
        System.out.println();
        v = click(5, R.id.monthNextDateBtn);
        System.out.println("NAME2 " + ((TextView) v.findViewById(R.id.monthNameTv)).getText());
    }
}
