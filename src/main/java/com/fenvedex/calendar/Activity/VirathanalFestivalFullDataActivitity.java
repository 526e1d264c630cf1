package com.fenvedex.calendar.Activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The "more" page of a festival or month-view list (extras "link" and "title"): the whole list
 * behind the link, one header per month with its entries below, laid out as MonthViewFullDate
 * lays out its months. The link answers
 * {"mth": [{"Mthnm": "<month>, <year>", "itm": [{"itm": "<entry>", "ico": "<icon url>"}]}]},
 * the month and entry keys of the festival and month-view feeds.
 */
public class VirathanalFestivalFullDataActivitity extends BaseActivity {
    ProgressBar progressBar;
    LinearLayout mainLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visasangalfull_data);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        progressBar = findViewById(R.id.progressBar_cyclic);
        mainLayout = findViewById(R.id.mainlayout);
        ((TextView) findViewById(R.id.headTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getResponse(getIntent().getStringExtra("link"));
    }

    /**
     * Volley's cached copy first, as the callers expect: offline they open this page only when
     * the cache holds the link.
     */
    private void getResponse(String url) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Cache.Entry entry = ApplicationController.getInstance().getRequestQueue().getCache().get(url);
            if (entry != null) {
                showData(new JSONObject(new String(entry.data, "UTF-8")));
                return;
            }
            JsonUTF8Request request = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    showData(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(VirathanalFestivalFullDataActivitity.this, "The server could not be found. Please try again after some time!!", Toast.LENGTH_SHORT).show();
                }
            });
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showData(JSONObject response) {
        progressBar.setVisibility(View.GONE);
        try {
            JSONArray months = response.getJSONArray("mth");
            for (int i = 0; i < months.length(); i++) {
                JSONObject month = months.getJSONObject(i);
                View parentView = getLayoutInflater().inflate(R.layout.fulldata_parent_layout, mainLayout, false);
                ((TextView) parentView.findViewById(R.id.titleTV)).setText(month.getString("Mthnm"));
                // A month without entries keeps its header hidden, as in MonthViewFullDate.
                parentView.setVisibility(View.GONE);
                mainLayout.addView(parentView);
                JSONArray entries = month.getJSONArray("itm");
                for (int j = 0; j < entries.length(); j++) {
                    JSONObject entry = entries.getJSONObject(j);
                    View childView = getLayoutInflater().inflate(R.layout.fulldata_child_layout, mainLayout, false);
                    ((TextView) childView.findViewById(R.id.fullmukurthamTV)).setText(entry.getString("itm"));
                    // A missing icon is "", which hides the image.
                    MiddlewareInterface.PicassoImageLoadFunc(entry.has("ico") ? entry.getString("ico") : "", (ImageView) childView.findViewById(R.id.fullmukurthomImg));
                    parentView.setVisibility(View.VISIBLE);
                    mainLayout.addView(childView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
