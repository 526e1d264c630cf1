package com.fenvedex.calendar.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.fenvedex.calendar.ApplicationController;

import com.fenvedex.calendar.Middleware.JsonUTF8Request;

import org.json.JSONObject;

/**
 * Shows the progress bar and queues a GET (method 0) for val$url.
 */
class HomePage1$28 implements Runnable {
    final HomePage1 this$0;
    final String val$url;
    final int val$type;
    final String val$lastUpdate;

    HomePage1$28(HomePage1 homePage, String url, int type, String lastUpdate) {
        this.this$0 = homePage;
        this.val$url = url;
        this.val$type = type;
        this.val$lastUpdate = lastUpdate;
    }

    @Override
    public void run() {
        try {
            this.this$0.progressBar.setVisibility(0);
            Request<JSONObject> request = new JsonUTF8Request(0, this.val$url, null, new HomePage1$28$1(this), new HomePage1$28$2(this));
            // The timeout is 100,000 ms with one retry and multiplier 1.0, so each of the two
            // attempts waits up to 100 s.
            request.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
