/*
 * Wraps one daily-view fetch as a Runnable. run shows the home page's progress bar and queues a
 * GET through the app-wide Volley queue under the tag "calendardailyview". The response and error
 * listeners read this task's fields to store the result, open a screen or show a toast.
 */
package com.fenvedex.calendar.Activity;

import android.view.View;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;

import org.json.JSONObject;

class DailyViewTask implements Runnable {
    final HomePage1 homePage;
    final String url;
    final int categoryId;
    final String lastUpdate;
    final String title;
    DailyViewTask(final HomePage1 homePage, final String url, final int categoryId, final String lastUpdate, final String title) {
        super();
        this.homePage = homePage;
        this.url = url;
        this.categoryId = categoryId;
        this.lastUpdate = lastUpdate;
        this.title = title;
    }

    @Override
    public void run() {
        try {
            this.homePage.progressBar.setVisibility(View.VISIBLE);
            final Request<JSONObject> jsonUTF8Request = new JsonUTF8Request(Request.Method.GET, this.url, null, new DailyViewResponseListener(this), new DailyViewErrorListener(this));
            // The first timeout is 100000 ms with one retry. With backoff 1.0, Volley adds timeout
            // × 1.0, so the retry waits up to 200000 ms.
            jsonUTF8Request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(jsonUTF8Request, "calendardailyview");
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
