package com.fenvedex.calendar.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;

/**
 * Home screen that handles callbacks from the middleware and several Room loaders. It also routes
 * notification and long-press taps to each calendar category's screen.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler,
        DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    String strDate;
    String todayDate;
    String selectedDate;
    /**
     * titles and links are raw lists cast to String on read. A non-String element throws
     * ClassCastException, which the catch swallows.
     */
    ArrayList titles, links;
    ArrayList categoryUrls, categoryTitles, subLinkList;                       //subhamugurtham
    ArrayList birthdayTypeList, birthdayTitleList, birthdayLinkList, birthdayIdList;       //birthday palangal
    ArrayList newYearTypeList, newYearTitleList, newYearLinkList, newYearIdList;             //New year palangal
    ArrayList peyarchiTypeList, peyarchiTitleList, peyarchiLinkList, peyarchiIdList;        //peyarchi palangal
    ArrayList cachedUrlList, itemList;
    /**
     * These Raasi Palan lists are static, so every instance shares them. They must be filled
     * before a -101 position or an unmatched id arrives, because both send them as extras.
     */
    public static ArrayList<String> rasipalanType, rasipalanId, rasipalanLinks, rasipalanTitles;
    public static String strTitleHead;
    /**
     * Static server stamps for the month view. They are compared with the stored prefs to decide
     * when to delete and refetch.
     */
    public static String monthcalendarLastUpdate, monthViewUrl;
    public static String monthview_lastupdated2019;
    DatabaseHelper databaseHelper;

    String extraText, toYear;
    /**
     * Forwarded as the "crntMonthofYear" extra to the month and yearly category screens.
     */
    int currentMonthOfYear;      //int for monthview

    ArrayList extraCategoryItems;

    Boolean stateFlag;

    /**
     * Shared middleware instance, used here for the isOnline checks.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    RelativeLayout bannerLayout;
    ProgressBar progressBar;


    /**
     * Routes a notification, deep link or long-press to one category's screen. A position of -101
     * is tested before id, so it opens Raasi Palan whatever id is passed. Otherwise id picks the
     * branch, and position indexes the parallel lists titles, links, categoryUrls and
     * categoryTitles, which must stay aligned and equally long. Any exception inside is printed
     * and dropped with no toast, including an out-of-range position, a null list or a failing
     * parseInt.
     */
    private void goViaNotification(int notificationlongpressposition,int longpressedPosition){
        final int id = notificationlongpressposition;
        final int position = longpressedPosition;
        // The body is posted with runOnUiThread, so the views, toasts and startActivity calls run
        // on the UI thread whichever thread calls this. id and position are copied into finals so
        // the anonymous Runnable can read them.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The banner is hidden before any branch, so it is gone even on branches that
                    // return early.
                    if (bannerLayout.getVisibility() == View.VISIBLE) {
                        bannerLayout.setVisibility(View.GONE);
                    }
                    // Online, or offline with the first rasipalanId category cached, both open the
                    // same Raasi Palan intent via startActivity, so no result comes back.
                    // rasipalanId must hold at least one entry, or get(0) throws and nothing is
                    // opened.
                    if (position == -101) {
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(rasipalanId.get(0)) == null) {
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                progressBar.setVisibility(View.GONE);
                            } else {
                                Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                                intent.putExtra("rasipalanType", rasipalanType);
                                intent.putExtra("rasipalanId", rasipalanId);
                                intent.putExtra("rasipalanLinks", rasipalanLinks);
                                intent.putExtra("rasipalanTitles", rasipalanTitles);
                                intent.putExtra("strTitle", strTitleHead);
                                HomePage1.this.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                            intent.putExtra("rasipalanType", rasipalanType);
                            intent.putExtra("rasipalanId", rasipalanId);
                            intent.putExtra("rasipalanLinks", rasipalanLinks);
                            intent.putExtra("rasipalanTitles", rasipalanTitles);
                            intent.putExtra("strTitle", strTitleHead);
                            HomePage1.this.startActivity(intent);
                        }
                        return;
                    } else if (id == -11) {
                        return;
                    } else if (id == 1111) {
                        return;
                    } else if (id == 1) {
                        // Id 1 opens nothing. It only clears the notification flag, link and id.
                        if (bannerLayout.getVisibility() == View.VISIBLE) {
                            bannerLayout.setVisibility(View.GONE);
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                    } else if (id == -1) {
                        // Opens notes with request code 2. It clears both the notification fields
                        // and the deep-link fields.
                        Intent intent = new Intent(HomePage1.this, NotesActivity.class);
                        startActivityForResult(intent, 2);
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                    } else if (id == 2) {
                        MiddlewareInterface.GO_HOMEPAGE = false;
                        try {
                            if (AMI.isOnline(HomePage1.this)) {
                                String url_lastUpdate, url_lastUpdate2019;

                                // A missing pref key reads as "false", so on a first run the
                                // stored stamps differ from the static ones and a fetch follows.
                                // The static monthcalendarLastUpdate and monthview_lastupdated2019
                                // must be set before this runs. If either is null, the call throws
                                // and the catch below skips the rest of the month handling.
                                url_lastUpdate = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                url_lastUpdate2019 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");

                                // Both month stamps are stale. Both cached copies are deleted
                                // first, then one getResponseMonth call fetches starting from the
                                // current year (extraText).
                                if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate) && !monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {
                                    databaseHelper.deleteCategory(String.valueOf(2));
                                    // In this branch id is 2, so this key is "2" followed by
                                    // iToYear, the following-year copy.
                                    databaseHelper.deleteCategory(String.valueOf(id) + MiddlewareInterface.iToYear);

                                    getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);

                                } else {
                                    // Only the current-year stamp changed, so only category 2 is
                                    // dropped and refetched.
                                    if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate)) {
                                        try {
                                            databaseHelper.deleteCategory(String.valueOf(2));
                                            getResponse(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (!monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {
                                        try {
                                            // Only the following-year stamp changed. The suffixed
                                            // copy alone is dropped and refetched with
                                            // ?year=toYear, and the parsed suffixed id is passed
                                            // as the key.
                                            databaseHelper.deleteCategory(String.valueOf(id) + MiddlewareInterface.iToYear);
                                            getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear), monthview_lastupdated2019);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Both stamps are current, so the month view opens only if
                                        // category 2 is cached. If it is not cached, nothing is
                                        // shown.
                                        if (databaseHelper.getCategory(String.valueOf(2)) != null) {
                                            Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                            intent.putExtra("monthviewLink", monthViewUrl);
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            intent.putExtra("flag", 1);
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                }

                            } else {
                                // When offline, a cached category 2 opens the month view with
                                // request code 1. Otherwise a toast is shown and the progress bar
                                // is hidden.
                                if (databaseHelper.getCategory(String.valueOf(2)) == null) {
                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    progressBar.setVisibility(View.GONE);
                                } else {

                                    Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                    intent.putExtra("monthviewLink", monthViewUrl);
                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                    intent.putExtra("flag", 1);
                                    startActivityForResult(intent, 1);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        // Clears only the flag and the link here. ONE_SIGNAL_NOTIFICATION_ID is
                        // cleared once the chain finishes.
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    }else if (id == Integer.parseInt(String.valueOf(2) + MiddlewareInterface.iToYear)) {
                        // Follows the same stamp rules as id 2, with the base 2 written out
                        // literally. Offline, only category 2 is checked, not the suffixed copy.
                        MiddlewareInterface.GO_HOMEPAGE = false;

                        try {

                            if (AMI.isOnline(HomePage1.this)) {
                                String url_lastUpdate, url_lastUpdate2019;
                                url_lastUpdate = MiddlewareInterface.sharedPref.getString("monthlastupdate", "false");
                                url_lastUpdate2019 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear", "false");

                                if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate) && !monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {

                                    databaseHelper.deleteCategory(String.valueOf(2));
                                    databaseHelper.deleteCategory(String.valueOf(2) + MiddlewareInterface.iToYear);
                                    getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);
                                } else {
                                    if (!monthcalendarLastUpdate.equalsIgnoreCase(url_lastUpdate)) {
                                        try {

                                            databaseHelper.deleteCategory(String.valueOf(2));
                                            getResponse(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (!monthview_lastupdated2019.equalsIgnoreCase(url_lastUpdate2019)) {
                                        try {
                                            databaseHelper.deleteCategory(String.valueOf(2) + MiddlewareInterface.iToYear);
                                            getResponse(monthViewUrl + "?year=" + toYear, Integer.parseInt(String.valueOf(2) + MiddlewareInterface.iToYear), monthview_lastupdated2019);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        if(databaseHelper.getCategory(String.valueOf(2)) != null){
                                            Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                            intent.putExtra("monthviewLink", monthViewUrl);
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            intent.putExtra("flag", 1);
                                            startActivityForResult(intent, 1);
                                        }
                                    }
                                }
                            } else {
                                if(databaseHelper.getCategory(String.valueOf(2)) != null) {
                                    Intent intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                                    intent.putExtra("monthviewLink", monthViewUrl);
                                    intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                    intent.putExtra("flag", 1);
                                    startActivityForResult(intent, 1);
                                }else {
                                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 7) {
                        // strLink is read from titles and goes out as the title extra. strLink1 is
                        // read from links and goes out as the link extra. Both are read before the
                        // online check, so a bad position fails before any toast or screen.
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            // Offline, the cache entry for this exact id decides the outcome. If
                            // present, the screen opens with request code 6. If absent, a toast is
                            // shown and the progress bar is hidden.
                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 6);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("festivallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("festivallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            // The categoryUrls entry is compared with the stored current-year
                            // stamp. Any difference triggers a fetch instead of opening the cached
                            // screen. That includes a missing key, which is read as "false".
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                // When the categoryTitles entry equals the stored from-year stamp,
                                // the fetch adds ?year=extraText and records only categoryUrl.
                                // Otherwise it fetches the bare link and passes both stamps as
                                // "url~title" in the last argument.
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                // With the current-year stamp unchanged, nothing is fetched or
                                // opened unless this id is already cached.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    // The categoryTitles entry is compared with the stored
                                    // following-year stamp. A mismatch fetches that year with
                                    // ?year=toYear under the suffixed id.
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        // Opens only when the suffixed following-year copy is
                                        // cached. If that copy is absent, nothing happens and no
                                        // message is shown.
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 6);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(7) + MiddlewareInterface.iToYear)) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 6);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("festivallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("festivallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        // Here id already ends with the suffix, so this parse
                                        // appends it a second time. With a suffix of "20", id 720
                                        // becomes 72020.
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, FestivalDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 6);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 13) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {

                            // Important days read their own pair of stamp keys. Everything else
                            // follows the festival pattern, with request code 7.
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                // Current-year stamp unchanged: only an already cached id goes on
                                // to the following-year check.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(13) + MiddlewareInterface.iToYear)) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("importendaylastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, ImportantFastingDaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 101) {


                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                // Vasthu uses request code 7, the same as the important-days
                                // screen, so a result for code 7 can come from either.
                                Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {
                            // Vasthu stamps are read from their own pair of keys. Stale and cached
                            // cases follow the festival rules.
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }


                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(101) + MiddlewareInterface.iToYear)) {

                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {

                                Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 7);
                            }
                        } else {

                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("VasthuNaallastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, VasthunaalActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 7);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 43) {
                        final String strLink = (String) titles.get(position);
                        if (!AMI.isOnline(HomePage1.this)) {
                            // Birthday palan treats the cached first subcategory, birthdayIdList
                            // element 0, as proof that the set is stored. An empty list throws and
                            // nothing opens.
                            if (databaseHelper.getCategory((String) birthdayIdList.get(0)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                //Go to Birth Palangal Activity
                                Intent intent = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                intent.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                intent.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                intent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                intent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strID", String.valueOf(id));
                                // Request code 8. The four birthday lists travel as extras and
                                // must stay aligned by index.
                                startActivityForResult(intent, 8);
                            }
                        } else {
                            String lastUpdate2_1FromYear = MiddlewareInterface.sharedPref.getString("birthdaylastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate2_1FromYear)) {
                                // A stale birthday stamp fetches through getResponse2 from the
                                // first subcategory link only.
                                getResponse2(id, (String) birthdayLinkList.get(0), strLink, categoryUrl);
                            } else {
                                // Even with a current stamp, a missing first-subcategory cache
                                // still triggers a fetch.
                                if (databaseHelper.getCategory((String) birthdayIdList.get(0)) == null) {
                                    getResponse2(id, (String) birthdayLinkList.get(0), strLink, categoryUrl);
                                } else {
                                    //Go to Birth Palangal Activity
                                    Intent intent = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                    intent.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                    intent.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                    intent.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                    intent.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 8);
                                }
                            }
                        }
                        // Returns before the shared clean-up, so the notification flag, link and
                        // id are left as they were.
                        return;
                    } else if (id == 6) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 9);
                            }
                        } else {

                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                // For this category the title entry is compared with the stored
                                // to-year stamp. If they match, the fetch adds ?year=extraText and
                                // records only categoryUrl. If not, it passes "url~title".
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    // Current-year stamp unchanged and id cached: a different
                                    // following-year stamp fetches toYear under the suffixed key.
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        // Opens with request code 9 only when the suffixed copy is
                                        // cached.
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 9);
                                        }
                                    }
                                }
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(6) + MiddlewareInterface.iToYear)) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {

                                Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 9);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("astaminavamilastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, AshtamiNavamiActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 9);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;

                    } else if (id == 5) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {
                                Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 15);
                            }
                        } else {
                            // Id 5 reads the stamp key "gragaoorailastupdate", the same key id 4
                            // reads. It has no following-year copy.
                            String lastUpdateGowriPanchangamFromYear = MiddlewareInterface.sharedPref.getString("gragaoorailastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdateGowriPanchangamFromYear)) {
                                // A stale stamp fetches the link with no year parameter and
                                // records categoryUrl alone.
                                getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl);
                            } else {
                                // Current stamp: opens with request code 15 only if this id is
                                // cached. Otherwise nothing happens.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strLink", strLink1);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 15);
                                }
                            }
                        }

                        // Clears both the notification and deep-link fields, then returns and
                        // skips the shared clean-up.
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                        return;
                    } else if (id == 12) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        // Holidays check online first. The offline handling follows the else
                        // below.
                        if (AMI.isOnline(HomePage1.this)) {


                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                // Current-year stamp unchanged: the following-year check runs only
                                // if this id is cached.
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        // Unlike the other yearly categories, a current
                                        // following-year stamp with no cached suffixed copy still
                                        // fetches that copy here.
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 11);
                                        } else {
                                            // Fetches the following year with ?year=toYear under
                                            // the suffixed key.
                                            Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                            getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                        }
                                    }
                                }
                            }
                        } else {

                            // Offline: a cached id opens holidays with request code 11. Otherwise
                            // a toast is shown.
                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 11);
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(12) + MiddlewareInterface.iToYear)) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {

                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {
                                Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 11);
                            }
                        } else {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateFromYear", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("holidayslastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                if (categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                    getResponse1(strLink, strLink1 + "?year=" + extraText, id, currentMonthOfYear, categoryUrl);
                                } else {
                                    getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl + "~" + categoryTitle);
                                }
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                        // The suffixed id gets iToYear appended again here, as in
                                        // the other following-year branches.
                                        Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                        getResponse1(strLink, strLink1 + "?year=" + toYear, value, currentMonthOfYear, categoryUrl);
                                    } else {
                                        if (databaseHelper.getCategory(String.valueOf(id) + MiddlewareInterface.iToYear) != null) {
                                            Intent intent = new Intent(HomePage1.this, HolidaysActivity.class);
                                            intent.putExtra("strTitle", strLink);
                                            intent.putExtra("strLink", strLink1);
                                            intent.putExtra("strID", String.valueOf(id));
                                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                            startActivityForResult(intent, 11);
                                        }
                                    }
                                }
                            }
                        }
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;

                    } else if (id == 8) {
                        // Subhamugurtham online uses subLinkList rather than links. Index 0 is the
                        // current year and index 1 the following year, so subLinkList needs at
                        // least two entries.
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (AMI.isOnline(HomePage1.this)) {
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdate", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            // Both stamps are stale, so one getResponseSubmugurtham call starts
                            // from the current-year link. The last argument is "url~" followed by
                            // the stored to-year pref value, not the categoryTitles entry.
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear) && !categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                getResponseSubmugurtham(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl + "~" + lastUpdate1ToYear);
                            } else if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                // Only the current-year stamp is stale, so it fetches subLinkList
                                // element 0 under the plain id.
                                getResponse1(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl);
                            } else if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                // Only the following-year stamp is stale. It fetches subLinkList
                                // element 1 under the suffixed id and records the stored to-year
                                // value.
                                Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                getResponse1(strLink, (String) subLinkList.get(1), value, currentMonthOfYear, lastUpdate1ToYear);
                            } else {
                                // Both stamps are current, so the screen opens without a cache
                                // check. It receives both sublinks and a strID with iToYear
                                // appended, request code 12.
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", (String) subLinkList.get(0));
                                intent.putExtra("strLink1", (String) subLinkList.get(1));
                                intent.putExtra("strID", String.valueOf(id) + MiddlewareInterface.iToYear);
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            }
                        } else {
                            // Offline passes the links entry rather than subLinkList and the plain
                            // id. The screen opens only if that id is cached.
                            if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == Integer.parseInt(String.valueOf(8) + MiddlewareInterface.iToYear)) {
                        String strLink = (String) titles.get(position);
                        String strLink1 = (String) links.get(position);

                        if (AMI.isOnline(HomePage1.this)) {

                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdate", "false");
                            String lastUpdate1ToYear = MiddlewareInterface.sharedPref.getString("subamugurthamlastupdateToYear", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            String categoryTitle = (String) categoryTitles.get(position);

                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear) && !categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                getResponseSubmugurtham(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl + "~" + lastUpdate1ToYear);
                            } else if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                getResponse1(strLink, (String) subLinkList.get(0), id, currentMonthOfYear, categoryUrl);
                            } else if (!categoryTitle.equalsIgnoreCase(lastUpdate1ToYear)) {
                                Integer value = Integer.parseInt(String.valueOf(id) + MiddlewareInterface.iToYear);
                                getResponse1(strLink, (String) subLinkList.get(1), value, currentMonthOfYear, lastUpdate1ToYear);
                            } else {
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", (String) subLinkList.get(0));
                                intent.putExtra("strLink1", (String) subLinkList.get(1));
                                // Here id already carries the suffix, so appending iToYear doubles
                                // it. With a suffix of "20", 820 becomes "82020".
                                intent.putExtra("strID", String.valueOf(id) + MiddlewareInterface.iToYear);
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            }
                        } else {

                            if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                Intent intent = new Intent(HomePage1.this, SubhamugurthamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                intent.putExtra("crntMonthofYear", currentMonthOfYear);
                                startActivityForResult(intent, 12);
                            } else {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        }

                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                    } else if (id == 56) {
                        final String strLink = (String) titles.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {
                            // New year palan follows the birthday rules: the first newYearIdList
                            // entry is the cache check, and request code is 13.
                            if (databaseHelper.getCategory((String) newYearIdList.get(0)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {

                                //Go to New Year Palangal Activity
                                Intent intent = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                intent.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                intent.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                intent.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                intent.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 13);
                            }
                        } else {
                            String lastUpdate2_1FromYear = MiddlewareInterface.sharedPref.getString("newyearlastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate2_1FromYear)) {
                                getResponse2(id, (String) newYearLinkList.get(0), strLink, categoryUrl);
                            } else {
                                if (databaseHelper.getCategory((String) newYearIdList.get(0)) == null) {
                                    getResponse2(id, (String) newYearLinkList.get(0), strLink, categoryUrl);
                                } else {
                                    //Go to New Year Palangal Activity
                                    Intent intent = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                    intent.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                    intent.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                    intent.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                    intent.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 13);
                                }
                            }
                        }
                        // Returns before the shared clean-up, so notification fields stay set.
                        return;
                    } else if (id == 57) {
                        final String strLink = (String) titles.get(position);

                        if (!AMI.isOnline(HomePage1.this)) {
                            // Peyarchi palan follows the birthday rules: the first peyarchiIdList
                            // entry is the cache check, and request code is 14.
                            if (databaseHelper.getCategory((String) peyarchiIdList.get(0)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                            } else {

                                //Go to Peyarchi Palangal Activity
                                Intent intent = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                intent.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                intent.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                intent.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                intent.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 14);
                            }
                        } else {
                            String lastUpdate2_1FromYear = MiddlewareInterface.sharedPref.getString("peyarchipalanlastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate2_1FromYear)) {
                                getResponse2(id, (String) peyarchiLinkList.get(0), strLink, categoryUrl);
                            } else {
                                if (databaseHelper.getCategory((String) peyarchiIdList.get(0)) == null) {
                                    getResponse2(id, (String) peyarchiLinkList.get(0), strLink, categoryUrl);
                                } else {
                                    //Go to Peyarchi Palangal Activity
                                    Intent intent = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                    intent.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                    intent.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                    intent.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                    intent.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strID", String.valueOf(id));
                                    startActivityForResult(intent, 14);
                                }
                            }
                        }
                        // Returns before the shared clean-up, so notification fields stay set.
                        return;
                    } else if (id == 4) {
                        final String strLink = (String) titles.get(position);
                        final String strLink1 = (String) links.get(position);

                        if (AMI.isOnline(HomePage1.this)) {
                            // Id 4 shares the "gragaoorailastupdate" stamp and request code 15
                            // with id 5.
                            String lastUpdate1FromYear = MiddlewareInterface.sharedPref.getString("gragaoorailastupdate", "false");
                            String categoryUrl = (String) categoryUrls.get(position);

                            // A stale stamp fetches the bare link and records categoryUrl only.
                            if (!categoryUrl.equalsIgnoreCase(lastUpdate1FromYear)) {
                                getResponse1(strLink, strLink1, id, currentMonthOfYear, categoryUrl);
                            } else {
                                if (databaseHelper.getCategory(String.valueOf(id)) != null) {
                                    Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                    intent.putExtra("strTitle", strLink);
                                    intent.putExtra("strLink", strLink1);
                                    intent.putExtra("strID", String.valueOf(id));

                                    startActivityForResult(intent, 15);
                                }
                            }
                        } else {
                            if (databaseHelper.getCategory(String.valueOf(id)) == null) {
                                progressBar.setVisibility(View.GONE);
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

                            } else {
                                Intent intent = new Intent(HomePage1.this, GowriPanchangamActivity.class);
                                intent.putExtra("strTitle", strLink);
                                intent.putExtra("strLink", strLink1);
                                intent.putExtra("strID", String.valueOf(id));
                                startActivityForResult(intent, 15);
                            }
                        }

                        // Clears both the notification and deep-link fields and returns, skipping
                        // the shared clean-up.
                        MiddlewareInterface.isNotification = false;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK = null;
                        MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;
                        MiddlewareInterface.DEEPLINKING_LINK = null;
                        MiddlewareInterface.DEEPLINKING_ID = null;
                        return;
                    } else {
                        // Any other id opens the Raasi Palan screen
                        if (!AMI.isOnline(HomePage1.this)) {
                            if (databaseHelper.getCategory(rasipalanId.get(0)) == null) {
                                Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                progressBar.setVisibility(View.GONE);
                                return;
                            }
                        }
                        Intent intent = new Intent(HomePage1.this, RaasiPalanActivity.class);
                        intent.putExtra("rasipalanType", rasipalanType);
                        intent.putExtra("rasipalanId", rasipalanId);
                        intent.putExtra("rasipalanLinks", rasipalanLinks);
                        intent.putExtra("rasipalanTitles", rasipalanTitles);
                        intent.putExtra("strTitle", strTitleHead);
                        HomePage1.this.startActivity(intent);
                        return;
                    }
                    // Shared clean-up, reached only by branches that do not return early. Those
                    // are ids 1, -1, 2, 7, 13, 101, 6, 12, 8 and their suffixed forms.
                    MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_ID = null;


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

}
