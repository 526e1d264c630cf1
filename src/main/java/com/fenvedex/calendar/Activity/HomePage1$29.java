package com.fenvedex.calendar.Activity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;

import org.json.JSONObject;

/**
 * Starts the first fetch of a two-step chain. val$updateInfo and val$secondUrl are used only after
 * it succeeds.
 */
class HomePage1$29 implements Runnable {
    final HomePage1 this$0;
    final String val$url;
    final int val$type;
    final String val$updateInfo;
    final String val$secondUrl;

    HomePage1$29(HomePage1 homePage, String url, int type, String updateInfo, String secondUrl) {
        this.this$0 = homePage;
        this.val$url = url;
        this.val$type = type;
        this.val$updateInfo = updateInfo;
        this.val$secondUrl = secondUrl;
    }

    @Override
    public void run() {
        try {
            this.this$0.progressBar.setVisibility(0);
            Request<JSONObject> request = new JsonUTF8Request(0, this.val$url, null, new HomePage1$29$1(this), new HomePage1$29$2(this));
            // The timeout is 1,000,000 ms, so each of the two attempts may wait about 16.7
            // minutes.
            request.setRetryPolicy(new DefaultRetryPolicy(1000000, 1, 1.0f));
            ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
