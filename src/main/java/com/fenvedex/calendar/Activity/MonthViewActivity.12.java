package com.fenvedex.calendar.Activity;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Month view screen. One response is parsed into per-month lists and maps here, and each month is
 * also passed on for storage in Room.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler{
    TextView headerText;
    NestedScrollView scrollView;
    SharedPreferences.Editor prefsEditor;
    CustomPagerAdapter pagerAdapter;
    static int cachedIndex;
    ArrayList titleList = new ArrayList();
    ArrayList dayList = new ArrayList();
    ArrayList monthDetails = new ArrayList();
    ArrayList dayEntries = new ArrayList();
    ArrayList dayLabels, dayCells;
    ArrayList subTitles = new ArrayList();
    ArrayList categoryList = new ArrayList();
    ArrayList upcomingTitles = new ArrayList();
    ArrayList hlydTitles = new ArrayList();
    ArrayList monthKeys = new ArrayList();
    String virLink = null;
    String subLink = null;
    String upcomingLink = null;
    String hlydLink = null;
    ArrayList extraList = new ArrayList();
    ArrayList bottomIconLinks = new ArrayList();
    ArrayList upcomingItems = new ArrayList();
    ArrayList holidayLists = new ArrayList();
    ArrayList subItemNames, monthNames, upfunItemNames,hlydItemNames;
    HashMap virItemsByMonth = new HashMap();
    HashMap virIconsByMonth = new HashMap();
    HashMap subItemMap = new HashMap();
    HashMap upcomingMap = new HashMap();
    HashMap hlydItemMap = new HashMap();
    /**
     * Both ids start at 1 and advance together, once per stored month.
     */
    private int ItemId = 1;
    private int MonthId = 1;
    private ArrayList<String> arrPerMonthData;

    // Reads the months of the response, fills the lists and maps of the activity and stores
    // every month in the Room database, then shows the pager.
    private void showData2019(JSONObject response)
    {
        try {
            // runOnUiThread only calls run() on the Thread object it is given and never starts it.
            // All of the parsing below therefore runs on the UI thread, and when this method is
            // itself called on the UI thread it runs at once, before the delayed runnable further
            // down is posted.
            runOnUiThread(new Thread(new Runnable() {

                @Override
                public void run() {
                    if (response != null) {
                        monthNames = new ArrayList<>();
                        try {
                            if (response.has("tit"))
                            {
                                response.getString("tit");
                            }
                            if (response.has("pg_tit"))
                            {
                                response.getString("pg_tit");
                            }
                            if (response.has("fromyear"))
                            {
                                response.getString("fromyear");
                            }
                            if (response.has("toyear"))
                            {
                                response.getString("toyear");
                            }
                            JSONArray data = response.getJSONArray("mth");
                            for (int i = 0; i < data.length(); i++) {

                                JSONObject jsonMainObject = data.getJSONObject(i);
                                try {
                                    String month = jsonMainObject.getString("Mthnm");
                                    // "Mthnm" must contain a comma. Text before it is the month
                                    // name and text after it is the year, so "ஜனவரி, 2019" gives
                                    // "ஜனவரி" and "2019". Without a comma, the exception is caught
                                    // below and the whole month is skipped.
                                    String[] bits = month.split(",");
                                    String months = bits[0];
                                    String year = bits[1].replace(" ", "");
                                    // Parsing normalises the year, so "02019" is stored as "2019".
                                    // A non-numeric year throws and skips the month.
                                    year = String.valueOf(Integer.parseInt(year));
                                    monthNames.add(months);
                                    jsonMainObject.getString("Id");
                                    String Msmmth = null, Tmmth = null;
                                    // A null or missing Msmmth or Tmmth becomes "", so the split
                                    // and length checks below always have a string to work on.
                                    if (!jsonMainObject.isNull("Msmmth"))
                                        Msmmth = jsonMainObject.optString("Msmmth");
                                    else
                                        Msmmth = "";
                                    if (!jsonMainObject.isNull("Tmmth"))
                                        Tmmth = jsonMainObject.optString("Tmmth");
                                    else
                                        Tmmth = "";
                                    // monthKeys keeps each full "Mthnm" value once, even if the
                                    // response repeats a month.
                                    if (!monthKeys.contains(month)) {
                                        monthKeys.add(month);
                                    }
                                    ArrayList perMonthList = new ArrayList();
                                    // "^" is turned into "~" so both characters act as field
                                    // separators. For example, "a^b~c" splits into three fields.
                                    Msmmth = Msmmth.replace("^", "~");
                                    String bitsMonth[] = Msmmth.split("~");
                                    String PnchangamEng = bitsMonth[0];
                                    String SunriseTime;
                                    // String.split drops trailing empty strings, so fewer than
                                    // five fields can come back. Each missing field becomes null
                                    // instead of throwing.
                                    if (bitsMonth.length > 1)
                                        SunriseTime = bitsMonth[1];
                                    else
                                        SunriseTime = null;
                                    String SunsetTime;
                                    if (bitsMonth.length > 2)
                                        SunsetTime = bitsMonth[2];
                                    else
                                        SunsetTime = null;
                                    String sunmoonev;
                                    if (bitsMonth.length > 3)
                                        sunmoonev = bitsMonth[3];
                                    else
                                        sunmoonev = null;
                                    String Imcom;
                                    if (bitsMonth.length > 4)
                                        Imcom = bitsMonth[4];
                                    else
                                        Imcom = null;

                                    try {
                                        // A Tmmth of zero or one character counts as absent.
                                        // perMonthList then holds 5 nulls; otherwise it holds 8
                                        // entries, with TMmth, anim and ngalam at 5..7.
                                        if (Tmmth.length() > 1) {
                                            String[] event = Tmmth.replace("^", "~").split("~");
                                            String TMmth = event[0];
                                            String anEvent;
                                            if (event.length > 1)
                                                anEvent = event[1];
                                            else
                                                anEvent = null;
                                            // The second "~"/"^" field of Tmmth is split on "-".
                                            // For example, "x-y" gives anim "x" and ngalam "y",
                                            // and a value with no "-" leaves ngalam null.
                                            String[] animngalam = anEvent.split("-");
                                            String anim;
                                            if (animngalam.length > 0)
                                                anim = animngalam[0];
                                            else
                                                anim = null;
                                            String ngalam;
                                            if (animngalam.length > 1)
                                                ngalam = animngalam[1];
                                            else
                                                ngalam = null;
                                            perMonthList.add(PnchangamEng);
                                            perMonthList.add(SunriseTime);
                                            perMonthList.add(SunsetTime);
                                            perMonthList.add(sunmoonev);
                                            perMonthList.add(Imcom);
                                            perMonthList.add(TMmth);
                                            perMonthList.add(anim);
                                            perMonthList.add(ngalam);
                                        } else {
                                            perMonthList.add(null);
                                            perMonthList.add(null);
                                            perMonthList.add(null);
                                            perMonthList.add(null);
                                            perMonthList.add(null);
                                        }

                                        monthDetails.add(perMonthList);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    String monthData = jsonMainObject.getString("vir_tit");
                                    categoryList.add(monthData);
                                    String vir_tit = monthData;

                                    JSONArray innerArray = jsonMainObject.getJSONArray("vir");
                                    ArrayList monthWise = new ArrayList();
                                    ArrayList items = new ArrayList();
                                    ArrayList icons = new ArrayList();
                                    String b = null;
                                    String vir_ico = null;
                                    for (int value = 0; value < innerArray.length(); value++) {
                                        JSONObject dayObject = innerArray.getJSONObject(value);

                                        try {
                                            String vir_itms = dayObject.getString("itm");
                                            String vir_icos = dayObject.getString("ico");

                                            // The first item starts the "~"-joined strings. For
                                            // example, items "A" and "B" give b = "A~B", and
                                            // vir_ico is joined the same way, so both strings keep
                                            // the same order.
                                            if (value == 0) {
                                                b = vir_itms;
                                                vir_ico = vir_icos;

                                            } else {
                                                b = b + "~" + vir_itms;
                                                vir_ico = vir_ico + "~" + vir_icos;

                                            }
                                            // dayCells and dayLabels collect the items and icons
                                            // of every month in one flat list, unlike items and
                                            // icons, which are per month.
                                            dayCells.add(vir_itms);

                                            dayLabels.add(vir_icos);
                                            ArrayList villiItems = new ArrayList();

                                            items.add(vir_itms);
                                            icons.add(vir_icos);

                                            villiItems.add(vir_itms);
                                            villiItems.add(vir_icos);

                                            monthWise.add(villiItems);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    // These maps are keyed by the month name without the year. A
                                    // later month with the same name replaces the earlier entry,
                                    // while the lists keep both.
                                    virItemsByMonth.put(months, items);
                                    virIconsByMonth.put(months, icons);

                                    // titleList, categoryList, subTitles, dayList, upcomingTitles,
                                    // upcomingItems, hlydTitles and holidayLists each get one
                                    // entry per month, in the order of "mth".
                                    titleList.add(monthWise);

                                    //To get sub fun list
                                    String sub_tit = jsonMainObject.getString("sub_tit");
                                    subTitles.add(sub_tit);

                                    JSONArray array = jsonMainObject.getJSONArray("sub");
                                    ArrayList subMonthWise = new ArrayList();

                                    ArrayList ar = new ArrayList();
                                    String sa = null;

                                    for (int pos = 0; pos < array.length(); pos++) {
                                        JSONObject obj = array.getJSONObject(pos);
                                        try {
                                            String sub_itms = obj.getString("itm");

                                            if (pos == 0) {
                                                sa = sub_itms;
                                            } else {
                                                sa = sa + "~" + sub_itms;
                                            }
                                            // subItemNames, upfunItemNames and hlydItemNames are
                                            // likewise flat over all months. Each per-month list
                                            // goes into its map under the month name.
                                            subItemNames.add(sub_itms);
                                            ArrayList list = new ArrayList();
                                            list.add(sub_itms);

                                            ar.add(sub_itms);

                                            subMonthWise.add(list);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    subItemMap.put(months, ar);
                                    dayList.add(subMonthWise);


                                    //To get upcoming function list
                                    String up_tit = jsonMainObject.getString("upfun_tit");
                                    upcomingTitles.add(up_tit);

                                    JSONArray upArray = jsonMainObject.getJSONArray("upfun");
                                    ArrayList upcomingMonthWise = new ArrayList();
                                    String u = null;
                                    for (int upvalue = 0; upvalue < upArray.length(); upvalue++) {
                                        JSONObject upArray1 = upArray.getJSONObject(upvalue);
                                        try {
                                            String upItemsName = upArray1.getString("itm");
                                            if (upvalue == 0) {
                                                u = upItemsName;
                                            } else {
                                                u = u + "~" + upItemsName;
                                            }
                                            upcomingMonthWise.add(upItemsName);
                                            upfunItemNames.add(upItemsName);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    upcomingMap.put(months, upcomingMonthWise);
                                    upcomingItems.add(upcomingMonthWise);

                                    //To get Holiday list
                                    String hly_tit = jsonMainObject.getString("hlyd_tit");
                                    hlydTitles.add(hly_tit);

                                    JSONArray hlyArray = jsonMainObject.getJSONArray("hlyd");
                                    ArrayList hlydMonthWise = new ArrayList();
                                    String h = null;
                                    for (int hvalue = 0; hvalue < hlyArray.length(); hvalue++) {
                                        JSONObject hlyArray1 = hlyArray.getJSONObject(hvalue);
                                        try {
                                            String hlyItemsName = hlyArray1.getString("itm");
                                            if (hvalue == 0) {
                                                h = hlyItemsName;
                                            } else {
                                                h = h + "~" + hlyItemsName;
                                            }
                                            hlydMonthWise.add(hlyItemsName);
                                            hlydItemNames.add(hlyItemsName);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    hlydItemMap.put(months, hlydMonthWise);
                                    holidayLists.add(hlydMonthWise);
                                    // The links and "icos" belong to the whole response but are
                                    // read again for every month. Resetting both lists here makes
                                    // them end up holding the icons only once.
                                    extraList = new ArrayList<>();
                                    bottomIconLinks = new ArrayList<>();
                                    if (response.has("vir_lnk"))
                                        virLink = response.getString("vir_lnk");

                                    if (response.has("sub_lnk"))
                                        subLink = response.getString("sub_lnk");

                                    if (response.has("upfun_lnk"))
                                        upcomingLink = response.getString("upfun_lnk");

                                    if (response.has("hlyd_lnk"))
                                        hlydLink = response.getString("hlyd_lnk");
                                    String iconWise = null;
                                    String imgLnk = null;


                                    // "icos" is required on the response. If it is missing,
                                    // getJSONArray throws and the month is skipped before it is
                                    // stored, although its lists above are already filled.
                                    JSONArray linksArray = response.getJSONArray("icos");
                                    for (int inpos = 0; inpos < linksArray.length(); inpos++) {
                                        JSONObject linksArr1 = linksArray.getJSONObject(inpos);
                                        try {
                                            String link = linksArr1.getString("na");
                                            String img = linksArr1.getString("img");
                                            if (inpos == 0) {
                                                imgLnk = img;
                                                iconWise = link;
                                            } else {
                                                iconWise = iconWise + "~" + link;
                                                imgLnk = imgLnk + "~" + img;
                                            }
                                            bottomIconLinks.add(link);
                                            extraList.add(img);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    ArrayList daily_data = new ArrayList();
                                    String combineddata = null;

                                    // A month without "dt" still gets 35 empty rows, and
                                    // combineddata stays null.
                                    if (jsonMainObject.has("dt")) {

                                        JSONArray dayArray = jsonMainObject.getJSONArray("dt");
                                        for (int h1value = 0; h1value < dayArray.length(); h1value++) {
                                            JSONObject dayArray1 = dayArray.getJSONObject(h1value);
                                            try {
                                                String EngDt = null;
                                                String tmldt = null;
                                                String msmdt = null;
                                                String thi_ico = null;
                                                String muh_ico = null;
                                                String spe_img = null;
                                                String hlidy = null;
                                                String ul = null;

                                                // A JSON null or missing value becomes "" so the
                                                // "$"-joined string never holds the text "null" for
                                                // these fields.
                                                if (!dayArray1.isNull("EngDt")) {
                                                    EngDt = dayArray1.optString("EngDt");
                                                } else {
                                                    EngDt = "";
                                                }

                                                if (!dayArray1.isNull("tmldt")) {
                                                    tmldt = dayArray1.optString("tmldt");
                                                } else {
                                                    tmldt = "";
                                                }

                                                if (!dayArray1.isNull("msmdt")) {
                                                    msmdt = dayArray1.optString("msmdt");
                                                } else {
                                                    msmdt = "";
                                                }

                                                if (!dayArray1.isNull("thi_ico")) {
                                                    thi_ico = dayArray1.optString("thi_ico");
                                                } else {
                                                    thi_ico = "";
                                                }

                                                if (!dayArray1.isNull("muh_ico")) {
                                                    muh_ico = dayArray1.optString("muh_ico");
                                                } else {
                                                    muh_ico = "";
                                                }

                                                if (!dayArray1.isNull("spe_img")) {
                                                    spe_img = dayArray1.optString("spe_img");
                                                } else {
                                                    spe_img = "";
                                                }

                                                if (!dayArray1.isNull("hlidy")) {
                                                    hlidy = dayArray1.optString("hlidy");
                                                } else {
                                                    hlidy = "";
                                                }

                                                if (!dayArray1.isNull("ul")) {
                                                    ul = dayArray1.optString("ul");
                                                } else {
                                                    ul = "";
                                                }

                                                // The values of one day are joined with "$", the days of the month with "@"
                                                String dayData = EngDt + "$" + tmldt + "$" + msmdt + "$" + thi_ico + "$" + muh_ico + "$" + spe_img + "$" + hlidy + "$" + ul;
                                                // combineddata holds the days joined so far. Two
                                                // days give "d1@d2", where each dN is the eight
                                                // "$"-joined values. The first day starts the chain
                                                // without a leading "@".
                                                if (h1value != 0) {
                                                    dayData = combineddata + "@" + dayData;
                                                }
                                                // Month number from the Tamil month name
                                                String Month = null;
                                                try {
                                                    String wish = month.split(",")[0];


                                                    if (wish.equalsIgnoreCase("ஜனவரி"))
                                                        wish = "1";
                                                    if (wish.equalsIgnoreCase("பிப்ரவரி"))
                                                        wish = "2";
                                                    if (wish.equalsIgnoreCase("மார்ச்"))
                                                        wish = "3";
                                                    if (wish.equalsIgnoreCase("ஏப்ரல்"))
                                                        wish = "4";
                                                    if (wish.equalsIgnoreCase("மே"))
                                                        wish = "5";
                                                    if (wish.equalsIgnoreCase("ஜூன்"))
                                                        wish = "6";
                                                    if (wish.equalsIgnoreCase("ஜூலை"))
                                                        wish = "7";
                                                    if (wish.equalsIgnoreCase("ஆகஸ்ட்"))
                                                        wish = "8";
                                                    if (wish.equalsIgnoreCase("செப்டம்பர்"))
                                                        wish = "9";
                                                    if (wish.equalsIgnoreCase("அக்டோபர்"))
                                                        wish = "10";
                                                    if (wish.equalsIgnoreCase("நவம்பர்"))
                                                        wish = "11";
                                                    if (wish.equalsIgnoreCase("டிசம்பர்"))
                                                        wish = "12";
                                                    // A name that matches none of the twelve keeps its
                                                    // own text as Month instead of a number.
                                                    Month = wish;


                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    ArrayList inner_array = new ArrayList();
                                                    inner_array.add(EngDt);
                                                    inner_array.add(tmldt);
                                                    inner_array.add(msmdt);
                                                    inner_array.add(thi_ico);
                                                    inner_array.add(muh_ico);
                                                    inner_array.add(spe_img);
                                                    inner_array.add(hlidy);
                                                    inner_array.add(ul);
                                                    inner_array.add(Month);
                                                    // Index 9 is the day joined with the month number.
                                                    // For example, EngDt "5" in "ஜனவரி" gives "5-1".
                                                    inner_array.add(EngDt + "-" + Month);

                                                    daily_data.add(inner_array);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // combineddata is only updated here, at the end of a
                                                // day. If a day throws before this line, the next
                                                // day is appended to the chain as it stood before
                                                // the failing day.
                                                combineddata = dayData;

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Fill the month grid up with empty cells
                                    try {
                                        int daySize = daily_data.size();
                                        // The month is padded to 35 day rows. For example, 31
                                        // parsed days give c = 4 empty rows and 28 days give 7.
                                        // With more than 35 days c is negative, so the loop adds
                                        // nothing and the list keeps all its days.
                                        int d = 35;
                                        int c = d - daySize;
                                        if (daySize < 36) {

                                            for (int fi = 0; fi < c; fi++) {
                                                // Each padding row has 10 nulls, the same size as
                                                // inner_array, so every row of daily_data can be
                                                // read by the same indexes 0..9.
                                                ArrayList lst = new ArrayList();

                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);
                                                lst.add(null);

                                                daily_data.add(lst);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    try {
                                        // ArrayList.contains compares by content. A month whose
                                        // day rows equal those of an earlier month is not added
                                        // again, which can leave dayEntries shorter than
                                        // titleList.
                                        if (!dayEntries.contains(daily_data))
                                            dayEntries.add(daily_data);

                                        // A new list is made for every month, so the list handed
                                        // to StoreMonthValuesInRoomDB is not changed when later
                                        // months are parsed.
                                        arrPerMonthData = new ArrayList<>();
                                        arrPerMonthData.clear();
                                        // The entries are positional: 0 MonthId, 1 year, 2 ItemId,
                                        // 3 the full "Mthnm" value, 4 Msmmth after the "^" to "~"
                                        // replacement, 5 Tmmth, 6 the "@"-joined days, and the
                                        // section titles and joined strings after that, 22 entries
                                        // in all. Changing the order changes what is stored under
                                        // each position.
                                        arrPerMonthData.add(String.valueOf(MonthId));
                                        arrPerMonthData.add(year);
                                        arrPerMonthData.add(String.valueOf(ItemId));
                                        arrPerMonthData.add(month);
                                        arrPerMonthData.add(Msmmth);
                                        arrPerMonthData.add(Tmmth);
                                        arrPerMonthData.add(combineddata);
                                        arrPerMonthData.add(vir_tit);
                                        arrPerMonthData.add(b);
                                        arrPerMonthData.add(vir_ico);
                                        arrPerMonthData.add(sub_tit);
                                        arrPerMonthData.add(sa);
                                        arrPerMonthData.add(up_tit);
                                        arrPerMonthData.add(u);
                                        arrPerMonthData.add(virLink);
                                        arrPerMonthData.add(subLink);
                                        arrPerMonthData.add(upcomingLink);
                                        arrPerMonthData.add(iconWise);
                                        arrPerMonthData.add(imgLnk);
                                        arrPerMonthData.add(hly_tit);
                                        arrPerMonthData.add(h);
                                        arrPerMonthData.add(hlydLink);
                                        StoreMonthValuesInRoomDB(arrPerMonthData);
                                        // ItemId and MonthId both start at 1 and only move forward
                                        // after a month reaches this point. A month that throws
                                        // earlier uses no id, so ids stay consecutive over the
                                        // stored months.
                                        ItemId = ItemId + 1;

                                        MonthId = MonthId + 1;

                                    } catch (Exception ee) {
                                        ee.printStackTrace();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            ));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This runs 100 ms later on the calling thread's Looper. It builds the adapter from
            // the lists filled above, shows the scroll view and only then sets the flag.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SetViewpagerAdaperFunc();
                    scrollView.setVisibility(View.VISIBLE);
                    // The flag is written only after the pager is set up, in the same delayed
                    // step.
                    prefsEditor.putBoolean("hasMonthDataInDb", true).apply();
                }
            }, 100L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
