package com.fenvedex.calendar.Activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.FestivaldaysRecyclerViewAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Important and fasting days (category 13): one ViewPager page per month of the from-year and the
 * to-year, each with the month's day grid, its viratham, vasthu and girivalam lists and its icon
 * legend. The data is the year-keyed JSON that the category routing stored in url_table under strID
 * and its from-year or to-year twin, read as FestivalDaysActivity reads its own.
 * VasthunaalActivity and AshtamiNavamiActivity show their categories with this screen.
 */
public class ImportantFastingDaysActivity extends BaseActivity {
    // JSON keys of a month's lists and the views that show them, in the same order
    private static final String[] SECTION_KEYS = {"vir", "vas", "giri"};
    private static final int[] SECTION_HEADS = {R.id.virathamHead, R.id.vasthuHead, R.id.girivalamHead};
    private static final int[] SECTION_TABLES = {R.id.viratham, R.id.vasthu, R.id.kirivalam};
    /**
     * One entry per page, in page order: a month object of the stored JSON and the first day of
     * that month.
     */
    ArrayList<JSONObject> months = new ArrayList<>();
    ArrayList<GregorianCalendar> monthStarts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_important_fasting_days);
        try {
            ((TextView) findViewById(R.id.headTitle)).setText(getIntent().getStringExtra("strTitle"));
            findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // strID is the category id or the id followed by iToYear. Either way both years' rows
            // are read, the from-year first, as FestivalDaysActivity.getResponse does.
            String toYear = String.valueOf(MiddlewareInterface.iToYear);
            String fromYearId = getIntent().getStringExtra("strID").replace(toYear, "");
            DatabaseHelper databaseHelper = new DatabaseHelper(this);
            addYear(databaseHelper.getCategory(fromYearId), MiddlewareInterface.iFromYear);
            addYear(databaseHelper.getCategory(fromYearId + toYear), MiddlewareInterface.iToYear);
            ViewPager viewPager = (ViewPager) findViewById(R.id.fastingViewPager);
            viewPager.setAdapter(new MonthPagerAdapter());
            // crntMonthofYear counts the months of both years from 1, as the pages do.
            viewPager.setCurrentItem(getIntent().getIntExtra("crntMonthofYear", 1) - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends the months of one stored row, {"<year>": [{"mth": [January .. December]}]}. A
     * missing row or year key adds nothing.
     */
    private void addYear(String response, int year) {
        try {
            if (response == null) {
                return;
            }
            JSONArray yearArray = new JSONObject(response).getJSONArray(String.valueOf(year));
            for (int k = 0; k < yearArray.length(); k++) {
                JSONArray monthArray = yearArray.getJSONObject(k).getJSONArray("mth");
                for (int i = 0; i < monthArray.length(); i++) {
                    months.add(monthArray.getJSONObject(i));
                    monthStarts.add(new GregorianCalendar(year, i, 1));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The ten-entry day rows the month grid adapters match by their last entry, "day-month": the
     * eight "dt" fields, the month number and that key, as FestivalDaysActivity builds them.
     */
    static ArrayList<ArrayList<String>> dayRows(JSONArray dt, int monthNumber) throws JSONException {
        ArrayList<ArrayList<String>> rows = new ArrayList<>();
        for (int j = 0; j < dt.length(); j++) {
            JSONObject day = dt.getJSONObject(j);
            String engDt = day.getString("EngDt");
            rows.add(new ArrayList<>(Arrays.asList(engDt, day.getString("tmldt"), day.getString("msmdt"), day.getString("thi_ico"),
                    day.getString("muh_ico"), day.getString("spe_img"), day.getString("hlidy"), day.getString("ul"),
                    String.valueOf(monthNumber), engDt + "-" + monthNumber)));
        }
        return rows;
    }

    /**
     * The day grid of one page. AshtamiNavamiActivity draws its grid with its own adapter.
     */
    RecyclerView.Adapter<?> gridAdapter(ArrayList<ArrayList<String>> rows, int position, GregorianCalendar monthStart) {
        return new FestivaldaysRecyclerViewAdapter(this, rows, monthStart.get(Calendar.MONTH), monthStart);
    }

    class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return months.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = getLayoutInflater().inflate(R.layout.important_fasting_adapter_layout, container, false);
            try {
                JSONObject month = months.get(position);
                // The adapters move their calendar, so each page gets its own copy.
                GregorianCalendar monthStart = (GregorianCalendar) monthStarts.get(position).clone();
                ((TextView) page.findViewById(R.id.monthTitle)).setText(month.getString("Mthnm").replace(",", ""));
                // Only the Tamil-script names: the part of "tmlmth" before its first '-' and of
                // "Msmmth" before its first '^'.
                ((TextView) page.findViewById(R.id.tamilMonthTv1)).setText(month.getString("tmlmth").split("-")[0]);
                ((TextView) page.findViewById(R.id.muslimMonth1)).setText(month.getString("Msmmth").split("\\^")[0]);
                RecyclerView grid = (RecyclerView) page.findViewById(R.id.recyclerViewFasting);
                grid.setNestedScrollingEnabled(false);
                grid.setLayoutManager(new GridLayoutManager(ImportantFastingDaysActivity.this, 7));
                grid.setAdapter(gridAdapter(dayRows(month.getJSONArray("dt"), monthStart.get(Calendar.MONTH) + 1), position, monthStart));
                for (int s = 0; s < SECTION_KEYS.length; s++) {
                    // A list the month does not have keeps its title hidden.
                    JSONArray items = month.optJSONArray(SECTION_KEYS[s]);
                    if (items == null) {
                        continue;
                    }
                    TextView head = (TextView) page.findViewById(SECTION_HEADS[s]);
                    head.setText(month.getString(SECTION_KEYS[s] + "_tit"));
                    head.setVisibility(View.VISIBLE);
                    LinearLayout table = (LinearLayout) page.findViewById(SECTION_TABLES[s]);
                    for (int j = 0; j < items.length(); j++) {
                        View row = getLayoutInflater().inflate(R.layout.single_row_table_layout, table, false);
                        ((TextView) row.findViewById(R.id.itemsTv)).setText(items.getJSONObject(j).getString("itm"));
                        table.addView(row);
                    }
                }
                JSONArray icons = month.optJSONArray("icos");
                LinearLayout iconsLayout = (LinearLayout) page.findViewById(R.id.iconsLayout);
                for (int j = 0; icons != null && j < icons.length(); j++) {
                    View row = getLayoutInflater().inflate(R.layout.monthicon_layout, iconsLayout, false);
                    ((TextView) row.findViewById(R.id.festiTV)).setText(icons.getJSONObject(j).getString("na"));
                    MiddlewareInterface.PicassoImageLoadFunc(icons.getJSONObject(j).getString("img"), (ImageView) row.findViewById(R.id.iconImg));
                    iconsLayout.addView(row);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            container.addView(page);
            return page;
        }
    }
}
