package com.fenvedex.calendar.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras,DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    RelativeLayout bannerLayout;
    String headerTitle;
    ArrayList types;
    String offlineDownloadIcon;
    ArrayList titles;
    String offlineFinish;
    ArrayList links;
    String offlineText;
    ArrayList icons;
    ArrayList ids;
    ArrayList extraList;
    ArrayList lastUpdateList;
    ArrayList lastUpdate19List;
    ArrayList subLinkList;
    ArrayList peyarchiTypeList;
    ArrayList peyarchiTitleList;
    ArrayList peyarchiLinkList;
    ArrayList peyarchiIdList;
    ArrayList newYearTypeList;
    ArrayList newYearTitleList;
    ArrayList newYearLinkList;
    ArrayList newYearIdList;
    ArrayList birthdayTypeList;
    ArrayList birthdayTitleList;
    ArrayList birthdayLinkList;
    ArrayList birthdayIdList;
    ArrayList itemList;
    ArrayList itemList2;
    RelativeLayout bottomMenuLayout;
    String categoryTitle;
    ArrayList dateStrings;
    String extraText;
    ArrayList notificationDates;
    String selectedDate;
    String androidVersionText;
    ArrayList cachedUrlList;
    /**
     * These four collections are only ever added to in getCategoryResponse. If one is null, the
     * item that touches it throws and that item is skipped.
     */
    ArrayList allLinks;
    ArrayList allIds;
    HashMap categoryUrls2;
    HashMap categoryLastUpdates;
    Boolean downloadRunning;


    /**
     * Rebuilds the home categories from the server response on the UI thread. Every per-category
     * list is replaced here, so a second call does not append to the first one's rows. allLinks,
     * allIds, categoryUrls2 and categoryLastUpdates are not replaced, so they must already exist
     * and they keep entries from earlier calls.
     */
    private void getCategoryResponse(final JSONObject response) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                try {

                    types = new ArrayList();
                    titles = new ArrayList();
                    lastUpdateList = new ArrayList();
                    lastUpdate19List = new ArrayList();
                    links = new ArrayList();
                    icons = new ArrayList();
                    peyarchiTypeList = new ArrayList();
                    peyarchiTitleList = new ArrayList();
                    peyarchiLinkList = new ArrayList();
                    peyarchiIdList = new ArrayList();
                    newYearIdList = new ArrayList();
                    newYearTitleList = new ArrayList();
                    newYearLinkList = new ArrayList();
                    newYearTypeList = new ArrayList();
                    birthdayIdList = new ArrayList();
                    birthdayTitleList = new ArrayList();
                    birthdayLinkList = new ArrayList();
                    birthdayTypeList = new ArrayList();
                    ids = new ArrayList();
                    extraList = new ArrayList();
                    // On a null response, initCategoryViews is not called, but the notification
                    // and deep-link steps below still run. They then see an empty ids list.
                    if (response != null) {

                try {
                    if (response.has("tit")) {
                            response.getString("tit");
                    }


                        if (response.has("tmstm")) {
                            response.getString("tmstm");
                        }
                        if (response.has("notico")) {
                            String offlineIcon = response.getString("notico");
                            headerTitle = offlineIcon;
                        }


                        if (response.has("offfin")) {
                            offlineFinish = response.getString("offfin");
                        }
                        if (response.has("offtxt")) {
                            offlineText = response.getString("offtxt");
                        }

                        subLinkList = new ArrayList();
                    // A missing "itm" array is caught below. initCategoryViews still runs, with
                    // the lists left empty.
                    JSONArray jsonArray = response.getJSONArray("itm");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // A failing item is skipped; the remaining items are still read
                        try {
                        String type = jsonObject.getString("typ");
                        String title = jsonObject.getString("tit");
                        String note = jsonObject.getString("not");
                        String id = jsonObject.getString("id");

                        // An absent "ltup" is stored as null, but an absent "ltup19" is stored as
                        // an empty string. Both are put into categoryLastUpdates as they are.
                        String lastUpdate = null;
                        String lastUpdate19 = "";
                        if (jsonObject.has("ltup")) {
                            lastUpdate = jsonObject.getString("ltup");
                        }
                        if (jsonObject.has("ltup19")) {
                            lastUpdate19 = jsonObject.getString("ltup19");
                        }
                        String icon = jsonObject.getString("ico");
                        String link = "";
                        if (jsonObject.has("lnk")) {
                            link = jsonObject.getString("lnk");
                        } else {
                            link = "";
                        }


                        String subLink = "";

                            // For id "8", "lnk" must be an array whose first object is keyed by
                            // year strings. If either year key is missing, getString throws and
                            // the whole item is skipped.
                            if (id.equalsIgnoreCase("8")) {
                                // Only the first entry holds the per-year links
                                JSONArray jsonArray1 = jsonObject.getJSONArray("lnk");
                                for (int j = 0; j < 1; j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    subLink = jsonObject1.getString(String.valueOf(MiddlewareInterface.iFromYear));
                                    String subLink2 = jsonObject1.getString(String.valueOf(MiddlewareInterface.iToYear));
                                    subLinkList.add(subLink);
                                    subLinkList.add(subLink2);
                                    allLinks.add(subLink);
                                    allLinks.add(subLink2);
                                    allIds.add(id);
                                    // The to-year entry is keyed by the id with the year appended.
                                    // With iToYear at 2020 the key is "82020", which the deep-link
                                    // step strips back to "8".
                                    allIds.add(id + String.valueOf(MiddlewareInterface.iToYear));
                                    categoryUrls2.put(id, subLink);
                                    categoryUrls2.put(id + String.valueOf(MiddlewareInterface.iToYear), subLink2);
                                    categoryLastUpdates.put(id, lastUpdate);
                                    try {
                                        categoryLastUpdates.put(id+ String.valueOf(MiddlewareInterface.iToYear), lastUpdate19);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                types.add(type);
                                titles.add(title);
                                // Only the from-year link becomes the visible row's link.
                                links.add(subLink);
                            }
                            else {



                            // Items with an empty link, and ids "1" and "16", get a row but stay
                            // out of the download collections.
                            if (!link.equalsIgnoreCase("") && (!id.equalsIgnoreCase("1")) && !id.equalsIgnoreCase("16")) {
                                allLinks.add(link);
                                allIds.add(id);
                                // Id "2" gets the from-year as a query. With iFromYear at 2019 the
                                // stored URL is link + "?year=2019".
                                if (id.equalsIgnoreCase("2"))
                                    categoryUrls2.put(id, link + "?year=" + MiddlewareInterface.iFromYear);
                                else
                                    categoryUrls2.put(id, link);
                                categoryLastUpdates.put(id, lastUpdate);
                                try {
                                    // Every downloadable id also gets a year-suffixed last-update
                                    // key, even when it has no to-year link.
                                    categoryLastUpdates.put(id+ String.valueOf(MiddlewareInterface.iToYear), lastUpdate19);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                            }
                            types.add(type);
                            titles.add(title);
                            links.add(link);

                        }

                        if (id.equalsIgnoreCase("16")) {
                            if (jsonObject.has("ico")) {
                                offlineDownloadIcon = jsonObject.getString("ico");
                            }
                        }

                        if (id.equalsIgnoreCase("43")) {
                            if (jsonObject.has("subcategory")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("subcategory");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    if (jsonObject1.has("typ"))
                                        peyarchiTypeList.add(jsonObject1.getString("typ"));
                                    if (jsonObject1.has("tit"))
                                        peyarchiTitleList.add(jsonObject1.getString("tit"));
                                    if (jsonObject1.has("lnk"))
                                        peyarchiLinkList.add(jsonObject1.getString("lnk"));
                                    if (jsonObject1.has("id"))
                                        peyarchiIdList.add(jsonObject1.getString("id"));
                                    // "lnk" and "id" are read without has(), so a subcategory
                                    // missing either throws and skips the rest of the item. The
                                    // has() guards above let the subcategory lists differ in
                                    // length when other keys are missing.
                                    if (!jsonObject1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(jsonObject1.getString("lnk"));
                                    }
                                    allIds.add(jsonObject1.getString("id"));

                                    categoryUrls2.put(jsonObject1.getString("id"), jsonObject1.getString("lnk"));
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate);
                                    // This replaces the value put on the line above, so a
                                    // subcategory id ends up mapped to the item's "ltup19" value.
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate19);
                                }
                            }
                        }


                        if (id.equalsIgnoreCase("56")) {
                            if (jsonObject.has("subcategory")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("subcategory");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    if (jsonObject1.has("typ"))
                                        newYearTypeList.add(jsonObject1.getString("typ"));
                                    if (jsonObject1.has("tit"))
                                        newYearTitleList.add(jsonObject1.getString("tit"));
                                    if (jsonObject1.has("lnk"))
                                        newYearLinkList.add(jsonObject1.getString("lnk"));
                                    if (jsonObject1.has("id"))
                                        newYearIdList.add(jsonObject1.getString("id"));
                                    if (!jsonObject1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(jsonObject1.getString("lnk"));
                                    }
                                    allIds.add(jsonObject1.getString("id"));
                                    categoryUrls2.put(jsonObject1.getString("id"), jsonObject1.getString("lnk"));
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate);
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate19);
                                }
                            }
                        }

                        if (id.equalsIgnoreCase("57")) {
                            if (jsonObject.has("subcategory")) {
                                JSONArray jsonArray1 = jsonObject.getJSONArray("subcategory");
                                for (int j = 0; j < jsonArray1.length(); j++) {
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(j);
                                    if (jsonObject1.has("typ"))
                                        birthdayTypeList.add(jsonObject1.getString("typ"));
                                    if (jsonObject1.has("tit"))
                                        birthdayTitleList.add(jsonObject1.getString("tit"));
                                    if (jsonObject1.has("lnk"))
                                        birthdayLinkList.add(jsonObject1.getString("lnk"));
                                    if (jsonObject1.has("id"))
                                        birthdayIdList.add(jsonObject1.getString("id"));

                                    if (!jsonObject1.getString("lnk").equalsIgnoreCase("")) {
                                        allLinks.add(jsonObject1.getString("lnk"));
                                    }
                                    allIds.add(jsonObject1.getString("id"));

                                    categoryUrls2.put(jsonObject1.getString("id"), jsonObject1.getString("lnk"));
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate);
                                    categoryLastUpdates.put(jsonObject1.getString("id"), lastUpdate19);

                                }
                            }
                        }

                        // Row 16 shows offlineDownloadIcon until the "offlinedownload2019"
                        // preference is true, and offlineFinish after that. Both come from this
                        // response, so either one can be null when its key is absent.
                        if (id.equalsIgnoreCase("16")) {
                                if (!Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences(HomePage1.this).getBoolean("offlinedownload2019", false))) {
                                    icons.add(offlineDownloadIcon);
                                } else {
                                    icons.add(offlineFinish);
                                }
                        } else {
                            icons.add(icon);
                        }
                        // These lists are indexed alongside types, titles and links. The position
                        // passed to goViaNotification is an index into ids, so the lists must stay
                        // the same length.
                        lastUpdateList.add(lastUpdate);
                        lastUpdate19List.add(lastUpdate19);
                        extraList.add(note);
                        ids.add(id);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                    initCategoryViews();

                }

                } catch (Exception e){e.printStackTrace();}

                // Notification
                try{
                    // The notification ID is not null-checked. A null ID throws, the catch below
                    // ends this step and no navigation happens.
                    if (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK != null && MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK.length() > 0 &&
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID.length() > 0) {

                        int id = -1, position = -1;
                        // There is no break, so if ids has duplicates the last case-insensitive
                        // match wins. position stays -1 when nothing matches.
                        for (int a = 0; a < ids.size(); a++) {
                            if(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID.equalsIgnoreCase((String) ids.get(a))){
                                id = Integer.parseInt((String) ids.get(a));
                                position = a;
                            }
                        }

                        if(id == -1){
                            // The fallback parses the raw ID. A non-numeric ID throws and is
                            // caught, so no navigation happens.
                            id = Integer.parseInt(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID);
                        }

                        // The banner is hidden before navigating.
                        if(bannerLayout.getVisibility() == View.VISIBLE){
                            bannerLayout.setVisibility(View.GONE);
                        }
                        goViaNotification(id, position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Deep-Linking
                try{
                    if (MiddlewareInterface.DEEPLINKING_LINK != null && MiddlewareInterface.DEEPLINKING_LINK.length() > 0 &&
                            MiddlewareInterface.DEEPLINKING_ID.length() > 0) {

                        int id = -1, position = -1;
                        for (int a = 0; a < ids.size(); a++) {
                            String deeplink_id = MiddlewareInterface.DEEPLINKING_ID;
                            // The to-year suffix is removed so a year-keyed id matches its base
                            // row. replace removes every occurrence of the year text, not only a
                            // trailing one.
                            if(deeplink_id.contains(String.valueOf(MiddlewareInterface.iToYear))){
                                deeplink_id = deeplink_id.replace(String.valueOf(MiddlewareInterface.iToYear), "");
                            }
                            if(deeplink_id.equalsIgnoreCase((String) ids.get(a))){
                                id = Integer.parseInt((String) ids.get(a));
                                position = a;
                            }
                        }

                        if(id == -1){
                            // Same stripping as above, for an id with no row. Both the
                            // notification and the deep link run in turn when both are set.
                            id = MiddlewareInterface.DEEPLINKING_ID.contains(String.valueOf(MiddlewareInterface.iToYear)) ? Integer.parseInt(MiddlewareInterface.DEEPLINKING_ID.replace(String.valueOf(MiddlewareInterface.iToYear),"")) : Integer.parseInt(MiddlewareInterface.DEEPLINKING_ID);
                        }

                        if(bannerLayout.getVisibility() == View.VISIBLE){
                            bannerLayout.setVisibility(View.GONE);
                        }
                        goViaNotification(id, position);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });




    }



}
