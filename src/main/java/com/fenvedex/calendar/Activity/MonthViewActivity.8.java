package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.CategoriesGridAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * The month screen with the category grid. Each tap is dispatched on the category id: the detail
 * screen opens from cached data, or fresh data is fetched first when the server's update stamp
 * differs from the one stored in preferences.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {
    /**
     * The number of ids still to download, taken from allIds.size().
     */
    int pendingDownloadCount;
    ArrayList pendingItems = new ArrayList();
    RelativeLayout downloadAlertLayout, bottomPanelLayout;
    ProgressBar progressBar;
    ArrayList categoryTitles, categoryLinks, iconNames, iconList, notes;
    DatabaseHelper databaseHelper;
    ArrayList idList;
    ArrayList lastUpdateToYearList;
    ArrayList linkPairList;
    ArrayList subamugurthamLinks;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    CircleProgressBar circleProgressBar;
    TextView percentText,headerText;

    String downloadMessage, calendarTitle;

    ArrayList
            birthdayPalanTypeList, birthdayPalanTitleList, birthdayLinkList, birthdayIdList, category56Types, category56Titles, category56Links, category56Ids, category57Types, category57Titles, category57Links, category57Ids;
    /**
     * This field is static, so one value is shared by every instance of the activity in the
     * process.
     */
    static int cachedIndex = 0;
    int selectedMonth;
    CustomPagerAdapter pagerAdapter;
    /**
     * The shared MiddlewareInterface instance used for connectivity checks.
     */
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    /**
     * Category ids for the offline download. Ids found to have stored rows are removed from it
     * during setup and on each tap.
     */
    ArrayList allIds = new ArrayList();
    /**
     * The position in the download, reset to 0 in setup after allIds is pruned.
     */
    int downloadIndex = 0;

    /**
     * Wires the download prompt, shows saved download progress, fills and animates the category
     * grid, and attaches the grid and floating-button handlers. Any exception ends the rest of the
     * setup with only a stack trace, so every later step, including the floating-button listener,
     * depends on the earlier views being found.
     */
    private void initCategoryViews() {

        try {
            RelativeLayout yesTvLayout, noTvLayout;
            yesTvLayout = (RelativeLayout) findViewById(R.id.yesTvLayout);
            noTvLayout = (RelativeLayout) findViewById(R.id.noTvLayout);


            // This tile only dismisses the download prompt. The other tile dismisses it and starts
            // the download.
            yesTvLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // The work waits for onAnimationEnd so the zoom on the tapped view finishes
                    // before anything changes on screen.
                    MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, v).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator arg0) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {
                            try {
                                downloadAlertLayout.setVisibility(View.GONE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {
                        }
                    });
                }
            });

            noTvLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, v).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator arg0) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {
                            try {

                                downloadAlertLayout.setVisibility(View.GONE);
                                // The prompt is already hidden here, so when offline the user only
                                // sees the toast.
                                if (AMI.isOnline(MonthViewActivity.this)) {

                                    downLoadProcess();

                                } else {
                                    downloadAlertLayout.setVisibility(View.GONE);
                                    Toast.makeText(MonthViewActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {
                        }
                    });
                }
            });


            SharedPreferences defaultSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(MonthViewActivity.this);
            // offlinedownload2019 marks the full offline download as done.
            // offlinedownloadalert2019 marks that the prompt has already been shown.
            Boolean dataStatus = defaultSharedPreferences.getBoolean("offlinedownload2019", false);
            Boolean ifAlreadyDisplayed = defaultSharedPreferences.getBoolean("offlinedownloadalert2019", false);
            // While the download is incomplete, the ring shows the last saved percentage, and the
            // prompt appears only if it was never shown.
            if (dataStatus != true) {
                if (ifAlreadyDisplayed != true) {
                    downloadAlertLayout.setVisibility(View.VISIBLE);
                }
                circleProgressBar = (CircleProgressBar) findViewById(R.id.custom_progressbar);
                percentText = (TextView) findViewById(R.id.progressPercentageTv);

                // This is the percentage saved by the download process, or 0 when none was saved
                // yet.
                int percentCompleted = defaultSharedPreferences.getInt("offlinedownloadprecentage", 0);
                try {
                    ArrayList<ArrayList<String>> allCategoriesNotes = databaseHelper.getAllCategoryValue();
                    int dbElementSize = allCategoriesNotes.size();

                    ArrayList categoryWithDataFromServer = new ArrayList(), dbItems = new ArrayList();
                    // Builds twelve home-feed URLs, one per month of iFromYear, for example
                    // Month=3 with Year set to iFromYear. A stored row whose first column equals
                    // one of them is not counted as downloaded.
                    for (int j = 0; j < 12; j++) {
                        categoryWithDataFromServer.add(MiddlewareInterface.HOMEFEED_URL + "?Month=" + (j + 1) + "&Year=" + String.valueOf(MiddlewareInterface.iFromYear));
                    }
                    for (int k = 0; k < dbElementSize; k++) {
                        // The first column of each stored row is taken as its id.
                        String categoryIDFromDb = allCategoriesNotes.get(k).get(0);
                        if (!categoryWithDataFromServer.contains(categoryIDFromDb)) {
                            dbItems.add(categoryIDFromDb);
                        }
                    }
                    // The download restarts from the first remaining id.
                    downloadIndex = 0;
                    // Removes from allIds the ids that, ignoring case, already have a stored row,
                    // so allIds holds what still needs downloading. The field itself is changed,
                    // and the change is seen by later taps and by downLoadProcess.
                    for (int k = 0; k < dbItems.size(); k++) {
                        String itemId = (String) dbItems.get(k);
                        for (int i = 0; i < allIds.size(); i++) {
                            String tempItem = (String) allIds.get(i);
                            if (tempItem.equalsIgnoreCase(itemId)) {
                                allIds.remove(i);
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The ring starts at 90 degrees with square ends. The label repeats the percentage
                // followed by " %".
                circleProgressBar.setRoundEdgeProgress(false);
                circleProgressBar.setTextSize(52);
                circleProgressBar.setStartPositionInDegrees(90);
                circleProgressBar.setProgress(percentCompleted);
                percentText.setText(percentCompleted + " %");
            } else {
                downloadAlertLayout.setVisibility(View.GONE);
            }
            // This is written on every setup with commit(), which saves synchronously. After the
            // first setup, this code path does not show the prompt again.
            SharedPreferences.Editor editor = defaultSharedPreferences.edit();
            editor.putBoolean("offlinedownloadalert2019", true);
            editor.commit();

            FloatingActionButton floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton1);

            // The panel is made visible before the slide-up starts so the animation can be seen.
            bottomPanelLayout.setVisibility(View.VISIBLE);
            Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_anim);
            bottomPanelLayout.startAnimation(slideUpAnim);

            GridView gridcategories = (GridView) findViewById(R.id.GridView);
            gridcategories.setAdapter(new CategoriesGridAdapter(getApplicationContext(), categoryTitles, iconList, notes, categoryLinks, calendarTitle));

            try {
                Animation itemGridAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.grid_item_anim);
                // Each cell's animation starts 0.2 of the animation's duration after the previous
                // column and row.
                GridLayoutAnimationController gridlayoutcontroller = new GridLayoutAnimationController(itemGridAnim, 0.2f, 0.2f);
                gridcategories.setLayoutAnimation(gridlayoutcontroller);
            } catch (Exception e) {
                e.printStackTrace();
            }

            gridcategories.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> gridadapter, View v, final int position, long arg3) {
                    MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, v).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator arg0) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator arg0) {
                        }

                        @Override
                        public void onAnimationEnd(Animator arg0) {
                            try {
                                // This is cleared on every tap, before the id is dispatched.
                                MiddlewareInterface.GO_HOMEPAGE = false;

                                int year = Calendar.getInstance().get(Calendar.YEAR);

                                // crntMonthofYear is the month index handed to the detail screens.
                                // It is 1 to 12 during iFromYear, 13 to 24 during iToYear, and 0
                                // in any other year. Calendar.MONTH counts from zero, hence the
                                // +1. For example, March in iToYear gives 2 + 1 + 12 = 15.
                                int crntMonthofYear = 0;

                                // This test runs before the other two, so a current year of 2017
                                // keeps the offset at 0 even if iFromYear or iToYear is also 2017.
                                if (year == 2017) {
                                    // no month offset for 2017
                                } else if (year == MiddlewareInterface.iFromYear) {
                                    crntMonthofYear = Calendar.getInstance().get(Calendar.MONTH) + 1;
                                } else if (year == MiddlewareInterface.iToYear) {
                                    // Adding 12 places the to-year months after the twelve
                                    // from-year months, so a single index covers both years.
                                    crntMonthofYear = Calendar.getInstance().get(Calendar.MONTH) + 1 + 12;
                                }
                                try {
                                    // This is the same progress refresh as in initCategoryViews,
                                    // repeated on each tap so the ring and the remaining-id list
                                    // stay current. Unlike the setup copy, it also marks the
                                    // offline download complete once no ids remain.
                                    SharedPreferences defaultPrefs = PreferenceManager
                                            .getDefaultSharedPreferences(MonthViewActivity.this);
                                    Boolean dataStatus = defaultPrefs.getBoolean("offlinedownload2019", false);
                                    Boolean ifAlreadyDisplayed = defaultPrefs.getBoolean("offlinedownloadalert2019", false);
                                    if (dataStatus != true) {
                                        if (ifAlreadyDisplayed != true) {
                                            downloadAlertLayout.setVisibility(View.VISIBLE);
                                        }
                                        circleProgressBar = (CircleProgressBar) findViewById(R.id.custom_progressbar);
                                        percentText = (TextView) findViewById(R.id.progressPercentageTv);

                                        int percentCompleted = defaultPrefs.getInt("offlinedownloadprecentage", 0);
                                        try {
                                            ArrayList<ArrayList<String>> allCategoriesNotes = databaseHelper.getAllCategoryValue();
                                            int dbElementSize = allCategoriesNotes.size();

                                            ArrayList categoryWithDataFromServer = new ArrayList(), dbItems = new ArrayList();
                                            for (int j = 0; j < 12; j++) {
                                                categoryWithDataFromServer.add(MiddlewareInterface.HOMEFEED_URL + "?Month=" + (j + 1) + "&Year=" + String.valueOf(MiddlewareInterface.iFromYear));
                                            }
                                            for (int k = 0; k < dbElementSize; k++) {
                                                String categoryIDFromDb = allCategoriesNotes.get(k).get(0);
                                                if (!categoryWithDataFromServer.contains(categoryIDFromDb)) {
                                                    dbItems.add(categoryIDFromDb);
                                                }
                                            }
                                            for (int k = 0; k < dbItems.size(); k++) {
                                                String itemId = (String) dbItems.get(k);
                                                for (int i = 0; i < allIds.size(); i++) {
                                                    String tempItem = (String) allIds.get(i);
                                                    if (tempItem.equalsIgnoreCase(itemId)) {
                                                        allIds.remove(i);
                                                    }
                                                }
                                            }
                                            // Once allIds is empty, offlinedownload2019 is
                                            // committed as true. From then on the prompt and ring
                                            // block is skipped and the id 16 tile only shows a
                                            // message.
                                            pendingDownloadCount = allIds.size();
                                            if (pendingDownloadCount == 0) {
                                                SharedPreferences.Editor editor = defaultPrefs.edit();
                                                editor.putBoolean("offlinedownload2019", true);
                                                editor.commit();
                                            }
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        circleProgressBar.setRoundEdgeProgress(false);
                                        circleProgressBar.setTextSize(52);
                                        circleProgressBar.setStartPositionInDegrees(90);
                                        circleProgressBar.setProgress(percentCompleted);
                                        percentText.setText(percentCompleted + " %");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Each grid position maps to a numeric id in idList.
                                // categoryTitles, categoryLinks, lastUpdateToYearList and
                                // linkPairList are read at the same position, so all must stay
                                // index-aligned with the adapter's data. A non-numeric id throws,
                                // and the outer catch makes the tap do nothing.
                                int id = Integer.parseInt((String) idList.get(position));
                                // Id 1 opens no screen. The caller receives result code 1234 with
                                // an empty Intent, and this activity closes.
                                if (id == 1) {
                                    Intent returnIntent = new Intent();
                                    setResult(1234, returnIntent);
                                    finish();
                                } else if (id == 14) {
                                    Intent intent = new Intent(MonthViewActivity.this, NotesActivity.class);
                                    startActivityForResult(intent, 2);
                                } else if (id == 15) {
                                    Intent intent = new Intent(MonthViewActivity.this, SettingsActivity.class);
                                    startActivity(intent);
                                } else if (id == 2) {
                                    // Id 2 hides the bottom panel with the same slide-down the
                                    // floating button uses.
                                    VisibleGoneProgress(0);
                                    bottomPanelLayout.setVisibility(View.GONE);
                                    Animation slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_anim);
                                    bottomPanelLayout.startAnimation(slideDownAnim);
                                } else if (id == 17) {

                                    if (!AMI.isOnline(MonthViewActivity.this)) {
                                        // Offline, the screen opens only when the first
                                        // rasipalanId is cached. HomePage1's static lists must
                                        // already be filled; otherwise get(0) throws and the tap
                                        // is dropped.
                                        String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + HomePage1.rasipalanId.get(0);
                                        if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                            Intent intent2 = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                            intent2.putExtra("rasipalanType", HomePage1.rasipalanType);
                                            intent2.putExtra("rasipalanId", HomePage1.rasipalanId);
                                            intent2.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                            intent2.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                            intent2.putExtra("strTitle", HomePage1.strTitleHead);
                                            startActivityForResult(intent2, 4);
                                        } else {
                                            Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + HomePage1.rasipalanId.get(0);
                                        if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                            Intent intent2 = new Intent(MonthViewActivity.this, RaasiPalanActivity.class);
                                            intent2.putExtra("rasipalanType", HomePage1.rasipalanType);
                                            intent2.putExtra("rasipalanId", HomePage1.rasipalanId);
                                            intent2.putExtra("rasipalanLinks", HomePage1.rasipalanLinks);
                                            intent2.putExtra("rasipalanTitles", HomePage1.rasipalanTitles);
                                            intent2.putExtra("strTitle", HomePage1.strTitleHead);
                                            startActivityForResult(intent2, 4);
                                        } else {
                                            // Online with nothing cached, this fetches the first
                                            // rasipalan link and returns. That skips the
                                            // VisibleGoneProgress(0) call below, which every other
                                            // outcome of this branch reaches.
                                            String ID = HomePage1.rasipalanId.get(0);
                                            iconNames = new ArrayList();
                                            getResponse3(ID, HomePage1.rasipalanLinks.get(0), 0);
                                            return;
                                        }
                                    }
                                    VisibleGoneProgress(0);

                                } else if (id == 16) {
                                    // The manual offline download is offered only while
                                    // offlinedownload2019 is unset. Once it is set, the tap only
                                    // shows downloadMessage, and does nothing when that is null.
                                    Boolean offlineDownloaded = PreferenceManager.getDefaultSharedPreferences(MonthViewActivity.this)
                                            .getBoolean("offlinedownload2019", false);
                                    VisibleGoneProgress(0);
                                    if (offlineDownloaded != true) {
                                        if (AMI.isOnline(MonthViewActivity.this)) {
                                            // The counter is refreshed from allIds, which the
                                            // progress block above has already pruned of ids with
                                            // stored rows.
                                            pendingDownloadCount = allIds.size();
                                            downLoadProcess();
                                        } else {
                                            downloadAlertLayout.setVisibility(View.GONE);
                                            Toast.makeText(MonthViewActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                        }
                                    } else if (downloadMessage != null) {
                                        Toast.makeText(getApplicationContext(), downloadMessage, Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    if (id == 13) {
                                        final String categoryLyfStgTitle = (String) categoryTitles.get(position);
                                        final String categoryLyfStgLink = (String) categoryLinks.get(position);

                                        if (AMI.isOnline(MonthViewActivity.this)) {
                                            String STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM = prefs.getString("importendaylastupdateFromYear", "false");
                                            String STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO = prefs.getString("importendaylastupdateToYear", "false");
                                            final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                            final String linkPair = (String) linkPairList.get(position);

                                            // A stored from-year stamp equal to the server's marks
                                            // the from-year copy as current. The to-year copy is
                                            // then judged by comparing linkPair with the stored
                                            // to-year stamp.
                                            if (serverLastUpdateResponse.equalsIgnoreCase(STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM)) {
                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    // Both stamps are current, so the screen opens only
                                                    // when the to-year entry, keyed by id followed by
                                                    // iToYear, is also cached. strID is then that
                                                    // combined key.
                                                    if (linkPair.equalsIgnoreCase(STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO)) {

                                                        final String STORAGE2_LAST_UPDATE_VALUE_IDList = id + String.valueOf(MiddlewareInterface.iToYear);

                                                        if (databaseHelper.getCategory(STORAGE2_LAST_UPDATE_VALUE_IDList) != null) {
                                                            Intent intent = new Intent(MonthViewActivity.this, ImportantFastingDaysActivity.class);
                                                            intent.putExtra("strTitle", categoryLyfStgTitle);
                                                            intent.putExtra("strLink", categoryLyfStgLink);
                                                            intent.putExtra("strID", id + String.valueOf(MiddlewareInterface.iToYear));
                                                            intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                            startActivityForResult(intent, 7);
                                                        }
                                                    } else {

                                                        // The per-category update flag is raised only when
                                                        // at least one stamp was stored before. "false" is
                                                        // the default returned for a key never written, so a
                                                        // first download is not flagged as an update.
                                                        if (!STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                            prefsEditor.putBoolean("itsVirathaNatkalUpdate", true);
                                                            prefsEditor.apply();
                                                        }
                                                        // This is string concatenation, not addition. The
                                                        // id's digits are followed by the digits of iToYear
                                                        // and then parsed back to an int, so id 13 becomes
                                                        // "13" followed by the year. That is the same key
                                                        // shape as STORAGE2 above, so the fetched to-year
                                                        // data and the cached-case lookup use one key. The
                                                        // parse fits in an int only while the combined
                                                        // digits stay within its range; beyond that it
                                                        // throws, and the outer catch drops the tap.
                                                        id = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                        // The query parameter named year carries
                                                        // selectedMonth unchanged.
                                                        getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                    }
                                                }
                                            } else {
                                                if (!STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                    prefsEditor.putBoolean("itsVirathaNatkalUpdate", true);
                                                    prefsEditor.apply();
                                                }

                                                // The from-year stamp is stale but the to-year stamp
                                                // matches, so only the from-year link with the year
                                                // query is fetched, under the plain id.
                                                if (linkPair.equalsIgnoreCase(STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO)) {
                                                    getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                } else {
                                                    // Both years are stale. The link goes without the
                                                    // year query, and both server stamps are passed as
                                                    // one string in the form from~to.
                                                    getResponse1(categoryLyfStgTitle, categoryLyfStgLink, id, crntMonthofYear, serverLastUpdateResponse + "~" + linkPair);
                                                }
                                            }
                                        } else {

                                            // Offline, only the from-year entry under the plain id
                                            // decides. The screen then gets the bare id as strID
                                            // rather than the id with iToYear.
                                            final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                            if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                Intent intent = new Intent(MonthViewActivity.this, ImportantFastingDaysActivity.class);
                                                intent.putExtra("strTitle", categoryLyfStgTitle);
                                                intent.putExtra("strLink", categoryLyfStgLink);
                                                intent.putExtra("strID", "" + id);
                                                intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                startActivityForResult(intent, 7);
                                            } else {
                                                VisibleGoneProgress(0);
                                                Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else if (id == 6) {
                                        final String categoryLyfStgTitle = (String) categoryTitles.get(position);
                                        final String categoryLyfStgLink = (String) categoryLinks.get(position);
                                        if (AMI.isOnline(MonthViewActivity.this)) {
                                            // Same two-stamp flow as id 13, with its own
                                            // preference keys and the itsAstamiNavamiUpdate flag.
                                            // Results come back under request code 9.
                                            String STORAGE_FESTIVAL_LAST_UPDATE_FROM = prefs.getString("astaminavamilastupdateFromYear", "false");
                                            String STORAGE_FESTIVAL_LAST_UPDATE_TO = prefs.getString("astaminavamilastupdateToYear", "false");
                                            final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                            final String linkPair = (String) linkPairList.get(position);

                                            if (serverLastUpdateResponse.equalsIgnoreCase(STORAGE_FESTIVAL_LAST_UPDATE_FROM)) {
                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    if (linkPair.equalsIgnoreCase(STORAGE_FESTIVAL_LAST_UPDATE_TO)) {

                                                        final String STORAGE2_LAST_UPDATE_VALUE_IDList = id + String.valueOf(MiddlewareInterface.iToYear);

                                                        if (databaseHelper.getCategory(STORAGE2_LAST_UPDATE_VALUE_IDList) != null) {
                                                            Intent intent = new Intent(MonthViewActivity.this, AshtamiNavamiActivity.class);
                                                            intent.putExtra("strTitle", categoryLyfStgTitle);
                                                            intent.putExtra("strLink", categoryLyfStgLink);
                                                            intent.putExtra("strID", id + String.valueOf(MiddlewareInterface.iToYear));
                                                            intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                            startActivityForResult(intent, 9);
                                                        }
                                                    } else {

                                                        // The flag is raised here only when at least one
                                                        // stamp was stored before, as in id 13.
                                                        if (!STORAGE_FESTIVAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_FESTIVAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                            prefsEditor.putBoolean("itsAstamiNavamiUpdate", true);
                                                            prefsEditor.apply();
                                                        }
                                                        id = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                        getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                    }
                                                }
                                            } else {

                                                if (!STORAGE_FESTIVAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_FESTIVAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                    prefsEditor.putBoolean("itsAstamiNavamiUpdate", true);
                                                    prefsEditor.apply();
                                                }

                                                if (linkPair.equalsIgnoreCase(STORAGE_FESTIVAL_LAST_UPDATE_TO)) {
                                                    getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                } else {
                                                    getResponse1(categoryLyfStgTitle, categoryLyfStgLink, id, crntMonthofYear, serverLastUpdateResponse + "~" + linkPair);
                                                }
                                            }
                                        } else {

                                            // The offline path opens on the plain-id entry alone,
                                            // with the bare id as strID.
                                            final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                            if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                Intent intent = new Intent(MonthViewActivity.this, AshtamiNavamiActivity.class);
                                                intent.putExtra("strTitle", categoryLyfStgTitle);
                                                intent.putExtra("strLink", categoryLyfStgLink);
                                                intent.putExtra("strID", "" + id);
                                                intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                startActivityForResult(intent, 9);
                                            } else {
                                                VisibleGoneProgress(0);
                                                Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else {
                                        if (id == 101) {
                                            final String categoryLyfStgTitle = (String) categoryTitles.get(position);
                                            final String categoryLyfStgLink = (String) categoryLinks.get(position);

                                            if (AMI.isOnline(MonthViewActivity.this)) {
                                                // Same two-stamp flow as id 13, read from the
                                                // VasthuNaal keys. It reuses request code 7, the
                                                // code used by id 13, so results from the two
                                                // screens share one code.
                                                String STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM = prefs.getString("VasthuNaallastupdateFromYear", "false");
                                                String STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO = prefs.getString("VasthuNaallastupdateToYear", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                final String linkPair = (String) linkPairList.get(position);

                                                if (serverLastUpdateResponse.equalsIgnoreCase(STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM)) {
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                        if (linkPair.equalsIgnoreCase(STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO)) {

                                                            final String STORAGE2_LAST_UPDATE_VALUE_IDList = id + String.valueOf(MiddlewareInterface.iToYear);

                                                            if (databaseHelper.getCategory(STORAGE2_LAST_UPDATE_VALUE_IDList) != null) {
                                                                Intent intent = new Intent(MonthViewActivity.this, VasthunaalActivity.class);
                                                                intent.putExtra("strTitle", categoryLyfStgTitle);
                                                                intent.putExtra("strLink", categoryLyfStgLink);
                                                                intent.putExtra("strID", id + String.valueOf(MiddlewareInterface.iToYear));
                                                                intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                                startActivityForResult(intent, 7);
                                                            }
                                                        } else {

                                                            if (!STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                                prefsEditor.putBoolean("itsVasthuNaalUpdate", true);
                                                                prefsEditor.apply();
                                                            }
                                                            id = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                            getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                        }
                                                    }
                                                } else {
                                                    if (!STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                        prefsEditor.putBoolean("itsVasthuNaalUpdate", true);
                                                        prefsEditor.apply();
                                                    }

                                                    if (linkPair.equalsIgnoreCase(STORAGE_IMPORTANT_NATKAL_LAST_UPDATE_TO)) {
                                                        getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                    } else {
                                                        getResponse1(categoryLyfStgTitle, categoryLyfStgLink, id, crntMonthofYear, serverLastUpdateResponse + "~" + linkPair);
                                                    }
                                                }
                                            } else {

                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, VasthunaalActivity.class);
                                                    intent.putExtra("strTitle", categoryLyfStgTitle);
                                                    intent.putExtra("strLink", categoryLyfStgLink);
                                                    intent.putExtra("strID", "" + id);
                                                    intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                    startActivityForResult(intent, 7);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 7) {
                                            final String categoryLyfStgTitle = (String) categoryTitles.get(position);
                                            final String categoryLyfStgLink = (String) categoryLinks.get(position);

                                            if (AMI.isOnline(MonthViewActivity.this)) {
                                                // Same two-stamp flow as id 13, with the festival
                                                // keys and itsPadigaiNatkalUpdate. It uses request
                                                // code 6.
                                                String STORAGE_FESTIVAL_LAST_UPDATE_FROM = prefs.getString("festivallastupdateFromYear", "false");
                                                String STORAGE_FESTIVAL_LAST_UPDATE_TO = prefs.getString("festivallastupdateToYear", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                final String linkPair = (String) linkPairList.get(position);

                                                if (serverLastUpdateResponse.equalsIgnoreCase(STORAGE_FESTIVAL_LAST_UPDATE_FROM)) {
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                        if (linkPair.equalsIgnoreCase(STORAGE_FESTIVAL_LAST_UPDATE_TO)) {

                                                            final String STORAGE2_LAST_UPDATE_VALUE_IDList = id + String.valueOf(MiddlewareInterface.iToYear);

                                                            if (databaseHelper.getCategory(STORAGE2_LAST_UPDATE_VALUE_IDList) != null) {
                                                                Intent intent = new Intent(MonthViewActivity.this, FestivalDaysActivity.class);
                                                                intent.putExtra("strTitle", categoryLyfStgTitle);
                                                                intent.putExtra("strLink", categoryLyfStgLink);
                                                                intent.putExtra("strID", id + String.valueOf(MiddlewareInterface.iToYear));
                                                                intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                                startActivityForResult(intent, 6);
                                                            }
                                                        } else {
                                                            if (!STORAGE_FESTIVAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_FESTIVAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                                prefsEditor.putBoolean("itsPadigaiNatkalUpdate", true);
                                                                prefsEditor.apply();
                                                            }
                                                            id = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                            getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                        }
                                                    }
                                                } else {
                                                    if (!STORAGE_FESTIVAL_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_FESTIVAL_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                        prefsEditor.putBoolean("itsPadigaiNatkalUpdate", true);
                                                        prefsEditor.apply();
                                                    }
                                                    if (linkPair.equalsIgnoreCase(STORAGE_FESTIVAL_LAST_UPDATE_TO)) {
                                                        getResponse1(categoryLyfStgTitle, categoryLyfStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                    } else {
                                                        getResponse1(categoryLyfStgTitle, categoryLyfStgLink, id, crntMonthofYear, serverLastUpdateResponse + "~" + linkPair);
                                                    }
                                                }
                                            } else {

                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, FestivalDaysActivity.class);
                                                    intent.putExtra("strTitle", categoryLyfStgTitle);
                                                    intent.putExtra("strLink", categoryLyfStgLink);
                                                    intent.putExtra("strID", "" + id);
                                                    intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                    startActivityForResult(intent, 6);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(),
                                                            "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 4) {
                                            final String categoryLyfStgTitle = (String) categoryTitles
                                                    .get(position);
                                            final String categoryLyfStgLink = (String) categoryLinks
                                                    .get(position);
                                            if (AMI.isOnline(MonthViewActivity.this)) {

                                                // This category keeps a single stamp. It compares
                                                // one stored value with lastUpdateToYearList and has
                                                // no to-year entry.
                                                String STORAGE_GRAGAOORAI_LAST_UPDATE = prefs.getString(
                                                        "gragaoorailastupdate", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                if (serverLastUpdateResponse
                                                        .equalsIgnoreCase(STORAGE_GRAGAOORAI_LAST_UPDATE)) {
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;
                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                        // Ids 4 and 5 both open GowriPanchangamActivity.
                                                        // They differ only in the stored stamp key, the
                                                        // cache key and the request code (15 here, 10 for id
                                                        // 5).
                                                        Intent intent = new Intent(MonthViewActivity.this, GowriPanchangamActivity.class);
                                                        intent.putExtra("strTitle", categoryLyfStgTitle);
                                                        intent.putExtra("strLink", categoryLyfStgLink);
                                                        intent.putExtra("strID", "" + id);
                                                        startActivityForResult(intent, 15);
                                                    }
                                                } else {
                                                    // A stale stamp refetches under the plain id with no
                                                    // year query.
                                                    getResponse1(categoryLyfStgTitle, categoryLyfStgLink, id, crntMonthofYear, serverLastUpdateResponse);
                                                }
                                            } else {
                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;
                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, GowriPanchangamActivity.class);
                                                    intent.putExtra("strTitle", categoryLyfStgTitle);
                                                    intent.putExtra("strLink", categoryLyfStgLink);
                                                    intent.putExtra("strID", "" + id);
                                                    startActivityForResult(intent, 15);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 8) {
                                            final String fffffff = (String) categoryTitles.get(position);
                                            final String asdfg = (String) categoryLinks.get(position);
                                            if (AMI.isOnline(MonthViewActivity.this)) {
                                                String STORAGE_SUBAMUGURTHAM_LAST_UPDATE_FROM = prefs.getString(
                                                        "subamugurthamlastupdate", "false");

                                                String STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO = prefs.getString(
                                                        "subamugurthamlastupdateToYear", "false");
                                                // For this category, linkPairList holds the server's
                                                // to-year stamp, which is compared directly with the
                                                // stored to-year value. In subamugurthamLinks, index
                                                // 0 is the from-year link and index 1 the to-year
                                                // link, so the list needs at least two entries.
                                                final String serverLastUpdateResponseFrom = (String) lastUpdateToYearList.get(position);
                                                final String serverLastUpdateResponseTo = (String) linkPairList.get(position);

                                                // Both stamps are stale, so one combined fetch
                                                // covers both years, with the stamps joined as
                                                // from~to.
                                                if (!serverLastUpdateResponseFrom.equalsIgnoreCase(STORAGE_SUBAMUGURTHAM_LAST_UPDATE_FROM) && !serverLastUpdateResponseTo.equalsIgnoreCase(STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO)) {
                                                    if (!STORAGE_SUBAMUGURTHAM_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                        prefsEditor.putBoolean("itsSubamukoorthamUpdate", true);
                                                        prefsEditor.apply();
                                                    }
                                                    getResponseSubmugurtham(fffffff, (String) subamugurthamLinks.get(0), id, crntMonthofYear, serverLastUpdateResponseFrom + "~" + serverLastUpdateResponseTo);
                                                } else if (!serverLastUpdateResponseFrom.equalsIgnoreCase(STORAGE_SUBAMUGURTHAM_LAST_UPDATE_FROM)) {
                                                    if (!STORAGE_SUBAMUGURTHAM_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                        prefsEditor.putBoolean("itsSubamukoorthamUpdate", true);
                                                        prefsEditor.apply();
                                                    }
                                                    getResponse1(fffffff, (String) subamugurthamLinks.get(0), id, crntMonthofYear, serverLastUpdateResponseFrom);
                                                } else if (!serverLastUpdateResponseTo.equalsIgnoreCase(STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO)) {
                                                    if (!STORAGE_SUBAMUGURTHAM_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                        prefsEditor.putBoolean("itsSubamukoorthamUpdate", true);
                                                        prefsEditor.apply();
                                                    }
                                                    int idWithToYear = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                    getResponse1(fffffff, (String) subamugurthamLinks.get(1), idWithToYear, crntMonthofYear, STORAGE_SUBAMUGURTHAM_LAST_UPDATE_TO);
                                                } else {
                                                    // both years are up to date: check what is cached for each year
                                                    String id_string = "" + id;
                                                    // dbItem is the from-year entry, looked up under the
                                                    // id with any iToYear digits removed.
                                                    // dbitemWithServerToYear is the to-year entry, under
                                                    // the id followed by iToYear.
                                                    String dbItem;
                                                    if (id_string.contains(String.valueOf(MiddlewareInterface.iToYear))) {
                                                        dbItem = databaseHelper.getCategory(id_string.replace(String.valueOf(MiddlewareInterface.iToYear), ""));
                                                    } else {
                                                        dbItem = databaseHelper.getCategory(id_string);
                                                    }
                                                    // The to-year digits are appended only when absent,
                                                    // so the suffix is never doubled.
                                                    if (!id_string.contains(String.valueOf(MiddlewareInterface.iToYear))) {
                                                        id_string = id_string + String.valueOf(MiddlewareInterface.iToYear);
                                                    }
                                                    String dbitemWithServerToYear = databaseHelper.getCategory(id_string);
                                                    // Even with both stamps current, a missing cache
                                                    // entry triggers a fetch of just the missing year or
                                                    // years. The screen opens only when both are stored,
                                                    // and it then receives both year links.
                                                    if (dbItem == null && dbitemWithServerToYear == null) {
                                                        getResponseSubmugurtham(fffffff, (String) subamugurthamLinks.get(0), id, crntMonthofYear, serverLastUpdateResponseFrom + "~" + serverLastUpdateResponseTo);
                                                    } else if (dbItem == null) {
                                                        getResponse1(fffffff, (String) subamugurthamLinks.get(0), id, crntMonthofYear, serverLastUpdateResponseFrom);
                                                    } else if (dbitemWithServerToYear == null) {
                                                        int idWithToYear = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                        getResponse1(fffffff, (String) subamugurthamLinks.get(1), idWithToYear, crntMonthofYear, serverLastUpdateResponseTo);
                                                    } else {
                                                        Intent intent = new Intent(MonthViewActivity.this, SubhamugurthamActivity.class);
                                                        intent.putExtra("strTitle", fffffff);
                                                        intent.putExtra("strLink", (String) subamugurthamLinks.get(0));
                                                        intent.putExtra("strLink1", (String) subamugurthamLinks.get(1));
                                                        // strID is the to-year key here, while the offline
                                                        // path below passes the plain id.
                                                        intent.putExtra("strID", id + String.valueOf(MiddlewareInterface.iToYear));
                                                        intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                        startActivityForResult(intent, 12);
                                                    }
                                                }
                                            } else {
                                                // Offline, the screen opens on the from-year entry
                                                // alone. It receives only the category's own link,
                                                // not the two year links.
                                                String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, SubhamugurthamActivity.class);
                                                    intent.putExtra("strTitle", fffffff);
                                                    intent.putExtra("strLink", asdfg);
                                                    intent.putExtra("strID", "" + id);
                                                    intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                    startActivityForResult(intent, 12);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 5) {
                                            final String categoryLyfStgTitle = (String) categoryTitles
                                                    .get(position);
                                            final String categoryLyfStgLink = (String) categoryLinks
                                                    .get(position);
                                            if (AMI.isOnline(MonthViewActivity.this)) {

                                                String STORAGE_GOWRIPANCHANGAM_LAST_UPDATE = prefs.getString(
                                                        "gowripanchagamlastupdate", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                if (serverLastUpdateResponse
                                                        .equalsIgnoreCase(STORAGE_GOWRIPANCHANGAM_LAST_UPDATE)) {
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;
                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                        Intent intent = new Intent(MonthViewActivity.this,
                                                                GowriPanchangamActivity.class);
                                                        intent.putExtra("strTitle", categoryLyfStgTitle);
                                                        intent.putExtra("strLink", categoryLyfStgLink);
                                                        intent.putExtra("strID", "" + id);
                                                        startActivityForResult(intent, 10);
                                                    }
                                                } else {
                                                    getResponse1(categoryLyfStgTitle, categoryLyfStgLink, id, crntMonthofYear, serverLastUpdateResponse);
                                                }
                                            } else {

                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;
                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, GowriPanchangamActivity.class);
                                                    intent.putExtra("strTitle", categoryLyfStgTitle);
                                                    intent.putExtra("strLink", categoryLyfStgLink);
                                                    intent.putExtra("strID", "" + id);
                                                    startActivityForResult(intent, 10);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 56) {/*New Year Palangal*/
                                            final String categoryLyfStgTitle = (String) categoryTitles.get(position);
                                            if (AMI.isOnline(MonthViewActivity.this)) {
                                                String STORAGE_CATEGORY_LAST_UPDATE = prefs.getString("newyearlastupdate", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);

                                                if (serverLastUpdateResponse.equalsIgnoreCase(STORAGE_CATEGORY_LAST_UPDATE)) {
                                                    // For this multi-part category, cached state is
                                                    // judged by the first subcategory id. A refresh
                                                    // starts from the first subcategory link through
                                                    // getResponse2. The category56 lists must be
                                                    // non-empty and index-aligned; an empty list throws
                                                    // and the outer catch drops the tap.
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = (String) category56Ids.get(0);
                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                        Intent intent = new Intent(MonthViewActivity.this, NewYearPalangalActivity.class);
                                                        intent.putExtra("newYearPalanSubcategoryTypeList", category56Types);
                                                        intent.putExtra("newYearPalanSubcategoryTitleList", category56Titles);
                                                        intent.putExtra("newYearPalanSubcategoryLinkList", category56Links);
                                                        intent.putExtra("newYearPalanSubcategoryIDList", category56Ids);
                                                        intent.putExtra("strTitle", categoryLyfStgTitle);
                                                        intent.putExtra("strID", "" + id);
                                                        startActivityForResult(intent, 13);
                                                    }
                                                } else {
                                                    // Unlike the single-stamp categories, the refresh is
                                                    // keyed by the category id and the first subcategory
                                                    // link, not by categoryLinks.
                                                    getResponse2(id, (String) category56Links.get(0), categoryLyfStgTitle, serverLastUpdateResponse);
                                                }
                                            } else {

                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = (String) category56Ids.get(0);
                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, NewYearPalangalActivity.class);
                                                    intent.putExtra("newYearPalanSubcategoryTypeList", category56Types);
                                                    intent.putExtra("newYearPalanSubcategoryTitleList", category56Titles);
                                                    intent.putExtra("newYearPalanSubcategoryLinkList", category56Links);
                                                    intent.putExtra("newYearPalanSubcategoryIDList", category56Ids);
                                                    intent.putExtra("strTitle", categoryLyfStgTitle);
                                                    intent.putExtra("strID", "" + id);
                                                    startActivityForResult(intent, 13);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 57) {/*Peyarchi Palangal*/
                                            final String categoryLyfStgTitle = (String) categoryTitles.get(
                                                    position);
                                            if (AMI.isOnline(MonthViewActivity.this)) {

                                                String STORAGE_CATEGORY_LAST_UPDATE = prefs.getString(
                                                        "peyarchipalanlastupdate", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                if (serverLastUpdateResponse
                                                        .equalsIgnoreCase(STORAGE_CATEGORY_LAST_UPDATE)) {
                                                    // Same flow as id 56, using the category57 lists and
                                                    // request code 14.
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = (String) category57Ids.get(0);
                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                        Intent intent = new Intent(MonthViewActivity.this,
                                                                PeyarchiPalangalActivity.class);
                                                        intent.putExtra("peyarchiPalanSubcategoryTypeList",
                                                                category57Types);
                                                        intent.putExtra("peyarchiPalanSubcategoryTitleList",
                                                                category57Titles);
                                                        intent.putExtra("peyarchiPalanSubcategoryLinkList",
                                                                category57Links);
                                                        intent.putExtra("peyarchiPalanSubcategoryIDList",
                                                                category57Ids);
                                                        intent.putExtra("strTitle", categoryLyfStgTitle);
                                                        intent.putExtra("strID", "" + id);
                                                        startActivityForResult(intent, 14);
                                                    }
                                                } else {
                                                    getResponse2(id, (String) category57Links.get(0), categoryLyfStgTitle, serverLastUpdateResponse);
                                                }
                                            } else {

                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = (String) category57Ids.get(0);
                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this,
                                                            PeyarchiPalangalActivity.class);
                                                    intent.putExtra("peyarchiPalanSubcategoryTypeList",
                                                            category57Types);
                                                    intent.putExtra("peyarchiPalanSubcategoryTitleList",
                                                            category57Titles);
                                                    intent.putExtra("peyarchiPalanSubcategoryLinkList",
                                                            category57Links);
                                                    intent.putExtra("peyarchiPalanSubcategoryIDList",
                                                            category57Ids);
                                                    intent.putExtra("strTitle", categoryLyfStgTitle);
                                                    intent.putExtra("strID", "" + id);
                                                    startActivityForResult(intent, 14);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 12) {
                                            final String STORAGElyftStgTitle = (String) categoryTitles.get(position);
                                            final String STORAGElyftStgLink = (String) categoryLinks.get(position);


                                            if (AMI.isOnline(MonthViewActivity.this)) {
                                                // Same two-stamp flow as id 13, with the holiday
                                                // keys and itsHolidaysUpdate. It uses request code
                                                // 11.
                                                String STORAGE_HOLIDAY_LAST_UPDATE_FROM = prefs.getString("holidayslastupdateFromYear", "false");
                                                String STORAGE_HOLIDAY_LAST_UPDATE_TO = prefs.getString("holidayslastupdateToYear", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                final String linkPair = (String) linkPairList.get(position);

                                                if (serverLastUpdateResponse.equalsIgnoreCase(STORAGE_HOLIDAY_LAST_UPDATE_FROM)) {
                                                    final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                    if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {


                                                        if (linkPair.equalsIgnoreCase(STORAGE_HOLIDAY_LAST_UPDATE_TO)) {


                                                            final String STORAGE2_LAST_UPDATE_VALUE_IDList = id + String.valueOf(MiddlewareInterface.iToYear);

                                                            if (databaseHelper.getCategory(STORAGE2_LAST_UPDATE_VALUE_IDList) != null) {
                                                                Intent intent = new Intent(MonthViewActivity.this, HolidaysActivity.class);
                                                                intent.putExtra("strTitle", STORAGElyftStgTitle);
                                                                intent.putExtra("strLink", STORAGElyftStgLink);
                                                                // Unlike ids 13, 6, 101 and 7, the cached two-year
                                                                // case here passes the bare id as strID.
                                                                intent.putExtra("strID", id + "");
                                                                intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                                startActivityForResult(intent, 11);
                                                            }
                                                        } else {
                                                            if (!STORAGE_HOLIDAY_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_HOLIDAY_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                                prefsEditor.putBoolean("itsHolidaysUpdate", true);
                                                                prefsEditor.apply();
                                                            }
                                                            id = Integer.parseInt(id + String.valueOf(MiddlewareInterface.iToYear));
                                                            getResponse1(STORAGElyftStgTitle, STORAGElyftStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);
                                                        }
                                                    }
                                                } else {

                                                    if (!STORAGE_HOLIDAY_LAST_UPDATE_FROM.equalsIgnoreCase("false") || !STORAGE_HOLIDAY_LAST_UPDATE_TO.equalsIgnoreCase("false")) {
                                                        prefsEditor.putBoolean("itsHolidaysUpdate", true);
                                                        prefsEditor.apply();
                                                    }

                                                    if (linkPair.equalsIgnoreCase(STORAGE_HOLIDAY_LAST_UPDATE_TO)) {
                                                        getResponse1(STORAGElyftStgTitle, STORAGElyftStgLink + "?year=" + selectedMonth, id, crntMonthofYear, serverLastUpdateResponse);

                                                    } else {
                                                        getResponse1(STORAGElyftStgTitle, STORAGElyftStgLink, id, crntMonthofYear, serverLastUpdateResponse + "~" + linkPair);
                                                    }
                                                }
                                            } else {


                                                final String STORAGE1_LAST_UPDATE_VALUE_IDList = "" + id;

                                                if (databaseHelper.getCategory(STORAGE1_LAST_UPDATE_VALUE_IDList) != null) {

                                                    Intent intent = new Intent(MonthViewActivity.this, HolidaysActivity.class);
                                                    intent.putExtra("strTitle", STORAGElyftStgTitle);
                                                    intent.putExtra("strLink", STORAGElyftStgLink);
                                                    intent.putExtra("strID", id + "");
                                                    intent.putExtra("crntMonthofYear", crntMonthofYear);
                                                    startActivityForResult(intent, 11);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        } else if (id == 43) {
                                            final String fffffff = (String) categoryTitles
                                                    .get(position);
                                            if (AMI.isOnline(MonthViewActivity.this)) {


                                                String STORAGE_BIRTHDAY_PALANGAL_LAST_UPDATE = prefs.getString(
                                                        "birthdaylastupdate", "false");
                                                final String serverLastUpdateResponse = (String) lastUpdateToYearList.get(position);
                                                if (serverLastUpdateResponse
                                                        .equalsIgnoreCase(STORAGE_BIRTHDAY_PALANGAL_LAST_UPDATE)) {
                                                    // Same flow as id 56, using the birthday lists. The
                                                    // first birthday id decides, and request code 8 is
                                                    // used.
                                                    String id_string = (String) birthdayIdList.get(0);
                                                    if (databaseHelper.getCategory(id_string) != null) {
                                                        Intent intent = new Intent(MonthViewActivity.this, PirandhanaalPalangalActivity.class);
                                                        intent.putExtra("birthdayPalanSubcategoryTypeList",
                                                                birthdayPalanTypeList);
                                                        intent.putExtra("birthdayPalanSubcategoryTitleList",
                                                                birthdayPalanTitleList);
                                                        intent.putExtra("birthdayPalanSubcategoryLinkList",
                                                                birthdayLinkList);
                                                        intent.putExtra("birthdayPalanSubcategoryIDList",
                                                                birthdayIdList);
                                                        intent.putExtra("strTitle", fffffff);
                                                        intent.putExtra("strID", "" + id);
                                                        startActivityForResult(intent, 8);
                                                    }
                                                } else {
                                                    getResponse2(id, (String) birthdayLinkList.get(0), fffffff, serverLastUpdateResponse);
                                                }
                                            } else {

                                                String id_string = (String) birthdayIdList.get(0);
                                                if (databaseHelper.getCategory(id_string) != null) {
                                                    Intent intent = new Intent(MonthViewActivity.this, PirandhanaalPalangalActivity.class);
                                                    intent.putExtra("birthdayPalanSubcategoryTypeList",
                                                            birthdayPalanTypeList);
                                                    intent.putExtra("birthdayPalanSubcategoryTitleList",
                                                            birthdayPalanTitleList);
                                                    intent.putExtra("birthdayPalanSubcategoryLinkList",
                                                            birthdayLinkList);
                                                    intent.putExtra("birthdayPalanSubcategoryIDList",
                                                            birthdayIdList);
                                                    intent.putExtra("strTitle", fffffff);
                                                    intent.putExtra("strID", "" + id);
                                                    startActivityForResult(intent, 8);
                                                } else {
                                                    VisibleGoneProgress(0);
                                                    Toast.makeText(MonthViewActivity.this.getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onAnimationCancel(Animator arg0) {
                        }
                    });
                }
            });

            // The floating button only hides the bottom panel, with the same slide-down as id 2.
            floatingActionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, v).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator arg0) {
                            }

                            @Override
                            public void onAnimationRepeat(Animator arg0) {
                            }

                            @Override
                            public void onAnimationEnd(Animator arg0) {
                                try {
                                    bottomPanelLayout.setVisibility(View.GONE);
                                    Animation slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_anim);
                                    bottomPanelLayout.startAnimation(slideDownAnim);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator arg0) {
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // VisibleGoneProgress(0) runs here only when the progressBar field has been assigned.
            if (progressBar != null) {
                VisibleGoneProgress(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
