package com.fenvedex.calendar.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Month calendar screen. showData() turns the cached month response into parallel lists and maps,
 * and stores one row per month. shareFirebaseDeepLink() shares the current page as a short link
 * together with a screenshot.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth,MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    BackgroundViewPager2 viewPager;
    CustomPagerAdapter pagerAdapter;
    JSONObject cachedData;
    private ArrayList<String> arrPerMonthData;

    File screenshotFile;

    TextView headerText;

    ArrayList titleList = new ArrayList();
    ArrayList dayList = new ArrayList();
    ArrayList monthDetails = new ArrayList();
    ArrayList dayEntries = new ArrayList();
    ArrayList subTitles = new ArrayList();
    ArrayList categoryList = new ArrayList();
    ArrayList upcomingTitles = new ArrayList();
    ArrayList hlydTitles = new ArrayList();
    ArrayList monthNames;

    ArrayList monthKeys = new ArrayList();

    ArrayList dayCells;
    ArrayList dayLabels;

    String virLink = null;
    String subLink = null;
    ArrayList subItemNames;
    ArrayList upfunItemNames;
    String upcomingLink = null;
    ArrayList upcomingItems = new ArrayList();
    String hlydLink = null;
    ArrayList hlydItemNames;
    ArrayList extraListA = new ArrayList();
    ArrayList bottomIconLinks = new ArrayList();
    ArrayList hlydItems = new ArrayList();
    HashMap virItemsByMonth = new HashMap();
    HashMap virIconsByMonth = new HashMap();
    HashMap subItemMap = new HashMap();
    HashMap upcomingMap = new HashMap();
    HashMap hlydItemMap = new HashMap();
    private int ItemId = 1;
    private int MonthId = 1;
    static int cachedIndex;

    /**
     * Builds a long dynamic link that carries the pager's current page, has Firebase shorten it,
     * then sends screenshotFile with the short link. On success and on an unsuccessful task,
     * VisibleGoneProgress(0) runs after the intent is handled. A throw inside the listener goes to
     * the catch below, which only logs, so that call is skipped.
     */
    private void  shareFirebaseDeepLink() {
        try {
            String shareLink = getResources().getString(com.onesignal.R.string.app_name);
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=http://www.publisher.example/redirect?" + viewPager.getCurrentItem() + "~~2&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS))
                    .buildShortDynamicLink()
                    .addOnCompleteListener(MonthViewActivity.this, task -> {
                        try {

                            if (task.isSuccessful()) {
                                Uri shortLink = task.getResult().getShortLink();
                                task.getResult().getPreviewLink();
                                // The authority is the package name plus ".provider".
                                // getUriForFile throws unless a provider with exactly that
                                // authority covers screenshotFile.
                                Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", screenshotFile);

                                Intent whatsappIntent = new Intent();
                                whatsappIntent.setAction(Intent.ACTION_SEND);
                                whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Without this grant the receiving app cannot open the content
                                // URI.
                                whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                // The data stays null and only the MIME type reported for the
                                // provider URI is set, so chooser matching goes by type.
                                whatsappIntent.setDataAndType(null, getContentResolver().getType(photoURI));
                                whatsappIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                                String share = shareLink + " ";
                                share = share.replace("<br/>", "\n");
                                // The text is the short link, a blank line, then the app name with
                                // "<br/>" turned into newlines.
                                whatsappIntent.putExtra(Intent.EXTRA_TEXT, shortLink + "\n\n" + share);
                                startActivity(whatsappIntent);
                                VisibleGoneProgress(0);
                            } else {
                                try {
                                    VisibleGoneProgress(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareIt(Context context) {
        try {

            // Delegates entirely. The passed context is not forwarded.
            shareFirebaseDeepLink();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Parses the cached month response into the activity's lists and maps and stores one row per month.
    private void showData() {
        ArrayList extraList1 = null;
         try {
            // Null cache returns before any field is touched, so earlier parsed state is kept.
            if (cachedData == null)
                return;

            // Only monthNames, extraListA and bottomIconLinks are rebuilt here. The other lists,
            // maps and the ItemId/MonthId counters keep growing across calls.
            monthNames = new ArrayList();
            try {
                if (cachedData.has("tit")) {
                    cachedData.getString("tit");
                }

                extraListA = new ArrayList();
                bottomIconLinks = new ArrayList();
                if (cachedData.has("vir_lnk")) {
                    String value = cachedData.getString("vir_lnk");
                    virLink = value;
                }

                if (cachedData.has("sub_lnk")) {
                    String value = cachedData.getString("sub_lnk");
                    subLink = value;
                }

                if (cachedData.has("upfun_lnk")) {
                    String value = cachedData.getString("upfun_lnk");
                    upcomingLink = value;
                }

                if (cachedData.has("hlyd_lnk")) {
                    String value = cachedData.getString("hlyd_lnk");
                    hlydLink = value;
                }

                // A missing "icos" or "mth" array throws JSONException, caught at the end. In that
                // case no month is parsed or stored.
                JSONArray iconArray = cachedData.getJSONArray("icos");
                String ImageTitles = null;
                String ImageLinks = null;
                for (int i = 0; i < iconArray.length(); i++) {
                    JSONObject oldiconObject = iconArray.getJSONObject(i);
                    try {
                        // Both fields are read before either add. A bad icon adds to neither list,
                        // so bottomIconLinks and extraListA stay index-aligned.
                        String iconTitle = oldiconObject.getString("na");
                        String iconImg = oldiconObject.getString("img");

                        // The "~" join assumes element 0 parsed. For example, icons a.png and
                        // b.png give "a.png~b.png".
                        if (i == 0) {
                            ImageLinks = iconImg;
                            ImageTitles = iconTitle;
                        } else {
                            ImageLinks = ImageLinks + "~" + iconImg;
                            ImageTitles = ImageTitles + "~" + iconTitle;
                        }

                        bottomIconLinks.add(iconTitle);
                        extraListA.add(iconImg);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                JSONArray monthArray = cachedData.getJSONArray("mth");
                for (int a = 0; a < monthArray.length(); a++) {
                    JSONObject monthObject = monthArray.getJSONObject(a);
                    try {
                        //Mthnm,Id,Msmmth,Tmmth,vir_tit,vir,sub_tit,sub,upfun_tit,upfun,hlyd_tit,hlyd
                        String mNamesFromJSONArray = monthObject.getString("Mthnm");
                        // Mthnm is "name,number". For example, "X, 03" gives MthNm "X" and MthId
                        // "3": spaces are removed and parseInt drops the leading zero. Without a
                        // comma, index 1 throws and the whole month is skipped before anything is
                        // added.
                        String[] splitMthNm = mNamesFromJSONArray.split(",");
                        String MthNm = splitMthNm[0];
                        String MthId = String.valueOf(Integer.parseInt(splitMthNm[1].replace(" ", "")));
                        monthNames.add(MthNm);
                        // Read only so that a missing "Id" throws. That skips the rest of the
                        // month after its name is already in monthNames.
                        monthObject.getString("Id");
                        String Msmmth,Tmmth;

                        // isNull is also true for an absent key, so a missing or null Msmmth
                        // becomes "".
                        if (monthObject.isNull("Msmmth"))
                            Msmmth = "";
                        else
                            Msmmth = monthObject.optString("Msmmth");

                        if (monthObject.isNull("Tmmth"))
                            Tmmth = "";
                        else
                            Tmmth = monthObject.optString("Tmmth");

                        // Keyed on the full "name,number" string so a repeated month is listed
                        // once. The other collections still append.
                        if (!monthKeys.contains(mNamesFromJSONArray))
                            monthKeys.add(mNamesFromJSONArray);

                        ArrayList colorsArray = new ArrayList();
                        // "^" and "~" act as the same separator. The parts fill green, yellow,
                        // red, white and grey in order, and absent trailing parts stay null. For
                        // example, "g^y~r" gives g, y, r, null, null. An empty Msmmth gives green
                        // "".
                        String[] splitKeys = Msmmth.replace("^", "~").split("~");
                        String keygreen = splitKeys[0];

                        String keyyellow = null;
                        String keyred = null;
                        String keywhite = null;
                        String keygrey = null;
                        if (splitKeys.length > 1) {
                            keyyellow = splitKeys[1];

                        }
                        if (splitKeys.length > 2) {
                            keyred = splitKeys[2];

                        }
                        if (splitKeys.length > 3) {
                            keywhite = splitKeys[3];

                        }
                        if (splitKeys.length > 4) {
                            keygrey = splitKeys[4];

                        }
                        try{
                            // With Tmmth of length 0 or 1 the row holds five nulls, while a parsed
                            // row holds eight entries. Consumers must not assume a fixed length.
                            if (Tmmth.length() > 1) {
                                String[] splitThi = Tmmth.replace("^", "~").split("~");
                                String keyarulmigunthaaymugam = splitThi[0];
                                String keythiruvizaa = null;
                                String keythiruvizaa119 = null;
                                if (splitThi.length > 1) {
                                    keythiruvizaa = splitThi[1];
                                }

                                // Reuses splitKeys, since the colour keys are already taken. The
                                // second Tmmth part splits on "-". For example, "a^b-c" gives a,
                                // b, c. If Tmmth has no second part, split on null throws, and
                                // this month adds nothing to monthDetails.
                                splitKeys = keythiruvizaa.split("-");
                                keythiruvizaa = null;
                                keythiruvizaa119 = null;
                                if (splitKeys.length > 0) {
                                    keythiruvizaa = splitKeys[0];
                                }
                                if (splitKeys.length > 1) {
                                    keythiruvizaa119 = splitKeys[1];
                                }

                                colorsArray.add(keygreen);
                                colorsArray.add(keyyellow);
                                colorsArray.add(keyred);
                                colorsArray.add(keywhite);
                                colorsArray.add(keygrey);
                                colorsArray.add(keyarulmigunthaaymugam);
                                colorsArray.add(keythiruvizaa);
                                colorsArray.add(keythiruvizaa119);
                                monthDetails.add(colorsArray);
                            } else {
                                colorsArray.add(null);
                                colorsArray.add(null);
                                colorsArray.add(null);
                                colorsArray.add(null);
                                colorsArray.add(null);
                                monthDetails.add(colorsArray);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // A missing vir_tit throws and skips the rest of the month. monthDetails
                        // already has this month's entry, so later lists can be one shorter than
                        // it.
                        String vir_tit = monthObject.getString("vir_tit");
                        categoryList.add(vir_tit);

                        JSONArray virtuousArray = monthObject.getJSONArray("vir");
                        String DisplayNames = null;
                        String ioconImg = null;
                        extraList1 = new ArrayList();
                        ArrayList extraListItm = new ArrayList();
                        ArrayList extraListIoc = new ArrayList();
                        for (int k = 0; k < virtuousArray.length(); k++) {
                            JSONObject virtuousObject = virtuousArray.getJSONObject(k);
                            try {
                                // Both values are read before any add, so dayCells, dayLabels,
                                // extraListItm, extraListIoc and extraList1 gain entries together
                                // or not at all.
                                String Worikam = virtuousObject.getString("itm");
                                String Ioco_Img = virtuousObject.getString("ico");
                                if (k == 0) {
                                    DisplayNames = Worikam;
                                    ioconImg = Ioco_Img;
                                } else {
                                    DisplayNames = DisplayNames + "~" + Worikam;
                                    ioconImg = ioconImg + "~" + Ioco_Img;
                                }

                                dayCells.add(Worikam);
                                dayLabels.add(Ioco_Img);

                                ArrayList itemPair = new ArrayList();
                                extraListItm.add(Worikam);
                                extraListIoc.add(Ioco_Img);
                                itemPair.add(Worikam);
                                itemPair.add(Ioco_Img);
                                extraList1.add(itemPair);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // The maps are keyed by month name, so a repeated name replaces the
                        // earlier month's entry, while titleList appends.
                        virItemsByMonth.put(MthNm, extraListItm);
                        virIconsByMonth.put(MthNm, extraListIoc);
                        this.titleList.add(extraList1);

                        String sub_tit = monthObject.getString("sub_tit");
                        subTitles.add(sub_tit);
                        JSONArray subArray = monthObject.getJSONArray("sub");
                        String DisplaySubnames = null;
                        ArrayList extraListSub = new ArrayList();
                        ArrayList subNames = new ArrayList();
                        for (int k = 0; k < subArray.length(); k++) {
                            JSONObject subObject = subArray.getJSONObject(k);
                            try {
                                String subName = subObject.getString("itm");
                                subItemNames.add(subName);
                                if (k == 0) {
                                    DisplaySubnames = subName;
                                } else {
                                    DisplaySubnames = DisplaySubnames + "~" + subName;
                                }

                                ArrayList extraList3 = new ArrayList();
                                extraList3.add(subName);
                                subNames.add(subName);
                                extraListSub.add(extraList3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                        // Same keying rule: a repeated month name overwrites and dayList appends.
                        subItemMap.put(MthNm, subNames);
                        this.dayList.add(extraListSub);

                        String upfun_tit = monthObject.getString("upfun_tit");
                        upcomingTitles.add(upfun_tit);
                        JSONArray upfunArray = monthObject.getJSONArray("upfun");
                        String DisplayFunsnames = null;
                        ArrayList extraList_upfun = new ArrayList();
                        for (int k = 0; k < upfunArray.length(); k++) {
                            JSONObject upfunObject = upfunArray.getJSONObject(k);
                            try {
                                String fName = upfunObject.getString("itm");
                                if (k == 0) {
                                    DisplayFunsnames = fName;
                                } else {
                                    DisplayFunsnames = DisplayFunsnames + "~" + fName;
                                }
                                extraList_upfun.add(fName);
                                upfunItemNames.add(fName);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Same keying rule: a repeated month name overwrites and upcomingItems
                        // appends.
                        upcomingMap.put(MthNm, extraList_upfun);
                        this.upcomingItems.add(extraList_upfun);

                        String hlyd_tit = monthObject.getString("hlyd_tit");
                        hlydTitles.add(hlyd_tit);
                        JSONArray hlydArray = monthObject.getJSONArray("hlyd");
                        String DisplayHlidays = null;
                        ArrayList extraList_hlyd = new ArrayList();
                        for (int k = 0; k < hlydArray.length(); k++) {
                            JSONObject hlydObject = hlydArray.getJSONObject(k);
                            try {
                                String hName = hlydObject.getString("itm");
                                if (k == 0) {
                                    DisplayHlidays = hName;
                                } else {
                                    DisplayHlidays = DisplayHlidays + "~" + hName;
                                }

                                extraList_hlyd.add(hName);
                                hlydItemNames.add(hName);


                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        // Same keying rule: a repeated month name overwrites and hlydItems
                        // appends.
                        hlydItemMap.put(MthNm, extraList_hlyd);
                        this.hlydItems.add(extraList_hlyd);

                        // Each day row has ten entries: eight raw fields, the month number and
                        // "day-month".
                        ArrayList extraList4 = new ArrayList();//day rows

                        String dateref = null;
                        if (monthObject.has("dt")) {
                            JSONArray dateArray = monthObject.getJSONArray("dt");
                            for (int k = 0; k < dateArray.length(); k++) {
                                JSONObject dateObject = dateArray.getJSONObject(k);
                                try {
                                    String engdate;
                                    if (dateObject.isNull("EngDt"))
                                        engdate = "";
                                    else
                                        engdate = dateObject.optString("EngDt");

                                    String tmldate;
                                    if (dateObject.isNull("tmldt"))
                                        tmldate = "";
                                    else
                                        tmldate = dateObject.optString("tmldt");

                                    String msmdt;
                                    if (dateObject.isNull("msmdt"))
                                        msmdt = "";
                                    else
                                        msmdt = dateObject.optString("msmdt");

                                    String thi_ico;
                                    if (dateObject.isNull("thi_ico"))
                                        thi_ico = "";
                                    else
                                        thi_ico = dateObject.optString("thi_ico");

                                    String muh_ico;
                                    if (dateObject.isNull("muh_ico"))
                                        muh_ico = "";
                                    else
                                        muh_ico = dateObject.optString("muh_ico");

                                    String spe_img;
                                    if (dateObject.isNull("spe_img"))
                                        spe_img = "";
                                    else
                                        spe_img = dateObject.optString("spe_img");

                                    String hlidy;
                                    if (dateObject.isNull("hlidy"))
                                        hlidy = "";
                                    else
                                        hlidy = dateObject.optString("hlidy");

                                    String ul;
                                    if (dateObject.isNull("ul"))
                                        ul = "";
                                    else
                                        ul = dateObject.optString("ul");

                                    // Fields are "$"-joined in a fixed order and days are
                                    // "@"-joined in dateref. For example, EngDt "1" and tmldt "17"
                                    // with the rest empty give "1$17$$$$$$". The field values
                                    // themselves must not contain "$" or "@".
                                    String valuesDate = engdate + "$" + tmldate + "$" + msmdt + "$" + thi_ico + "$" + muh_ico + "$" + spe_img + "$" + hlidy + "$" + ul;
                                    if (k == 0)
                                        dateref = valuesDate;
                                    else
                                        dateref = dateref + "@" + valuesDate;

                                    this.arrPerMonthData = new ArrayList<String>();
                                    // Tamil month name to month number
                                    String month=mNamesFromJSONArray.split(",")[0];
                                    try {
                                        if (month.equalsIgnoreCase("ஜனவரி")) {
                                            month = "1";
                                        }
                                        if (month.equalsIgnoreCase("பிப்ரவரி")) {
                                            month = "2";
                                        }
                                        if (month.equalsIgnoreCase("மார்ச்")) {
                                            month = "3";
                                        }
                                        if (month.equalsIgnoreCase("ஏப்ரல்")) {
                                            month = "4";
                                        }
                                        if (month.equalsIgnoreCase("மே")) {
                                            month = "5";
                                        }
                                        if (month.equalsIgnoreCase("ஜூன்")) {
                                            month = "6";
                                        }
                                        if (month.equalsIgnoreCase("ஜூலை")) {
                                            month = "7";
                                        }
                                        if (month.equalsIgnoreCase("ஆகஸ்ட்")) {
                                            month = "8";
                                        }
                                        if (month.equalsIgnoreCase("செப்டம்பர்")) {
                                            month = "9";
                                        }
                                        if (month.equalsIgnoreCase("அக்டோபர்")) {
                                            month = "10";
                                        }
                                        if (month.equalsIgnoreCase("நவம்பர்")) {
                                            month = "11";
                                        }
                                        if (month.equalsIgnoreCase("டிசம்பர்")) {
                                            month = "12";
                                        }

                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                    }
                                    ArrayList dayValues = new ArrayList();
                                    dayValues.add(engdate);
                                    dayValues.add(tmldate);
                                    dayValues.add(msmdt);
                                    dayValues.add(thi_ico);
                                    dayValues.add(muh_ico);
                                    dayValues.add(spe_img);
                                    dayValues.add(hlidy);
                                    dayValues.add(ul);
                                    dayValues.add(month);
                                    // For example, EngDt "5" in month "3" gives "5-3".
                                    dayValues.add(engdate + "-" + month);
                                    extraList4.add(dayValues);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Adds empty day rows when the month has fewer than 36 entries
                        try {
                            // Pads a short month to exactly 35 rows. For example, 30 days gets 5
                            // empty rows. Months of 35 or more are left as they are. Each empty
                            // row has ten nulls to match the day row length.
                            int size = extraList4.size();
                            if (size < 36) {
                                int missing = 35 - size;
                                for (int j = 0; j < missing; j++) {
                                    ArrayList emptyDay = new ArrayList();
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    emptyDay.add(null);
                                    extraList4.add(emptyDay);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // contains compares contents, so a month whose day rows equal an earlier
                        // one's is not added again. dayEntries can then be shorter than
                        // monthNames.
                        if (!dayEntries.contains(extraList4))
                            dayEntries.add(extraList4);

                        this.arrPerMonthData = new ArrayList<String>();
                        arrPerMonthData.clear();
                        // Each row holds 22 values in this fixed order. The link, icon-title and
                        // icon-image values are document-wide, so they repeat in every row.
                        arrPerMonthData.add(String.valueOf(MonthId));
                        arrPerMonthData.add(MthId);
                        arrPerMonthData.add(String.valueOf(ItemId));
                        arrPerMonthData.add(mNamesFromJSONArray);
                        arrPerMonthData.add(Msmmth);
                        arrPerMonthData.add(Tmmth);
                        arrPerMonthData.add(dateref);
                        arrPerMonthData.add(vir_tit);
                        arrPerMonthData.add(DisplayNames);
                        arrPerMonthData.add(ioconImg);
                        arrPerMonthData.add(sub_tit);
                        arrPerMonthData.add(DisplaySubnames);
                        arrPerMonthData.add(upfun_tit);
                        arrPerMonthData.add(DisplayFunsnames);
                        arrPerMonthData.add(virLink);
                        arrPerMonthData.add(subLink);
                        arrPerMonthData.add(upcomingLink);
                        arrPerMonthData.add(ImageTitles);
                        arrPerMonthData.add(ImageLinks);
                        arrPerMonthData.add(hlyd_tit);
                        arrPerMonthData.add(DisplayHlidays);
                        arrPerMonthData.add(hlydLink);

                        StoreMonthValuesInRoomDB(arrPerMonthData);

                        // Incremented only after a month is fully built and handed off. Skipped
                        // months leave no gap, and the numbering continues from the previous call.
                        ItemId++;
                        MonthId++;

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        } catch (Exception exception) {
            try {
                exception.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
