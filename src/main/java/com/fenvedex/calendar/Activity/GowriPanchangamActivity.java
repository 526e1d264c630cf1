package com.fenvedex.calendar.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.GowriPanchangamAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Gowri panchangam (category 5): per weekday, a row per time slot with the slot's day and night
 * names. The data is the JSON the category routing stored in
 * url_table under strID, in the weekday layout GrahaOoraiActivity reads: "sudy" .. "sady", each
 * {"itm": [{"tm", "dy", "ngt"}]}.
 */
public class GowriPanchangamActivity extends BaseActivity {
    private static final String[] WEEKDAY_KEYS = {"sudy", "mody", "tudy", "wedy", "thdy", "frdy", "sady"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gowri_panchangam_activity);
        ((TextView) findViewById(R.id.headTitle)).setText(getIntent().getStringExtra("strTitle"));
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Three columns, so the Tamil names fit a phone's width: per weekday a head row (the
        // weekday, day, night), then a row per time slot.
        ArrayList<String> cells = new ArrayList<>();
        String[] weekdayNames = getResources().getStringArray(R.array.tamil_day1);
        try {
            JSONObject json = new JSONObject(new DatabaseHelper(this).getCategory(getIntent().getStringExtra("strID")));
            for (int w = 0; w < WEEKDAY_KEYS.length; w++) {
                cells.addAll(Arrays.asList(weekdayNames[w], getString(R.string.dayTamil), getString(R.string.nightTamil)));
                JSONArray slots = json.getJSONObject(WEEKDAY_KEYS[w]).getJSONArray("itm");
                for (int i = 0; i < slots.length(); i++) {
                    JSONObject slot = slots.getJSONObject(i);
                    cells.addAll(Arrays.asList(slot.getString("tm"), slot.getString("dy"), slot.getString("ngt")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(new GowriPanchangamAdapter(this, cells.toArray(new String[0])));
    }
}
