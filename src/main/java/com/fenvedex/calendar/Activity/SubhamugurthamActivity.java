package com.fenvedex.calendar.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Fragment.SubmukuoorthamFragment;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subha muhoortham (category 8): one SubmukuoorthamFragment page per month of the from-year and
 * the to-year. The months come from the JSON the category routing stored in url_table under "8"
 * and "8<iToYear>", each {"sba_cat", "icos", "mth"}; the fragment's raasi, star and function
 * filter then queries strLink and redraws from the answer.
 */
public class SubhamugurthamActivity extends BaseActivity {
    ViewPager viewPager;
    // What SubmukuoorthamFragment.newInstance takes, per page where it is per month.
    ArrayList<String> monthsList = new ArrayList<>();
    ArrayList<String> arrMonthTitle = new ArrayList<>();
    ArrayList<String> subaMukoorthamIDList = new ArrayList<>();
    ArrayList<String> subaMukoorthamNameList = new ArrayList<>();
    ArrayList<String> iconsnamesArr = new ArrayList<>();
    ArrayList<String> iconsUrlArr = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<String>>> allDatesArrayList = new ArrayList<>();
    ArrayList<HashMap<String, HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>>>> allSubamukoorthamDataList = new ArrayList<>();

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * SubmukuoorthamFragment calls this for each month it parses from a filter answer. This
     * screen's months are read from url_table, which the category routing keeps current, so
     * there is no other copy to store.
     */
    public void AddValuesInDb() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subhamugurtham);
        try {
            ((TextView) findViewById(R.id.headTitle)).setText(getIntent().getStringExtra("strTitle"));
            findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // strID is "8", "8<iToYear>" or, from a to-year notification, "8<iToYear><iToYear>";
            // every case reads both years' rows, the from-year first.
            String toYear = String.valueOf(MiddlewareInterface.iToYear);
            String fromYearId = getIntent().getStringExtra("strID").replace(toYear, "");
            DatabaseHelper databaseHelper = new DatabaseHelper(this);
            addYear(databaseHelper.getCategory(fromYearId), MiddlewareInterface.iFromYear);
            addYear(databaseHelper.getCategory(fromYearId + toYear), MiddlewareInterface.iToYear);
            // The filter starts from the raasi and star saved at user entry and the first function.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            SubmukuoorthamFragment.raasiUser = prefs.getString("usernRaasi", getResources().getStringArray(R.array.raasi_Array)[0]);
            SubmukuoorthamFragment.natchatranUser = prefs.getString("usernatchatram", getResources().getStringArray(R.array.Mesha_stars)[0]);
            SubmukuoorthamFragment.selectedSubaKariyam = subaMukoorthamIDList.isEmpty() ? null : subaMukoorthamIDList.get(0);
            viewPager = (ViewPager) findViewById(R.id.viewPagerSubam);
            final TextView monthTitle = (TextView) findViewById(R.id.monthTitle);
            ViewPager.SimpleOnPageChangeListener titleListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    monthTitle.setText(arrMonthTitle.get(position).replace(",", ""));
                }
            };
            viewPager.addOnPageChangeListener(titleListener);
            viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public int getCount() {
                    return monthsList.size();
                }

                @Override
                public Fragment getItem(int position) {
                    // newInstance writes its arguments into the fragment's shared statics, so the
                    // current raasi, star and function are passed on to keep the user's choice.
                    // The fragment reads neither the month link list nor the Tamil/Muslim month
                    // list.
                    return SubmukuoorthamFragment.newInstance(position, monthsList, monthsList, getIntent().getStringExtra("strLink"),
                            SubmukuoorthamFragment.raasiUser, SubmukuoorthamFragment.natchatranUser, SubmukuoorthamFragment.selectedSubaKariyam,
                            new ArrayList<ArrayList<String>>(), allDatesArrayList, allSubamukoorthamDataList, subaMukoorthamNameList,
                            subaMukoorthamIDList, iconsnamesArr, iconsUrlArr, arrMonthTitle);
                }
            });
            // crntMonthofYear counts the months of both years from 1, as the pages do.
            viewPager.setCurrentItem(getIntent().getIntExtra("crntMonthofYear", 1) - 1);
            titleListener.onPageSelected(viewPager.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends one stored year as the fragment's own parse does: the function types (ids renamed
     * the same way) and icons, then per month "m-yyyy", its title, its
     * raasi -> star -> function -> days map from "sub_dta" (empty when it is missing) and its day
     * rows from "dt". A missing row adds nothing.
     */
    private void addYear(String response, int year) {
        try {
            if (response == null) {
                return;
            }
            JSONObject json = new JSONObject(response);
            // Both years list the same function types and icons; the first year read gives them.
            if (subaMukoorthamIDList.isEmpty()) {
                JSONArray categories = json.getJSONArray("sba_cat");
                for (int i = 0; i < categories.length(); i++) {
                    String id = categories.getJSONObject(i).getString("id");
                    // Same renaming as SubmukuoorthamFragment.parsingValues, so ids match "sub_dta" keys.
                    subaMukoorthamIDList.add(id.equalsIgnoreCase("marriage") ? "mrge" : id.equalsIgnoreCase("kadai") ? "kad"
                            : id.equalsIgnoreCase("engage") ? "eage" : id.equalsIgnoreCase("house") ? "hos" : id);
                    subaMukoorthamNameList.add(categories.getJSONObject(i).getString("na"));
                }
                JSONArray icons = json.getJSONArray("icos");
                for (int i = 0; i < icons.length(); i++) {
                    iconsnamesArr.add(icons.getJSONObject(i).getString("na"));
                    iconsUrlArr.add(icons.getJSONObject(i).getString("img"));
                }
            }
            JSONArray monthArray = json.getJSONArray("mth");
            for (int i = 0; i < monthArray.length(); i++) {
                JSONObject month = monthArray.getJSONObject(i);
                monthsList.add((i + 1) + "-" + year);
                arrMonthTitle.add(month.getString("Mthnm"));
                HashMap<String, HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>>> raasiMap = new HashMap<>();
                JSONArray subDta = month.has("sub_dta") ? month.getJSONArray("sub_dta") : new JSONArray();
                for (int j = 0; j < subDta.length(); j++) {
                    for (Iterator<String> raasiKeys = subDta.getJSONObject(j).keys(); raasiKeys.hasNext(); ) {
                        String raasi = raasiKeys.next();
                        JSONObject stars = subDta.getJSONObject(j).getJSONArray(raasi).getJSONObject(0);
                        HashMap<String, HashMap<String, ArrayList<ArrayList<String>>>> starMap = new HashMap<>();
                        for (Iterator<String> starKeys = stars.keys(); starKeys.hasNext(); ) {
                            String star = starKeys.next();
                            JSONObject functions = stars.getJSONArray(star).getJSONObject(0);
                            HashMap<String, ArrayList<ArrayList<String>>> functionMap = new HashMap<>();
                            for (Iterator<String> functionKeys = functions.keys(); functionKeys.hasNext(); ) {
                                String function = functionKeys.next();
                                JSONArray days = functions.getJSONArray(function);
                                ArrayList<ArrayList<String>> dayList = new ArrayList<>();
                                for (int k = 0; k < days.length(); k++) {
                                    JSONObject day = days.getJSONObject(k);
                                    dayList.add(new ArrayList<>(Arrays.asList(day.getString("engdt"), day.getString("dy"),
                                            day.getString("vlpr"), day.getString("ico"), day.getString("des"))));
                                }
                                functionMap.put(function, dayList);
                            }
                            starMap.put(star, functionMap);
                        }
                        raasiMap.put(raasi, starMap);
                    }
                }
                allSubamukoorthamDataList.add(raasiMap);
                allDatesArrayList.add(ImportantFastingDaysActivity.dayRows(month.getJSONArray("dt"), i + 1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
