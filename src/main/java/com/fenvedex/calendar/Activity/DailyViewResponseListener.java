/*
 * Handles a successful daily-view response according to the task's categoryId. For each category
 * it knows, it saves the raw JSON through the home page's databaseHelper, refreshes the category
 * view, records the task's lastUpdate in the shared preferences editor and opens that category's
 * activity for a result. Categories 7, 13, 101, 6, 12 and 8 also accept a to-year id, made by
 * appending MiddlewareInterface.iToYear to the base id. All of these except 8 check which of the
 * from-year and to-year keys the response holds to choose the rows to replace. Categories 4 and 5
 * keep a single row.
 */
package com.fenvedex.calendar.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import org.json.JSONObject;

class DailyViewResponseListener implements Response.Listener<JSONObject> {
    /**
     * The same DailyViewTask is also handed to DailyViewErrorListener. It supplies url,
     * categoryId, lastUpdate, title and the home page whose database helper, view and activity
     * launches are used here.
     */
    final DailyViewTask task;

    @Override
    public void onResponse(final JSONObject jsonObject) {
        // A null response does nothing, so the progress bar that DailyViewTask made visible stays
        // shown.
        if (jsonObject != null) {
            try {
                // Strips the year query from the request URL before it is passed on as strLink.
                // With url "base?year=E" and extraText "E" the result is "base"; a URL without
                // that exact text passes unchanged.
                String url = task.url.replace("?year=" + task.homePage.extraText, "");
                Log.d("Reponse", String.valueOf(jsonObject));
                // The response may hold data for the from-year and the to-year; each year is stored under its own category key
                if (this.task.categoryId == 7 || this.task.categoryId == Integer.parseInt("7" + MiddlewareInterface.iToYear)) {
                    // With iToYear 99 the to-year id is Integer.parseInt("799") = 799 and its key
                    // "799". For a to-year request categoryKey already equals that key, so the
                    // both-years case writes key "7" directly alongside the to-year key.
                    final String categoryKey = this.task.categoryId + "";
                    // The whole response object, with both years if present, is what gets stored;
                    // concatenating with "" calls JSONObject.toString.
                    final String responseText = jsonObject + "";
                    // Both year keys present: both keys are deleted before either is written, and
                    // both get the identical full text, whichever of the two ids this request
                    // used.
                    if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("7");
                        this.task.homePage.databaseHelper.deleteCategory("7" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("7", responseText);
                        this.task.homePage.databaseHelper.mInsertLinks("7" + MiddlewareInterface.iToYear, responseText);
                    }
                    else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        // Only the from-year key present: the row keyed by this request's own id
                        // is replaced, which is the to-year key when the request used the to-year
                        // id.
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                        this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    }
                    else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        // Only the to-year key present: just the to-year row is replaced. If
                        // neither key is present, no branch writes, yet every step below still
                        // runs.
                        this.task.homePage.databaseHelper.deleteCategory("7" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("7" + MiddlewareInterface.iToYear, responseText);
                    }
                    // Runs after the rows are written and before the preferences are saved and the
                    // activity starts.
                    this.task.homePage.viewCategory();
                    // A lastUpdate without "~" is one value. It is saved under the from-year or
                    // the to-year preference according to which id this request used.
                    if (!this.task.lastUpdate.contains("~")) {
                        if (this.task.categoryId == 7) {
                            MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", this.task.lastUpdate);
                        }
                        if (this.task.categoryId == Integer.parseInt("7" + MiddlewareInterface.iToYear)) {
                            MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", this.task.lastUpdate);
                        }
                    }
                    else {
                        // With "~", the first part becomes the from-year value and the second the
                        // to-year value, so "a~b" gives "a" and "b". Text with nothing after the
                        // "~" splits into one element, and reading index 1 then throws into the
                        // outer catch.
                        final String[] lastUpdates = this.task.lastUpdate.split("~");
                        MiddlewareInterface.prefEditor.putString("festivallastupdateFromYear", lastUpdates[0]);
                        MiddlewareInterface.prefEditor.putString("festivallastupdateToYear", lastUpdates[1]);
                    }
                    // A single apply saves all the putString calls made above.
                    MiddlewareInterface.prefEditor.apply();
                    // Started even when the response held neither year key and nothing was stored.
                    final Intent intent = new Intent(this.task.homePage, FestivalDaysActivity.class);
                    // strLink carries the year-stripped url, and strID carries the id this request
                    // used, base or to-year, as a string.
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    // currentMonthOfYear is read from the home page at the moment of launch.
                    intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                    // Request code 6 tags this screen's result when it returns to the home page.
                    this.task.homePage.startActivityForResult(intent, 6);
                }
                else if (this.task.categoryId == 13 || this.task.categoryId == Integer.parseInt("13" + MiddlewareInterface.iToYear)) {
                    // Same steps as the category-7 branch, using the keys "13" and "13" plus
                    // iToYear, the importendaylastupdate preferences and
                    // ImportantFastingDaysActivity.
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("13");
                        this.task.homePage.databaseHelper.deleteCategory("13" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("13", responseText);
                        this.task.homePage.databaseHelper.mInsertLinks("13" + MiddlewareInterface.iToYear, responseText);
                    }
                    else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                        this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    }
                    else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("13" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("13" + MiddlewareInterface.iToYear, responseText);
                    }
                    this.task.homePage.viewCategory();
                    if (!this.task.lastUpdate.contains("~")) {
                        if (this.task.categoryId == 13) {
                            MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", this.task.lastUpdate);
                        }
                        if (this.task.categoryId == Integer.parseInt("13" + MiddlewareInterface.iToYear)) {
                            MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", this.task.lastUpdate);
                        }
                    }
                    else {
                        // The part before "~" goes to importendaylastupdateFromYear and the part
                        // after it to importendaylastupdateToYear.
                        final String[] lastUpdates = this.task.lastUpdate.split("~");
                        MiddlewareInterface.prefEditor.putString("importendaylastupdateFromYear", lastUpdates[0]);
                        MiddlewareInterface.prefEditor.putString("importendaylastupdateToYear", lastUpdates[1]);
                    }
                    MiddlewareInterface.prefEditor.apply();
                    final Intent intent = new Intent(this.task.homePage, ImportantFastingDaysActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                    // Request code 7 is also used by the category-101 branch below.
                    this.task.homePage.startActivityForResult(intent, 7);
                }
                else if (this.task.categoryId == 101 || this.task.categoryId == Integer.parseInt("101" + MiddlewareInterface.iToYear)) {
                    // Category 101 follows the same scheme. Its to-year key is "101" followed by
                    // iToYear, and its value is kept in the VasthuNaal preferences.
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("101");
                        this.task.homePage.databaseHelper.deleteCategory("101" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("101", responseText);
                        this.task.homePage.databaseHelper.mInsertLinks("101" + MiddlewareInterface.iToYear, responseText);
                    }
                    else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                        this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    }
                    else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("101" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("101" + MiddlewareInterface.iToYear, responseText);
                    }
                    this.task.homePage.viewCategory();
                    if (!this.task.lastUpdate.contains("~")) {
                        // A single value is kept in VasthuNaallastupdateFromYear only when the
                        // request used the base id 101.
                        if (this.task.categoryId == 101) {
                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", this.task.lastUpdate);
                        }
                        if (this.task.categoryId == Integer.parseInt("101" + MiddlewareInterface.iToYear)) {
                            MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", this.task.lastUpdate);
                        }
                    }
                    else {
                        final String[] lastUpdates = this.task.lastUpdate.split("~");
                        MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateFromYear", lastUpdates[0]);
                        MiddlewareInterface.prefEditor.putString("VasthuNaallastupdateToYear", lastUpdates[1]);
                    }
                    MiddlewareInterface.prefEditor.apply();
                    final Intent intent = new Intent(this.task.homePage, VasthunaalActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                    this.task.homePage.startActivityForResult(intent, 7);
                }
                else if (this.task.categoryId == 6 || this.task.categoryId == Integer.parseInt("6" + MiddlewareInterface.iToYear)) {
                    // Category 6 repeats the scheme with the astaminavami preferences,
                    // AshtamiNavamiActivity and request code 9.
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("6");
                        this.task.homePage.databaseHelper.deleteCategory("6" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("6", responseText);
                        this.task.homePage.databaseHelper.mInsertLinks("6" + MiddlewareInterface.iToYear, responseText);
                    }
                    else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                        this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    }
                    else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("6" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("6" + MiddlewareInterface.iToYear, responseText);
                    }
                    this.task.homePage.viewCategory();
                    if (!this.task.lastUpdate.contains("~")) {
                        if (this.task.categoryId == 6) {
                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", this.task.lastUpdate);
                        }
                        if (this.task.categoryId == Integer.parseInt("6" + MiddlewareInterface.iToYear)) {
                            MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", this.task.lastUpdate);
                        }
                    }
                    else {
                        final String[] lastUpdates = this.task.lastUpdate.split("~");
                        MiddlewareInterface.prefEditor.putString("astaminavamilastupdateFromYear", lastUpdates[0]);
                        MiddlewareInterface.prefEditor.putString("astaminavamilastupdateToYear", lastUpdates[1]);
                    }
                    MiddlewareInterface.prefEditor.apply();
                    final Intent intent = new Intent(this.task.homePage, AshtamiNavamiActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                    this.task.homePage.startActivityForResult(intent, 9);
                }
                else if (this.task.categoryId == 12 || this.task.categoryId == Integer.parseInt("12" + MiddlewareInterface.iToYear)) {
                    // Category 12 repeats it with the holidays preferences, HolidaysActivity and
                    // request code 11.
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("12");
                        this.task.homePage.databaseHelper.deleteCategory("12" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("12", responseText);
                        this.task.homePage.databaseHelper.mInsertLinks("12" + MiddlewareInterface.iToYear, responseText);
                    }
                    else if (jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && !jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                        this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    }
                    else if (!jsonObject.has(String.valueOf(MiddlewareInterface.iFromYear)) && jsonObject.has(String.valueOf(MiddlewareInterface.iToYear))) {
                        this.task.homePage.databaseHelper.deleteCategory("12" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("12" + MiddlewareInterface.iToYear, responseText);
                    }
                    this.task.homePage.viewCategory();
                    if (!this.task.lastUpdate.contains("~")) {
                        if (this.task.categoryId == 12) {
                            MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", this.task.lastUpdate);
                        }
                        if (this.task.categoryId == Integer.parseInt("12" + MiddlewareInterface.iToYear)) {
                            MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", this.task.lastUpdate);
                        }
                    }
                    else {
                        final String[] lastUpdates = this.task.lastUpdate.split("~");
                        MiddlewareInterface.prefEditor.putString("holidayslastupdateFromYear", lastUpdates[0]);
                        MiddlewareInterface.prefEditor.putString("holidayslastupdateToYear", lastUpdates[1]);
                    }
                    MiddlewareInterface.prefEditor.apply();
                    final Intent intent = new Intent(this.task.homePage, HolidaysActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                    this.task.homePage.startActivityForResult(intent, 11);
                }
                else if (this.task.categoryId == 8 || this.task.categoryId == Integer.parseInt("8" + MiddlewareInterface.iToYear)) {
                    // Category 8 does not check which year keys the response holds; the row is
                    // chosen only by the id this request used.
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    // Here viewCategory runs before the row is replaced, while the branches above
                    // call it after their database writes.
                    this.task.homePage.viewCategory();
                    if (this.task.categoryId == 8) {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                        this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                        // lastUpdate is saved whole under subamugurthamlastupdate; this branch
                        // never splits on "~".
                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdate", this.task.lastUpdate);
                    }
                    else if (this.task.categoryId == Integer.parseInt("8" + MiddlewareInterface.iToYear)) {
                        this.task.homePage.databaseHelper.deleteCategory("8" + MiddlewareInterface.iToYear);
                        this.task.homePage.databaseHelper.mInsertLinks("8" + MiddlewareInterface.iToYear, responseText);
                        MiddlewareInterface.prefEditor.putString("subamugurthamlastupdateToYear", this.task.lastUpdate);
                    }
                    MiddlewareInterface.prefEditor.apply();
                    final Intent intent = new Intent(this.task.homePage, SubhamugurthamActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    intent.putExtra("crntMonthofYear", this.task.homePage.currentMonthOfYear);
                    this.task.homePage.startActivityForResult(intent, 12);
                }
                else if (this.task.categoryId == 4) {
                    // Categories 4 and 5 have no to-year id: one row keyed by the id is replaced
                    // and one preference is saved.
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    // deleteCategory sits in its own try, so a failure there is only printed and
                    // mInsertLinks still runs.
                    try {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    this.task.homePage.viewCategory();
                    MiddlewareInterface.prefEditor.putString("gragaoorailastupdate", this.task.lastUpdate);
                    MiddlewareInterface.prefEditor.apply();
                    // This branch and the category-5 one send no crntMonthofYear extra; they use
                    // request codes 15 and 10.
                    final Intent intent = new Intent(this.task.homePage, GrahaOoraiActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    this.task.homePage.startActivityForResult(intent, 15);
                }
                else if (this.task.categoryId == 5) {
                    final String categoryKey = this.task.categoryId + "";
                    final String responseText = jsonObject + "";
                    try {
                        this.task.homePage.databaseHelper.deleteCategory(categoryKey);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.task.homePage.databaseHelper.mInsertLinks(categoryKey, responseText);
                    this.task.homePage.viewCategory();
                    MiddlewareInterface.prefEditor.putString("gowripanchagamlastupdate", this.task.lastUpdate);
                    MiddlewareInterface.prefEditor.apply();
                    final Intent intent = new Intent(this.task.homePage, GowriPanchangamActivity.class);
                    intent.putExtra("strTitle", this.task.title);
                    intent.putExtra("strLink", url);
                    intent.putExtra("strID", this.task.categoryId + "");
                    this.task.homePage.startActivityForResult(intent, 10);
                }
                // Reached after any branch, or after none when the id matches no category, as long
                // as nothing above threw.
                this.task.homePage.progressBar.setVisibility(View.GONE);
            }
            catch (Exception e) {
                // Any exception thrown above is only printed. The progress bar then stays visible
                // and no activity opens.
                e.printStackTrace();
            }
        }
    }

    DailyViewResponseListener(DailyViewTask dailyViewTask) {
        this.task = dailyViewTask;
    }
}
