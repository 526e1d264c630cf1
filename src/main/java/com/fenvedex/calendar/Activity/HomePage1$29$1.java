package com.fenvedex.calendar.Activity;

import android.util.Log;

import com.android.volley.Response;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import org.json.JSONObject;

/**
 * Success handler for type 8. After caching the response it chains a second fetch for the other
 * year.
 */
class HomePage1$29$1 implements Response.Listener<JSONObject> {
    final HomePage1$29 this$1;

    HomePage1$29$1(HomePage1$29 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response != null) {
            try {
                String manam = "?year=" + this.this$1.this$0.extraText;
                this.this$1.val$url.replace(manam, "");
                Log.d("Reponse", "" + response);
                String lastupdated;
                if (this.this$1.val$type == 8) {
                    lastupdated = "" + response;
                    String module = "" + this.this$1.val$type;
                    try {
                        this.this$1.this$0.databaseHelper.deleteCategory(module);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.this$1.this$0.databaseHelper.mInsertLinks(module, lastupdated);
                    this.this$1.this$0.viewCategory();
                    String separated[] = null;
                    if (this.this$1.val$type == 8) {
                        // val$updateInfo needs at least two "~"-separated parts. The first is
                        // saved as this module's timestamp and the second is passed to the chained
                        // fetch. With fewer parts the lookup throws, and the outer catch skips the
                        // chain.
                        separated = this.this$1.val$updateInfo.split("~");
                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", separated[0]);
                    }
                    MiddlewareInterface.prefEditor.apply();
                    // The digits are joined, so type 8 with iToYear 1 gives 81.
                    int localType = Integer.parseInt(this.this$1.val$type + String.valueOf(MiddlewareInterface.iToYear));
                    this.this$1.this$0.getResponse1(this.this$1.val$secondUrl, (String) this.this$1.this$0.subLinkList.get(1), localType,
                            this.this$1.this$0.currentMonthOfYear, separated[1]);
                }
                this.this$1.this$0.progressBar.setVisibility(8);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
