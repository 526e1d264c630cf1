package com.fenvedex.calendar.Activity;
import android.widget.TextView;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Month screen that also handles last-update responses, turning each month in a response into one
 * flat list of strings for the Room store or update methods.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {
    TextView headerText;
    /**
     * Numbering of stored months starts at 1 and lives on the activity rather than per call.
     */
    private int MonthId = 1;
    private ArrayList<String> arrPerMonthData;
    static int cachedIndex;

    /**
     * Walks every entry in "mth" and builds one list per month, and lastUpdate chooses between
     * update and insert. Each month is parsed inside its own try, so one bad month does not stop
     * the rest.
     */
    private void ParseAndStoreLastUpdateMonthDataInDb(JSONObject resulatObj, int lastUpdate) {
        // A null result stores nothing and leaves MonthId as it is.
        if (resulatObj != null) {

            try {
                String month = "";
                if (resulatObj.has("tit")) {
                    month = resulatObj.getString("tit");
                }
                // "mth" is required. Without it nothing is stored and MonthId does not change.
                JSONArray MonthArray = resulatObj.getJSONArray("mth");
                for (int j = 0; j < MonthArray.length(); j++) {
                    JSONObject MonthObject = MonthArray.getJSONObject(j);
                    try {
                        ArrayList<String> listPhotoList = null;

                        String monthDetail = "";
                        String upFunLinkTemp = "", hlydLinkTmp = "";
                        String sub_tit = "", sub_lnk = "", vir_lnk = "";
                        String date = "", topInfo = null, seccondInfo = null;

                        monthDetail = MonthObject.getString("Mthnm");
                        String[] monthFormat = monthDetail.split(",");
                        month = monthFormat[0];
                        // Parsing and reprinting drops leading zeros, so "மார்ச்,07" gives "7".
                        // Text with no comma, or with a non-number after it, throws, and the outer
                        // catch then skips the whole month.
                        date = String.valueOf(Integer.parseInt(monthFormat[1]));
                        String id = MonthObject.getString("Id");
                        String msm = MonthObject.getString("Msmmth");
                        String tm = MonthObject.getString("Tmmth");

                        listPhotoList = new ArrayList<>();
                        String msm_temp_user = "";
                        // "^" and "~" are treated as the same separator. The first part is always
                        // taken, a second part is optional, and any further parts are ignored.
                        String[] msm_user = msm.replace("^", "~").split("~");

                        msm_temp_user = msm_user[0];
                        if (msm_user.length > 1) {
                            topInfo = msm_user[1];
                        }

                        // Errors while splitting Tmmth are caught here, so a malformed value, such
                        // as one without "-", does not stop the month from being stored.
                        try {
                            String tm_temp_tamil = "", tm_temp_time = "", tm_temp_user = "";
                            String contact = null;
                            if (tm.length() <= 1) {
                                listPhotoList.add(null);
                                listPhotoList.add(null);
                                listPhotoList.add(null);
                                listPhotoList.add(null);
                                listPhotoList.add(null);
                            } else {
                                String[] time_tamil = tm.split("-");

                                tm_temp_tamil = time_tamil[0];
                                tm_temp_time = time_tamil[1];

                                if (time_tamil.length > 2) {
                                    contact = time_tamil[2];
                                }

                                tm_temp_time = tm_temp_time.replace("^", "~");
                                String[] tm_user = tm_temp_time.split("~");

                                tm_temp_user = tm_user[0];
                                if (tm_user.length > 1) {
                                    seccondInfo = tm_user[1];
                                }
                                listPhotoList.add(msm_temp_user);
                                listPhotoList.add(topInfo);
                                listPhotoList.add(tm_temp_tamil);
                                listPhotoList.add(tm_temp_user);
                                if (contact == null) {
                                    listPhotoList.add(seccondInfo);
                                } else {
                                    listPhotoList.add(seccondInfo + " " + contact);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // These titles and arrays are required, and a missing key throws
                        // JSONException and skips the month. An empty array leaves its joined
                        // string null.
                        String vir_tit = MonthObject.getString("vir_tit");
                        JSONArray vir = MonthObject.getJSONArray("vir");
                        ArrayList<ArrayList<String>> viriList = new ArrayList<>();
                        ArrayList<String> viriNamesList = new ArrayList<>();
                        ArrayList<String> viriImageList = new ArrayList<>();
                        String viriNames = null;
                        String viriImages = null;

                        // The first item starts each string and later items are appended after
                        // "~", with names and images kept in step. An item missing "itm" or "ico"
                        // is left out of both strings. A value that contains "~" cannot be told
                        // apart from two items.
                        for (int k = 0; k < vir.length(); k++) {
                            JSONObject vir_obj = vir.getJSONObject(k);
                            try {
                                String na = vir_obj.getString("itm");
                                String vi_img = vir_obj.getString("ico");
                                if (k == 0) {
                                    viriNames = na;
                                } else {
                                    viriNames = viriNames + "~" + na;
                                    vi_img = viriImages + "~" + vi_img;
                                }
                                viriImages = vi_img;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        sub_tit = MonthObject.getString("sub_tit");
                        String subNames = null;
                        JSONArray sub = MonthObject.getJSONArray("sub");
                        ArrayList<ArrayList<String>> subList = new ArrayList<>();
                        ArrayList<String> subNamesList = new ArrayList<>();

                        for (int k = 0; k < sub.length(); k++) {
                            JSONObject sub_obj = sub.getJSONObject(k);
                            try {
                                String img = sub_obj.getString("itm");

                                if (k == 0) {
                                    subNames = img;
                                } else {
                                    subNames = subNames + "~" + img;
                                }

                                ArrayList<String> arr = new ArrayList<>();
                                arr.add(img);
                                subNamesList.add(img);
                                subList.add(arr);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String upfun_tit = MonthObject.getString("upfun_tit");
                        JSONArray upfun = MonthObject.getJSONArray("upfun");
                        ArrayList<ArrayList<String>> upfunList = new ArrayList<>();
                        String upfunNames = null;

                        for (int k = 0; k < upfun.length(); k++) {
                            JSONObject sub_obj = upfun.getJSONObject(k);
                            try {
                                String img = sub_obj.getString("itm");
                                if (k == 0) {
                                    upfunNames = img;
                                } else {
                                    upfunNames = upfunNames + "~" + img;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String hlyd_tit = MonthObject.getString("hlyd_tit");
                        JSONArray hlydArray = MonthObject.getJSONArray("hlyd");
                        ArrayList<ArrayList<String>> hlydList = new ArrayList<>();
                        String hlydNames = null;

                        for (int k = 0; k < hlydArray.length(); k++) {
                            JSONObject hlyd_obj = hlydArray.getJSONObject(k);
                            try {
                                String img = hlyd_obj.getString("itm");

                                if (k == 0) {
                                    hlydNames = img;
                                } else {
                                    hlydNames = hlydNames + "~" + img;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // The four links are read from the outer object, not from the month entry,
                        // so every month stored in one call gets the same links. A link that is
                        // absent is stored as null.
                        if (resulatObj.has("upfun_lnk")) {
                            upFunLinkTemp = resulatObj.getString("upfun_lnk");
                        } else {
                            upFunLinkTemp = null;
                        }

                        if (resulatObj.has("hlyd_lnk")) {
                            hlydLinkTmp = resulatObj.getString("hlyd_lnk");

                        } else {
                            hlydLinkTmp = null;
                        }


                        if (resulatObj.has("sub_lnk")) {
                            sub_lnk = resulatObj.getString("sub_lnk");
                        } else {
                            sub_lnk = null;
                        }

                        if (resulatObj.has("vir_lnk")) {
                            vir_lnk = resulatObj.getString("vir_lnk");
                        } else {
                            vir_lnk = null;
                        }

                        String icosNames = null;
                        String icosImages = null;
                        // The icons also come from the outer object and are repeated for every
                        // month. A missing "icos" array throws and skips the whole month.
                        JSONArray icosArray = resulatObj.getJSONArray("icos");
                        for (int k = 0; k < icosArray.length(); k++) {
                            JSONObject ico_obj = icosArray.getJSONObject(k);
                            try {
                                String na = ico_obj.getString("na");
                                String img = ico_obj.getString("img");
                                if (k == 0) {
                                    icosNames = na;
                                } else {
                                    icosNames = icosNames + "~" + na;
                                    img = icosImages + "~" + img;
                                }
                                icosImages = img;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                        //Dates
                        ArrayList<ArrayList<String>> dateList = new ArrayList<>();
                        String dt = null;
                        if (MonthObject.has("dt")) {
                            JSONArray datesArray = MonthObject.getJSONArray("dt");
                            for (int k = 0; k < datesArray.length(); k++) {
                                JSONObject day_obj = datesArray.getJSONObject(k);
                                try {
                                    String EngDt = day_obj.getString("EngDt");
                                    String tduDt = day_obj.getString("tmldt");
                                    String msmdt = day_obj.getString("msmdt");
                                    String ThiIco = day_obj.getString("thi_ico");
                                    String MuhIco = day_obj.getString("muh_ico");
                                    String SpeImg = day_obj.getString("spe_img");
                                    String Hlydy = day_obj.getString("hlidy");
                                    String Ul = day_obj.getString("ul");

                                    // Each day is its eight fields joined with "$", and days are
                                    // joined with "@". For example, two days give
                                    // "a$b$c$d$e$f$g$h@a2$b2$...". A field value that contains "$"
                                    // or "@" would no longer split back into the same parts.
                                    String obj = EngDt + "$" + tduDt + "$" + msmdt + "$" + ThiIco + "$" + MuhIco + "$" + SpeImg + "$" + Hlydy + "$" + Ul;

                                    if (k == 0) {
                                        dt = obj;
                                    } else {
                                        dt = dt + "@" + obj;
                                    }

                                    arrPerMonthData = new ArrayList<String>();
                                    String weekday = null;
                                    try {
                                        // Tamil month name to month number
                                        weekday = monthDetail.split(",")[0];
                                        if (weekday.equalsIgnoreCase("ஜனவரி")) {
                                            weekday = "1";
                                        }
                                        if (weekday.equalsIgnoreCase("பிப்ரவரி")) {
                                            weekday = "2";
                                        }
                                        if (weekday.equalsIgnoreCase("மார்ச்")) {
                                            weekday = "3";
                                        }
                                        if (weekday.equalsIgnoreCase("ஏப்ரல்")) {
                                            weekday = "4";
                                        }
                                        if (weekday.equalsIgnoreCase("மே")) {
                                            weekday = "5";
                                        }
                                        if (weekday.equalsIgnoreCase("ஜூன்")) {
                                            weekday = "6";
                                        }
                                        if (weekday.equalsIgnoreCase("ஜூலை")) {
                                            weekday = "7";
                                        }
                                        if (weekday.equalsIgnoreCase("ஆகஸ்ட்")) {
                                            weekday = "8";
                                        }
                                        if (weekday.equalsIgnoreCase("செப்டம்பர்")) {
                                            weekday = "9";
                                        }
                                        if (weekday.equalsIgnoreCase("அக்டோபர்")) {
                                            weekday = "10";
                                        }
                                        if (weekday.equalsIgnoreCase("நவம்பர்")) {
                                            weekday = "11";
                                        }
                                        if (weekday.equalsIgnoreCase("டிசம்பர்")) {
                                            weekday = "12";
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ArrayList<String> arr = new ArrayList<>();
                                    arr.add(EngDt);
                                    arr.add(tduDt);
                                    arr.add(msmdt);
                                    arr.add(ThiIco);
                                    arr.add(MuhIco);
                                    arr.add(SpeImg);
                                    arr.add(Hlydy);
                                    arr.add(Ul);
                                    arr.add(weekday);
                                    arr.add(EngDt + "-" + weekday);

                                    dateList.add(arr);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        try {
                            int size = dateList.size();
                            if (size < 36) {
                                int dif = 35 - size;
                                for (int k = 0; k < dif; k++) {
                                    ArrayList<String> arr = new ArrayList<>();
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    arr.add(null);
                                    dateList.add(arr);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The list carries no keys, so fields can only be told apart by their
                        // position. The order is id, date, raw Mthnm, raw Msmmth, raw Tmmth and
                        // the joined days, then each section's title, names and images or link,
                        // for 21 entries in all. New fields must keep this order intact.
                        arrPerMonthData = new ArrayList<String>();
                        arrPerMonthData.clear();
                        arrPerMonthData.add(String.valueOf(MonthId));
                        arrPerMonthData.add(date);
                        arrPerMonthData.add(monthDetail);
                        arrPerMonthData.add(msm);
                        arrPerMonthData.add(tm);
                        arrPerMonthData.add(dt);
                        arrPerMonthData.add(vir_tit);
                        arrPerMonthData.add(viriNames);
                        arrPerMonthData.add(viriImages);
                        arrPerMonthData.add(sub_tit);
                        arrPerMonthData.add(subNames);
                        arrPerMonthData.add(upfun_tit);
                        arrPerMonthData.add(upfunNames);
                        arrPerMonthData.add(upFunLinkTemp);  // upfun_lnk
                        arrPerMonthData.add(sub_lnk);  // Subvirtual link
                        arrPerMonthData.add(vir_lnk);  // Virtual link
                        arrPerMonthData.add(icosNames);
                        arrPerMonthData.add(icosImages);
                        arrPerMonthData.add(hlyd_tit);
                        arrPerMonthData.add(hlydNames);
                        arrPerMonthData.add(hlydLinkTmp);

                        // Only 1 selects the update path. Any other value, 0 included, goes to the
                        // store path.
                        if (lastUpdate == 1) {
                            UpdateMonthValuesInRoomDB(arrPerMonthData);
                        } else {
                            StoreMonthValuesInRoomDB(arrPerMonthData);
                        }
                        // The counter only advances once a month reaches the database step, so a
                        // month that throws earlier is skipped without using an id and the next
                        // month takes that id. It is never reset here, so a second call keeps
                        // counting from where the first one stopped.
                        MonthId += 1;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
