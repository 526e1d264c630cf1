package com.fenvedex.calendar.Activity;

import android.content.Intent;
import android.util.Log;

import com.android.volley.Response;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import org.json.JSONObject;

/**
 * Success handler for the month-view fetch. Only type 2, or "2" followed by iToYear, caches the
 * response and opens the month view; any other type just hides the progress bar.
 */
class HomePage1$28$1 implements Response.Listener<JSONObject> {
    final HomePage1$28 this$1;

    HomePage1$28$1(HomePage1$28 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            try {
                Log.d("Reponse", "" + response);
                String responseStringMONTHVIEW;
                // The second type is built by joining strings, so iToYear 1 gives 21, not 3. A
                // parse failure lands in the outer catch.
                if (this.this$1.val$type == 2 || this.this$1.val$type == Integer.parseInt("2" + MiddlewareInterface.iToYear)) {
                    responseStringMONTHVIEW = "" + response;
                    String module = "" + this.this$1.val$type;
                    try {
                        // Old rows for this module are removed first so the insert leaves one
                        // cached copy. A failed delete is swallowed and the insert still runs.
                        this.this$1.this$0.databaseHelper.deleteCategory(module);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        this.this$1.this$0.databaseHelper.mInsertLinks(module, responseStringMONTHVIEW);
                        this.this$1.this$0.viewCategory();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Each type keeps its own timestamp key.
                    try {
                        if (this.this$1.val$type == 2) {
                            MiddlewareInterface.prefEditor.putString("monthlastupdate", this.this$1.val$lastUpdate);
                        }
                        if (this.this$1.val$type == Integer.parseInt("2" + MiddlewareInterface.iToYear)) {
                            MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", this.this$1.val$lastUpdate);
                        }
                        MiddlewareInterface.prefEditor.apply();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MiddlewareInterface.GO_HOMEPAGE = Boolean.valueOf(false);
                    Intent intent = new Intent(this.this$1.this$0, MonthViewActivity.class);
                    intent.putExtra("monthviewLink", HomePage1.monthViewUrl);
                    intent.putExtra("crntMonthofYear", this.this$1.this$0.currentMonthOfYear);
                    intent.putExtra("flag", 1);
                    this.this$1.this$0.startActivityForResult(intent, 1);
                }
                this.this$1.this$0.progressBar.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
