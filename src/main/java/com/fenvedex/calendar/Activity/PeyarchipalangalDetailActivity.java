package com.fenvedex.calendar.Activity;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * The peyarchi detail pages. Its callers send the bundle NewyearPalangalDetailActivity reads,
 * with two differences, adapted here before that screen reads the intent: "detailTimeperiod" is
 * one String, not a list, and the palan id comes as "peyarchiLink" (from PeyarchiPalangalFragment)
 * or "strID" (from PeyarchiAndAanduPalangalActivity), not as "newyearlink".
 */
public class PeyarchipalangalDetailActivity extends NewyearPalangalDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A feed without "time_period" sends null, which stays an empty list as in the new-year
        // fragment, so the timing line is hidden.
        ArrayList<String> timePeriods = new ArrayList<>();
        if (intent.getStringExtra("detailTimeperiod") != null) {
            timePeriods.add(intent.getStringExtra("detailTimeperiod"));
        }
        intent.putExtra("detailTimeperiod", timePeriods);
        intent.putExtra("newyearlink", intent.hasExtra("peyarchiLink") ? intent.getStringExtra("peyarchiLink") : intent.getStringExtra("strID"));
        super.onCreate(savedInstanceState);
    }
}
