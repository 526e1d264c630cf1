package com.fenvedex.calendar.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.widget.RelativeLayout;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Home screen activity. It receives middleware responses and date picks, and gets the results of
 * the home, extras, bottom menu and offline icon cache callbacks.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons
{
    DatabaseHelper databaseHelper;
    /**
     * Sequence number written into each stored home row. It is never reset within this instance.
     */
    private int ItemId;
    RelativeLayout bottomMenuLayout;
    ArrayList bottomMenuItems,cachedUrlList;

    String androidVersionText, extraText,selectedDate;

    Boolean downloadRunning =false;
    /**
     * Set once the offline icons from a response have been fully written, so later responses skip
     * them.
     */
    Boolean offlineIconsLoaded = false;

    ArrayList itemList = new ArrayList();
    ArrayList itemList2 = new ArrayList();
    ArrayList categoryItemsS1 = new ArrayList();
    ArrayList dateStrings = new ArrayList();
    Boolean  adsFlag = true;
    String categoryTitle;

    /**
     * Parses one home response into the extras cache, one home row per Dt element, the offline
     * icons and the bottom menu. updateFlag 1 updates existing cached data and any other value
     * adds new data.
     */
    private void ParsingAndStoreDataInDB(final JSONObject response, int updateFlag) {
        // All parsing and database writes run on the UI thread, whatever thread delivered the
        // response.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ArrayList<String> homeExtras = new ArrayList<>();
                ArrayList<String> botMenuItems = new ArrayList();
                String Rs = null;
                String RsPa = null;
                try {

                    // A null response stores nothing and changes no static settings.
                    if (response == null) {
                        return;
                    }

                    // homeExtras is positional: each value's index in the list is its meaning
                    // downstream. A null or absent key becomes "" so the slot is kept. The array
                    // sections below append a fixed number of entries per element, so an absent or
                    // empty array shifts every later index.
                    homeExtras.add(response.isNull("pg_tit")?"":response.optString("pg_tit"));
                    homeExtras.add(response.isNull("fryr")?"":response.optString("fryr"));
                    homeExtras.add(response.isNull("toyr")?"":response.optString("toyr"));
                    homeExtras.add(response.isNull("andalert")?"":response.optString("andalert"));
                    homeExtras.add(response.isNull("iphver")?"":response.optString("iphver"));
                    homeExtras.add(response.isNull("andver")?"":response.optString("andver"));
                    homeExtras.add(response.isNull("iphvertxt")?"":response.optString("iphvertxt"));
                    homeExtras.add(response.isNull("iphverlnk")?"":response.optString("iphverlnk"));
                    homeExtras.add(response.isNull("andvertxt")?"":response.optString("andvertxt"));
                    homeExtras.add(response.isNull("andverlnk")?"":response.optString("andverlnk"));
                    homeExtras.add(response.isNull("tmsandcond")?"":response.optString("tmsandcond"));
                    homeExtras.add(response.isNull("tmsandcondios")?"":response.optString("tmsandcondios"));

                    try {
                        if(!response.isNull("fryr"))
                            response.optString("fryr");

                        if(!response.isNull("toyr"))
                            response.optString("toyr");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (response.has("pripolicyalt")) {
                            JSONArray priPolicyJson = response.getJSONArray("pripolicyalt");
                            for (int m = 0; m < priPolicyJson.length(); m++) {
                                JSONObject object = priPolicyJson.getJSONObject(m);
                                // With several policy elements, the last one's values remain in
                                // these static fields.
                                MiddlewareInterface.title = object.isNull("tit")?"":object.optString("tit");
                                MiddlewareInterface.desc = object.isNull("des")?"":object.optString("des");
                                MiddlewareInterface.privacypolicylink = object.isNull("pripolicylnkand")?"":object.optString("pripolicylnkand") ;

                                MiddlewareInterface.pricacypolicytitle = object.isNull("pripolicytit")?"":object.optString("pripolicytit");
                                MiddlewareInterface.termsofservicetitle = object.isNull("tmsandcondtit")?"":object.optString("tmsandcondtit");
                                // When the key is missing, both terms fields keep their earlier
                                // values, while homeExtras still gets "" at that slot.
                                if (object.has("tmsandcondandroid")) {
                                    MiddlewareInterface.termsofservicelink = object.getString("tmsandcondandroid");
                                    MiddlewareInterface.TERMSANDCONDITIONS = object.getString("tmsandcondandroid");
                                }

                                // Each policy element appends exactly eight entries, in this
                                // order.
                                homeExtras.add(object.isNull("tit")?"":object.optString("tit"));
                                homeExtras.add(object.isNull("des")?"":object.optString("des"));
                                homeExtras.add(object.isNull("pripolicytit")?"":object.optString("pripolicytit"));
                                homeExtras.add(object.isNull("pripolicylnkand")?"":object.optString("pripolicylnkand"));
                                homeExtras.add(object.isNull("pripolicylnkios")?"":object.optString("pripolicylnkios"));
                                homeExtras.add(object.isNull("tmsandcondtit")?"":object.optString("tmsandcondtit"));
                                homeExtras.add(object.isNull("tmsandcondandroid")?"":object.optString("tmsandcondandroid"));
                                homeExtras.add(object.isNull("tmsandcondios")?"":object.optString("tmsandcondios"));

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    homeExtras.add(response.isNull("fdback_ml")?"":response.optString("fdback_ml"));
                    homeExtras.add(response.isNull("fdback_iosml")?"":response.optString("fdback_iosml"));
                    homeExtras.add(response.isNull("nxtyrupdate")?"":response.optString("nxtyrupdate"));
                    homeExtras.add(response.isNull("nxtyrlnk")?"":response.optString("nxtyrlnk"));
                    homeExtras.add(response.isNull("sharetxt")?"":response.optString("sharetxt"));
                    homeExtras.add(response.isNull("sharetxtios")?"":response.optString("sharetxtios"));
                    homeExtras.add(response.isNull("thiruvalluvarimg")?"":response.optString("thiruvalluvarimg"));
                    homeExtras.add(response.isNull("offline_info")?"":response.optString("offline_info"));

                    // Banner and interstitial ad settings
                    try {

                        if (response.has("adv")) {
                            JSONArray adv = response.getJSONArray("adv");

                            for (int m = 0; m < adv.length(); m++) {


                                JSONObject adsObject = adv.getJSONObject(m);

                                // With several adv elements, each one overwrites these static
                                // fields, so the last element's values remain.
                                MiddlewareInterface.BANNER_AD_FOOTER_320_50 = adsObject.isNull("banner") ? "" : adsObject.optString("banner");
                                MiddlewareInterface.BANNER_AD_HEADER_320_50 = adsObject.isNull("header") ? "" : adsObject.optString("header");
                                MiddlewareInterface.BANNER_AD_MIDDLE_300_250 = adsObject.isNull("middle") ? "" : adsObject.optString("middle");
                                MiddlewareInterface.INTERSTIITIAL_AD = adsObject.isNull("interstitial") ? "" : adsObject.optString("interstitial");
                                MiddlewareInterface.INTERSTIITIAL_COUNT = adsObject.isNull("interstitialcount") ? "" : adsObject.optString("interstitialcount");

                                MiddlewareInterface.INTERSTIITIAL_DURATION = adsObject.isNull("interstitialdur") ? "" : adsObject.optString("interstitialdur");
                                MiddlewareInterface.strInterstitalTime = adsObject.isNull("interstitialdur") ? "" : adsObject.optString("interstitialdur");

                                String advPref = adsObject.isNull("advpreference") ? "" : adsObject.optString("advpreference");


                                try {
                                    // Only these five ad values are saved to preferences. The
                                    // duration is held in the static fields only. apply() writes
                                    // in the background.
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_FOOTER_320_50", MiddlewareInterface.BANNER_AD_FOOTER_320_50);
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_HEADER_320_50", MiddlewareInterface.BANNER_AD_HEADER_320_50);
                                    MiddlewareInterface.prefEditor.putString("BANNER_AD_MIDDLE_300_250", MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
                                    MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_AD", MiddlewareInterface.INTERSTIITIAL_AD);
                                    MiddlewareInterface.prefEditor.putString("INTERSTIITIAL_COUNT", MiddlewareInterface.INTERSTIITIAL_COUNT);
                                    MiddlewareInterface.prefEditor.apply();

                                    // "first" sets WHICH_COME_FIRST to false and "last" sets it to
                                    // true. Any other value, including "", leaves it as it was.
                                    if (advPref.equalsIgnoreCase("first")) {
                                        MiddlewareInterface.WHICH_COME_FIRST = false;
                                    } else if (advPref.equalsIgnoreCase("last")) {
                                        MiddlewareInterface.WHICH_COME_FIRST = true;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Each ad element appends seven entries. Note that this order
                                // differs from the order of the fields above: duration comes
                                // before count.
                                homeExtras.add(adsObject.isNull("banner") ? "" : adsObject.optString("banner"));
                                homeExtras.add(adsObject.isNull("header") ? "" : adsObject.optString("header"));
                                homeExtras.add(adsObject.isNull("middle") ? "" : adsObject.optString("middle"));
                                homeExtras.add(adsObject.isNull("interstitial") ? "" : adsObject.optString("interstitial"));
                                homeExtras.add(adsObject.isNull("interstitialdur") ? "" : adsObject.optString("interstitialdur"));
                                homeExtras.add(adsObject.isNull("interstitialcount") ? "" : adsObject.optString("interstitialcount"));
                                homeExtras.add(adsObject.isNull("advpreference") ? "" : adsObject.optString("advpreference"));
                            }
                            // The timer starts once, after all ad elements are read, whenever
                            // "adv" is present, even if the array is empty.
                            try {
                                MiddlewareInterface.intertiAdsStartTimer(HomePage1.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    homeExtras.add(response.isNull("thithinatchathiram_txt")?"":response.optString("thithinatchathiram_txt"));

                    try {
                        if (response.has("labeltext")) {
                            // Each labeltext element appends thirteen entries.
                            JSONArray prayerList = response.getJSONArray("labeltext");
                            for (int m = 0; m < prayerList.length(); m++) {

                                JSONObject homeTypeJsonObject = prayerList.getJSONObject(m);

                                homeExtras.add(homeTypeJsonObject.isNull("nallaneram")?"":homeTypeJsonObject.optString("nallaneram"));
                                homeExtras.add(homeTypeJsonObject.isNull("raagu")?"":homeTypeJsonObject.optString("raagu"));
                                homeExtras.add(homeTypeJsonObject.isNull("kuligai")?"":homeTypeJsonObject.optString("kuligai"));
                                homeExtras.add(homeTypeJsonObject.isNull("yemakandam")?"":homeTypeJsonObject.optString("yemakandam"));

                                homeExtras.add(homeTypeJsonObject.isNull("thithi")?"":homeTypeJsonObject.optString("thithi"));
                                homeExtras.add(homeTypeJsonObject.isNull("thithitime")?"":homeTypeJsonObject.optString("thithitime"));
                                homeExtras.add(homeTypeJsonObject.isNull("yogam")?"":homeTypeJsonObject.optString("yogam"));
                                homeExtras.add(homeTypeJsonObject.isNull("santhirashtramam")?"":homeTypeJsonObject.optString("santhirashtramam"));

                                homeExtras.add(homeTypeJsonObject.isNull("nathi")?"":homeTypeJsonObject.optString("nathi"));
                                homeExtras.add(homeTypeJsonObject.isNull("sulam")?"":homeTypeJsonObject.optString("sulam"));
                                homeExtras.add(homeTypeJsonObject.isNull("parikaram")?"":homeTypeJsonObject.optString("parikaram"));

                                homeExtras.add(homeTypeJsonObject.isNull("snrs")?"":homeTypeJsonObject.optString("snrs"));
                                homeExtras.add(homeTypeJsonObject.isNull("snst")?"":homeTypeJsonObject.optString("snst"));

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    homeExtras.add(response.isNull("Yrs")?"":response.optString("Yrs"));
                    homeExtras.add(response.isNull("mth")?"":response.optString("mth"));


                    // The settings array is read outside any inner try, so a malformed "settings"
                    // value skips everything after it, including the row transaction and the
                    // bottom menu. Only an entry with id "15" appends a value, so extras may get
                    // zero, one or several entries here. When "settings" is present without id 15,
                    // FEEDBACK_MAIL_ID keeps its earlier value.
                    if (response.has("settings")) {
                        JSONArray settings = response.getJSONArray("settings");
                        for (int m = 0; m < settings.length(); m++) {

                            JSONObject appthemecolorobjectJson = settings.getJSONObject(m);

                            if (appthemecolorobjectJson.has("id")) {
                                if (appthemecolorobjectJson.getString("id").equalsIgnoreCase("15")) {
                                    MiddlewareInterface.FEEDBACK_MAIL_ID = appthemecolorobjectJson.getString("link");
                                    homeExtras.add(appthemecolorobjectJson.getString("link"));
                                }
                            }
                        }
                    }
                    else
                    {
                        // Without a "settings" array, this fixed address fills the feedback slot
                        // and the static field.
                        homeExtras.add("feedback@mail.example");
                        MiddlewareInterface.FEEDBACK_MAIL_ID = "feedback@mail.example";
                    }

                    // While downloadRunning is set, extras are stored only when the response has
                    // "labeltext" or "pripolicyalt". A response with neither leaves the cached
                    // extras untouched. Otherwise they are always stored.
                    if(downloadRunning)
                    {
                        if(response.has("labeltext") || response.has("pripolicyalt"))
                        {
                            try {
                                if(updateFlag==1)
                                    LocalCacheManager.getInstance(HomePage1.this).updateHomeViewExtrasData(HomePage1.this,homeExtras);
                                else
                                    LocalCacheManager.getInstance(HomePage1.this).addHomeViewExtrasData(HomePage1.this,homeExtras);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else
                    {

                        try {
                            if(updateFlag==1)
                                LocalCacheManager.getInstance(HomePage1.this).updateHomeViewExtrasData(HomePage1.this,homeExtras);
                            else
                               LocalCacheManager.getInstance(HomePage1.this).addHomeViewExtrasData(HomePage1.this,homeExtras);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                    try {
                        // Offline icons are written once per activity instance. The flag is set
                        // only after the whole array is written, so a response without
                        // "offline-icons" lets a later call try again. A failure part way through
                        // does the same, and the retry re-writes the icons already written.
                        if(!offlineIconsLoaded)
                        {
                           if (response.has("offline-icons")) {
                               JSONArray icons = response.getJSONArray("offline-icons");
                               for (int m = 0; m < icons.length(); m++) {

                                   JSONObject iconsObject = icons.getJSONObject(m);
                                   String imgUrl  = iconsObject.isNull("img")?"":iconsObject.optString("img");
                                   if(updateFlag==1)
                                        LocalCacheManager.getInstance(HomePage1.this).updateOfflineIconsData(HomePage1.this,imgUrl);
                                   else
                                        LocalCacheManager.getInstance(HomePage1.this).addOfflineIconsData(HomePage1.this,imgUrl);

                               }

                               offlineIconsLoaded = true;
                           }
                        }
                    }
                     catch (Exception e)
                     {
                        e.printStackTrace();
                     }


                    // All Dt rows go into one transaction on the helper's database. Each row's own
                    // failures are caught inside the loop, so a bad row is skipped and the rest
                    // still commit.
                    SQLiteDatabase database = databaseHelper.getDatabase();
                    database.beginTransaction();

                    // An absent "Dt" leaves this empty array in place: no rows are written, but
                    // the transaction still commits and the database is still closed.
                    JSONArray dtHomeList = new JSONArray();

                    if (response.has("Dt")) {
                        dtHomeList = response.getJSONArray("Dt");
                    }

                    for (int i = 0; i < dtHomeList.length(); i++) {

                        ArrayList<String> homeItems=new ArrayList<>();
                        JSONObject dtObject = dtHomeList.getJSONObject(i);

                        // Every Dt element must carry an "rsi" array. getJSONArray throws
                        // otherwise, and the outer catch then ends the whole run, dropping the
                        // remaining rows and the bottom menu.
                        JSONArray rsiList = dtObject.getJSONArray("rsi");
                        String first_rsi_name = null ;
                        String first_rsi_favour = null ;

                        // The rs and rspa values of all rsi entries are joined with "~". For
                        // example, rs values "A", "", "C" give "A~~C". An empty rsi array leaves
                        // both strings null.
                        for (int r = 0; r < rsiList.length(); r++) {
                            JSONObject rsiObject = rsiList.getJSONObject(r);

                            if(r==0)
                            {
                                first_rsi_name = rsiObject.isNull("rs")?"":rsiObject.optString("rs");
                                first_rsi_favour = rsiObject.isNull("rspa")?"":rsiObject.optString("rspa");
                            }
                            else
                            {
                                first_rsi_name = first_rsi_name + "~" + (rsiObject.isNull("rs")?"":rsiObject.optString("rs")) ;
                                first_rsi_favour = first_rsi_favour + "~" + (rsiObject.isNull("rspa")?"":rsiObject.optString("rspa")) ;
                            }

                        }
                        // Rs and RsPa are replaced for every row, so each row stores only its own
                        // rsi values.
                        Rs = first_rsi_name;
                        RsPa= first_rsi_favour;

                        // The history string is null when "tdyhis" is absent and "" when it is
                        // present but empty. Otherwise it is the "itm" values joined with "~".
                        String first_td_history = null ;
                        try
                        {
                            if(dtObject.has("tdyhis"))
                            {
                                JSONArray tdyhisList = dtObject.getJSONArray("tdyhis");
                                ArrayList<String> tdhis=new ArrayList<>();

                                if(tdyhisList.length()>0)
                                {
                                    for (int c = 0; c < tdyhisList.length(); c++) {
                                        JSONObject tdyhisObject = tdyhisList.getJSONObject(c);

                                        if(c==0)
                                           first_td_history =tdyhisObject.isNull("itm")?"":tdyhisObject.optString("itm");
                                        else
                                           first_td_history =first_td_history + "~" + (tdyhisObject.isNull("itm")?"":tdyhisObject.optString("itm")) ;
                                    }
                                }
                                else
                                {
                                    first_td_history = "";
                                }

                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                        String upcomingName = null ;
                        String upcomingItems = null ;
                        try
                        {
                            // The upcoming title is read only when the element has
                            // "jsonDateResponse", so it stays null without that key.
                            if(dtObject.has("jsonDateResponse"))
                            {
                                if(dtObject.isNull("upcomingfunctions_tit"))
                                    upcomingName = "";
                                else
                                    upcomingName = dtObject.optString("upcomingfunctions_tit");

                            }
                            // The upcoming items stay null when "upcomingfunctions" is absent or
                            // empty. Otherwise they are the "items" values joined with "~".
                            if(dtObject.has("upcomingfunctions"))
                            {
                                JSONArray upcomingList = dtObject.getJSONArray("upcomingfunctions");
                                ArrayList<String> upcomingfunction=new ArrayList<>();

                                if(upcomingList.length()>0)
                                {
                                    for (int c = 0; c < upcomingList.length(); c++) {
                                        JSONObject upcomingObject = upcomingList.getJSONObject(c);

                                        if(c==0)
                                            upcomingItems =upcomingObject.isNull("items")?"":upcomingObject.optString("items");
                                        else
                                            upcomingItems =upcomingItems + "~" + (upcomingObject.isNull("items")?"":upcomingObject.optString("items")) ;


                                    }
                                }

                            }
                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }


                        try {

                            // homeItems must end up with exactly 56 entries, indices 0 to 55, in
                            // HomeViewModel constructor order. Indices 0 to 2 are the top-level
                            // month, the top-level year and the current ItemId, repeated for every
                            // row of this response.
                            homeItems.add(response.isNull("mth")?"":response.optString("mth"));
                            homeItems.add(response.isNull("Yrs")?"":response.optString("Yrs"));
                            homeItems.add(String.valueOf(ItemId));

                            homeItems.add(dtObject.isNull("EngDt")?"":dtObject.optString("EngDt"));
                            homeItems.add(dtObject.isNull("hlidy")?"":dtObject.optString("hlidy"));
                            homeItems.add(dtObject.isNull("tdyspe")?"":dtObject.optString("tdyspe"));
                            homeItems.add(dtObject.isNull("tdyspesimg")?"":dtObject.optString("tdyspesimg"));
                            homeItems.add(dtObject.isNull("thithispe")?"":dtObject.optString("thithispe"));
                            homeItems.add(dtObject.isNull("tdyspebimg")?"":dtObject.optString("tdyspebimg"));
                            homeItems.add(dtObject.isNull("tdyspelnk")?"":dtObject.optString("tdyspelnk"));
                            homeItems.add(dtObject.isNull("tmlyr")?"":dtObject.optString("tmlyr"));
                            homeItems.add(dtObject.isNull("tmlmth")?"":dtObject.optString("tmlmth"));
                            homeItems.add(dtObject.isNull("tmldt")?"":dtObject.optString("tmldt"));
                            homeItems.add(dtObject.isNull("engmth")?"":dtObject.optString("engmth"));
                            homeItems.add(dtObject.isNull("dytml")?"":dtObject.optString("dytml"));
                            homeItems.add(dtObject.isNull("thithi_ico")?"":dtObject.optString("thithi_ico"));
                            homeItems.add(dtObject.isNull("muhoortham_ico")?"":dtObject.optString("muhoortham_ico"));
                            homeItems.add(dtObject.isNull("moon_ico")?"":dtObject.optString("moon_ico"));
                            homeItems.add(dtObject.isNull("msmmth")?"":dtObject.optString("msmmth"));
                            homeItems.add(dtObject.isNull("msmdt")?"":dtObject.optString("msmdt"));
                            homeItems.add(dtObject.isNull("nokkunaal")?"":dtObject.optString("nokkunaal"));
                            homeItems.add(dtObject.isNull("nokkuimg")?"":dtObject.optString("nokkuimg"));
                            homeItems.add(dtObject.isNull("tdythught")?"":dtObject.optString("tdythught"));
                            homeItems.add(dtObject.isNull("kuraldes")?"":dtObject.optString("kuraldes"));
                            homeItems.add( Rs);
                            homeItems.add( RsPa);

                            homeItems.add(dtObject.isNull("nalatm")?"":dtObject.optString("nalatm"));
                            homeItems.add(dtObject.isNull("rgu")?"":dtObject.optString("rgu"));
                            homeItems.add(dtObject.isNull("kuli")?"":dtObject.optString("kuli"));
                            homeItems.add(dtObject.isNull("yemakandam")?"":dtObject.optString("yemakandam"));
                            homeItems.add(dtObject.isNull("thi")?"":dtObject.optString("thi"));
                            homeItems.add(dtObject.isNull("thitm")?"":dtObject.optString("thitm"));
                            homeItems.add(dtObject.isNull("thi2tm")?"":dtObject.optString("thi2tm   "));
                            homeItems.add(dtObject.isNull("yogam")?"":dtObject.optString("yogam"));
                            homeItems.add(dtObject.isNull("snthashtm")?"":dtObject.optString("snthashtm"));
                            homeItems.add(dtObject.isNull("snthashtm1")?"":dtObject.optString("snthashtm1"));
                            homeItems.add(dtObject.isNull("ntthirm")?"":dtObject.optString("ntthirm"));
                            homeItems.add(dtObject.isNull("ntthirm2")?"":dtObject.optString("ntthirm2"));
                            homeItems.add(dtObject.isNull("sulam")?"":dtObject.optString("sulam"));
                            homeItems.add(dtObject.isNull("pikarm")?"":dtObject.optString("pikarm"));
                            homeItems.add(dtObject.isNull("snrs")?"":dtObject.optString("snrs"));
                            homeItems.add(dtObject.isNull("snst")?"":dtObject.optString("snst"));
                            homeItems.add(dtObject.isNull("tdyhis_tit")?"":dtObject.optString("tdyhis_tit"));
                            homeItems.add( first_td_history);
                            homeItems.add( upcomingName);
                            homeItems.add( upcomingItems);

                            homeItems.add(dtObject.isNull("thithi_icon1")?"":dtObject.optString("thithi_icon1"));
                            homeItems.add(dtObject.isNull("thithi_icon2")?"":dtObject.optString("thithi_icon2"));
                            homeItems.add(dtObject.isNull("special_image")?"":dtObject.optString("special_image"));

                            homeItems.add(dtObject.isNull("thithiname")?"":dtObject.optString("thithiname"));
                            homeItems.add(dtObject.isNull("thithidate")?"":dtObject.optString("thithidate"));
                            homeItems.add(dtObject.isNull("thithi2name")?"":dtObject.optString("thithi2name"));
                            homeItems.add(dtObject.isNull("thithi2date")?"":dtObject.optString("thithi2date"));

                            homeItems.add(dtObject.isNull("natchathiramdate")?"":dtObject.optString("natchathiramdate"));
                            homeItems.add(dtObject.isNull("natchathiramtime")?"":dtObject.optString("natchathiramtime"));
                            homeItems.add(dtObject.isNull("natchathiram2date")?"":dtObject.optString("natchathiram2date"));

                            // Both branches build the same 56-argument model. A new field has to
                            // be added to both calls and to homeItems at the matching index.
                            if(updateFlag==1)
                            {
                              HomeViewModel viewModel = new HomeViewModel(homeItems.get(0),homeItems.get(1),homeItems.get(2),homeItems.get(3),homeItems.get(4),
                                      homeItems.get(5),homeItems.get(6),homeItems.get(7),homeItems.get(8),homeItems.get(9),homeItems.get(10),homeItems.get(11),
                                      homeItems.get(12),homeItems.get(13),homeItems.get(14),homeItems.get(15),homeItems.get(16),homeItems.get(17),homeItems.get(18),
                                      homeItems.get(19),homeItems.get(20),homeItems.get(21),homeItems.get(22),homeItems.get(23),homeItems.get(24),homeItems.get(25),homeItems.get(26),
                                      homeItems.get(27),homeItems.get(28),homeItems.get(29),homeItems.get(30),homeItems.get(31),homeItems.get(32),homeItems.get(33),homeItems.get(34),
                                      homeItems.get(35),homeItems.get(36),homeItems.get(37),homeItems.get(38),homeItems.get(39),homeItems.get(40),homeItems.get(41),homeItems.get(42),homeItems.get(43),homeItems.get(44),homeItems.get(45),
                                      homeItems.get(46),homeItems.get(47),homeItems.get(48),homeItems.get(49),homeItems.get(50),homeItems.get(51),homeItems.get(52),homeItems.get(53),homeItems.get(54),
                                      homeItems.get(55));

                              databaseHelper.updateHomeViewData(viewModel,database);
                            }
                            else
                            {
                                HomeViewModel viewModel = new HomeViewModel(homeItems.get(0),homeItems.get(1),homeItems.get(2),homeItems.get(3),homeItems.get(4),
                                        homeItems.get(5),homeItems.get(6),homeItems.get(7),homeItems.get(8),homeItems.get(9),homeItems.get(10),homeItems.get(11),
                                        homeItems.get(12),homeItems.get(13),homeItems.get(14),homeItems.get(15),homeItems.get(16),homeItems.get(17),homeItems.get(18),
                                        homeItems.get(19),homeItems.get(20),homeItems.get(21),homeItems.get(22),homeItems.get(23),homeItems.get(24),homeItems.get(25),homeItems.get(26),
                                        homeItems.get(27),homeItems.get(28),homeItems.get(29),homeItems.get(30),homeItems.get(31),homeItems.get(32),homeItems.get(33),homeItems.get(34),
                                        homeItems.get(35),homeItems.get(36),homeItems.get(37),homeItems.get(38),homeItems.get(39),homeItems.get(40),homeItems.get(41),homeItems.get(42),homeItems.get(43),homeItems.get(44),homeItems.get(45),
                                        homeItems.get(46),homeItems.get(47),homeItems.get(48),homeItems.get(49),homeItems.get(50),homeItems.get(51),homeItems.get(52),homeItems.get(53),homeItems.get(54),
                                        homeItems.get(55));

                                databaseHelper.addHomeViewData(viewModel,database);
                            }

                            // ItemId advances only after a row is stored, so a failed row uses no
                            // id. The field keeps its value between calls, so ids continue across
                            // responses, starting from 0.
                            ItemId++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // The database is closed right after the commit. It is obtained again on each
                    // call through databaseHelper.
                    database.setTransactionSuccessful();
                    database.endTransaction();
                    database.close();

                    try {
                        if (response.has("botmen")) {
                            JSONArray prayerList = response.getJSONArray("botmen");
                            String botMen = null ;
                            String botMenMon = null ;
                            String botMenCat = null ;
                            String botMenSub1 = null ;
                            String botMenSub2 = null ;
                            String botMenSub3 = null ;
                            // For each bottom-menu type, a later element overwrites an earlier
                            // one, so the last match wins. botMen is rewritten for every element
                            // that has typ and id, so it ends up holding the last such element.
                            for (int m = 0; m < prayerList.length(); m++) {
                                JSONObject homeTypeJsonObject = prayerList.getJSONObject(m);
                                try {
                                    if (homeTypeJsonObject.has("typ")) {
                                        String type = homeTypeJsonObject.getString("typ");
                                        if (type.equalsIgnoreCase("Monthly_view")) {
                                            String link = homeTypeJsonObject.getString("lnk");
                                            String title = homeTypeJsonObject.getString("tit");
                                            String id =  homeTypeJsonObject.getString("id");
                                            // Monthly_view and category values are
                                            // "type~title~link~id", for example
                                            // "Monthly_view~Calendar~lnk1~5". Category takes its
                                            // title from "ttle", not "tit".
                                            String dateValue = type + "~" + title + "~" + link + "~" + id;
                                            botMenMon = dateValue ;
                                        }

                                        if (type.equalsIgnoreCase("category")) {
                                            String link = homeTypeJsonObject.getString("lnk");
                                            String title = homeTypeJsonObject.getString("ttle");
                                            String id =  homeTypeJsonObject.getString("id");
                                            String dateValue = type + "~" + title + "~" + link + "~" + id;
                                            botMenCat = dateValue ;
                                        }
                                    }
                                    // This read is outside the has("typ") check. An element
                                    // without "typ" throws here, the per-element catch skips it,
                                    // and the loop moves on.
                                    String type1 = homeTypeJsonObject.getString("typ");
                                    String title1 = homeTypeJsonObject.isNull("tit")?"":homeTypeJsonObject.optString("tit");
                                    String id1 =  homeTypeJsonObject.getString("id");
                                    // This general entry has only three parts, "type~title~id",
                                    // with no link.
                                    String dateValue1 = type1 + "~" + title1 + "~" + id1;
                                    botMen = dateValue1;

                                    // Only the element with id "17" fills the three sub slots:
                                    // subcategory entries 0, 1 and 2 go to Sub1, Sub2 and Sub3.
                                    // Entries past the third are ignored.
                                    if(id1.equals("17"))
                                    {

                                        JSONArray prayerListSubItems = homeTypeJsonObject.getJSONArray("subcategory");
                                        String maintitles =  homeTypeJsonObject.getString("tit");
                                        for (int n = 0; n < prayerListSubItems.length(); n++) {

                                            JSONObject energy = prayerListSubItems.getJSONObject(n);
                                            String title = energy.getString("tit");

                                            String itmsSub = energy.getString("lnk");
                                            String keySub =  energy.getString("id");
                                            String typeSub = energy.getString("typ");

                                            String typeValueSub = typeSub + "~" + title + "~" + itmsSub + "~" + keySub ;

                                            if(n==0)
                                                botMenSub1 = typeValueSub;
                                            else if (n==1)
                                                botMenSub2 = typeValueSub;
                                            else if (n==2)
                                                botMenSub3 = typeValueSub;

                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The bottom menu list always has six entries in this order. Any slot
                            // no element filled is stored as null.
                            botMenuItems.add(botMenMon);
                            botMenuItems.add(botMenCat);
                            botMenuItems.add(botMen);
                            botMenuItems.add(botMenSub1);
                            botMenuItems.add(botMenSub2);
                            botMenuItems.add(botMenSub3);

                            // The list is stored even if every slot is null, as long as "botmen"
                            // is present. updateFlag 1 updates the stored data and any other value
                            // adds it.
                            if(updateFlag==1)
                                LocalCacheManager.getInstance(HomePage1.this).updateHomeBottomMenuData(HomePage1.this,botMenuItems);
                            else
                                LocalCacheManager.getInstance(HomePage1.this).addHomeBottomMenuData(HomePage1.this,botMenuItems);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                catch (Exception e) {
                    e.printStackTrace();

                }

            }
                 });
    }

}
