/*
 * Handles a successful JSON response for a RaasiLoadTask. It collects "LrImg" URLs from the "itm"
 * array into HomePage1's static offline icon list, starts the image download task, stores the raw
 * text under the task's category and refreshes the view. The task's type then picks the next step:
 * type 2 opens RaasiPalanActivity from HomePage1's static fields, and any other type hands the
 * text to downloadAllRaasi.
 */
package com.fenvedex.calendar.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class RaasiResponseListener implements Response.Listener<JSONObject> {
    final RaasiLoadTask task;

    @Override
    public void onResponse(final JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                Log.d("Reponse", String.valueOf(jsonObject));
                final String responseText = jsonObject + "";
                try {
                    // Wrapped on its own, so a failure here is only printed and parsing and
                    // storing still go ahead.
                    this.task.homePage.databaseHelper.deleteCategory(this.task.categoryId);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (jsonObject.has("itm")) {
                        final JSONArray jsonArray = jsonObject.getJSONArray("itm");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            final JSONObject itemObject = jsonArray.getJSONObject(i);
                            if (itemObject.has("LrImg")) {
                                final String imageUrl = itemObject.getString("LrImg");
                                // Appended to a static list that this code never clears, so each
                                // response adds its URLs after any earlier ones; items without
                                // "LrImg" are skipped.
                                HomePage1.offlineRaasiIconsList.add(imageUrl);
                            }
                        }
                    }
                    try {
                        // Runs whether or not "itm" exists. It is skipped if reading "itm" or one
                        // of its items throws, because that jumps to the outer catch; URLs added
                        // before the throw stay in the list.
                        this.task.homePage.new downloadRaasiImgTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                // Stored only when "itm" is an array, so a bad response is fetched again later.
                if (jsonObject.optJSONArray("itm") != null) {
                    this.task.homePage.databaseHelper.mInsertLinks(this.task.categoryId, responseText);
                }
                this.task.homePage.viewCategory();
                if (this.task.type == 2) {
                    final Intent intent = new Intent(this.task.homePage, RaasiPalanActivity.class);
                    intent.putExtra("rasipalanType", HomePage1.rasipalanType);
                    intent.putExtra("rasipalanId", HomePage1.rasipalanId);
                    intent.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                    intent.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                    intent.putExtra("strTitle", HomePage1.strTitleHead);
                    this.task.homePage.startActivity(intent);
                    this.task.homePage.progressBar.setVisibility(View.GONE);
                }
                else {
                    // Unlike the type-2 path, this path does not hide the progress bar.
                    this.task.homePage.downloadAllRaasi(this.task.categoryId, responseText, this.task.type);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    RaasiResponseListener(RaasiLoadTask raasiLoadTask) {
        this.task = raasiLoadTask;
    }
}
