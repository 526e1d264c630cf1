package com.fenvedex.calendar.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.fenvedex.calendar.Adapter.RecyclerAdapter;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.HomeViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Comparator;
import org.json.JSONObject;

/**
 * Home screen activity. It receives middleware responses, date-picker results and database
 * callbacks, and runs its network, analytics and image work through the AsyncTask classes below.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler,
        DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu,
        DatabaseCallbackOfflineIcons{

    RecyclerAdapter adapter  = null;

    TextView dateTextView2;
    RecyclerViewPager recyclerViewPager;

    ArrayList cachedUrlList;
    DatabaseHelper databaseHelper;
    int currentPosition;
    int launchFlag;
    ArrayList raasiItemsI;
    ArrayList urlList;
    ProgressBar progressBar;

    String userRaasi, languageK, userName, categoryTitle;
    ArrayList dateList;
    Boolean firstInstallDone;
    Boolean adsFlag;
    ArrayList categoryItemsZ, categoryItemsY, categoryItemsX, categoryItemsA1, bottomMenuItems,
    categoryItemsD1, categoryItemsC1, categoryItemsF1, categoryItemsG1, categoryItemsJ1,
    categoryItemsM1, categoryItemsO1, categoryItemsP1, categoryItemsQ1, categoryItemsR1,
            categoryItemsS1, categoryItemsT1, categoryItemsU1, categoryItemsW1, categoryItemsX1,
            categoryItemsY1, categoryItemsZ1, categoryItemsK1, categoryItemsN1, itemList;
    String labelO, labelQ, labelP, labelR, labelT, labelW, labelX, labelY, labelZ;
    String extraTextA, extraTextB, extraTextC, extraTextD, extraTextE, extraTextF;
    ArrayList muslimDates, horoscopeItems, eventItems, raasiItemsG, monthItems, nallaneramList, raaguList,
    raasiItemsN, nakshatraItems, moonItems, karanaItems, kuligaiList, raasiItemsQ, raasiItemsP,
    raasiItemsV, iconItems, raasiItemsX, offerItems, alertItems, extraItems, muhoorthamIconList,
            holidays, panchangamItems, muslimMonths, raasiItemsA2;
    ArrayList natchathiramList, natchathiram2List, nokkunaalItems, nokkuImages;
    ArrayList natchathiram2Items, bannerItems;
    String selectedDate, dateKeyV, extraText, extraText2, kuligaiLabel;
    RelativeLayout bottomMenuLayout2, bannerLayout;

    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    /**
     * Static, so it holds the activity only through page. It carries one JSON response from the
     * background step to the main thread.
     */
    private static class LastUpdateFeedResponse extends AsyncTask<JSONObject, Integer, Integer> {
        final HomePage1 page;
        private JSONObject jsonObjectLastupdateResponse;

        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                // An empty varargs array throws here. That exception is swallowed, leaving the
                // field null, and lastUpdateResponse then receives null.
                if (jsonObjects != null) {
                    jsonObjectLastupdateResponse = jsonObjects[0];
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            try {
                // Runs on the main thread. Any exception from lastUpdateResponse is swallowed.
                page.lastUpdateResponse(jsonObjectLastupdateResponse);
            } catch (Exception e) {
            }
        }

        LastUpdateFeedResponse(HomePage1 page){
            this.page = page;
        }
    }

    public static class HomePage1FeedResponse extends AsyncTask<JSONObject, Integer, Integer>{
        final HomePage1 page;
        private JSONObject jsonObjectHomePage1Response;

        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                if (jsonObjects != null) {
                    jsonObjectHomePage1Response = jsonObjects[0];
                }

                // showMenu is called on the background thread, before onPostExecute. It receives
                // null if no argument was given.
                page.showMenu(jsonObjectHomePage1Response);

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Integer aVoid) {
            try {
                // The progress bar stays up for 2000 ms after showMenu returns, and is then closed
                // on the main thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try{
                            page.closePB();
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            } catch (Exception e) {
            }
        }

        HomePage1FeedResponse(HomePage1 page){
            this.page = page;
        }

        @Override
        protected void onPreExecute() {
            try{
                // This runs on the main thread before doInBackground, so the bar is visible while
                // the menu is built.
                page.showPB();
                super.onPreExecute();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests the home feed for the month after the date at position.
     */
    public class DownloadDataFromURLHome extends AsyncTask<JSONObject, Integer, Integer> {
        int position;

        DownloadDataFromURLHome( int position){
            this.position = position;
        }

        @Override
        protected void onPostExecute(Integer count) {

        }
        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                // dateList entries are split on "-", with the month in field 1 and the year in
                // field 2. A malformed entry or an out-of-range position throws, the catch below
                // swallows it, and no download starts.
                String[] dateCurrentSplit = ((String) dateList.get(position)).split("-");
                int month = Integer.parseInt(dateCurrentSplit[1]);
                int year = Integer.parseInt(dateCurrentSplit[2]);

                int monthCurrent = month + 1;
                int yearCurrent = year;

                // December of the first year rolls over to January of the second year
                if (monthCurrent == 13 && year == MiddlewareInterface.iFromYear) {
                    monthCurrent = 1;
                    yearCurrent = MiddlewareInterface.iToYear;
                }

                String homeFeedUrl = MiddlewareInterface.HOMEFEED_URL+"?Month="+monthCurrent+"&Year="+yearCurrent;

                String resultUrl = null;
                // The match is a substring test, so an entry that is a prefix of the built URL
                // also matches. For example, an entry ending in "Month=1" matches a URL for
                // Month=10. The first hit in list order wins. If nothing matches, resultUrl stays
                // null and is passed on as null.
                for(int i=0; i < urlList.size(); i++){
                    if(homeFeedUrl.contains((String) urlList.get(i))){
                        resultUrl = (String) urlList.get(i);
                        break;
                    }
                }

                AMI.DownloadDataFromURLHome(HomePage1.this, resultUrl,"HomePage1", 1, HomePage1.this, databaseHelper);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
    /**
     * Requests the home feed for the month before the date at position.
     */
    public class DownloadDataFromURLHome1 extends AsyncTask<JSONObject, Integer, Integer> {
        int position;

        DownloadDataFromURLHome1( int position){
            this.position = position;
        }

        @Override
        protected void onPostExecute(Integer count) {

        }
        @Override
        protected Integer doInBackground(JSONObject... jsonObjects) {
            try {
                String[] dateCurrentSplit = ((String) dateList.get(position)).split("-");
                int month = Integer.parseInt(dateCurrentSplit[1]);
                int year = Integer.parseInt(dateCurrentSplit[2]);

                int monthCurrent = month - 1;
                int yearCurrent = year;

                // January of the second year rolls back to December of the first year
                if (monthCurrent == 0 && year == MiddlewareInterface.iToYear) {
                    monthCurrent = 12;
                    yearCurrent = MiddlewareInterface.iFromYear;
                }

                String homeFeedUrl = MiddlewareInterface.HOMEFEED_URL+"?Month="+monthCurrent+"&Year="+yearCurrent;

                String resultUrl = null;
                for(int i=0; i < urlList.size(); i++){
                    if(homeFeedUrl.contains((String) urlList.get(i))){
                        resultUrl = (String) urlList.get(i);
                        break;
                    }
                }

                AMI.DownloadDataFromURLHome(HomePage1.this, resultUrl,"HomePage1", 1, HomePage1.this, databaseHelper);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    public class firebaseAnalytics extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomePage1.this);
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                // The session timeout is 5000 ms.
                mFirebaseAnalytics.setSessionTimeoutDuration(5000);

                Bundle bundle = new Bundle();

                // Every home-page visit is logged as the same SELECT_CONTENT event, with
                // "Homepage" in all three fields.
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Homepage");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "Homepage");
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Homepage");

                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            } catch (Exception e) {
            }
            return null;
        }
    }

    public class firebaseAnalyticsCategory extends AsyncTask<Void, Void, Void> {
        String category;
        String itemId;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(HomePage1.this);
                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);
                mFirebaseAnalytics.setSessionTimeoutDuration(5000);
                // The screen name is fixed as "Daily calendar", and the screen class is the given
                // category.
                mFirebaseAnalytics.setCurrentScreen(HomePage1.this, "Daily calendar", category);
                Bundle bundle = new Bundle();
                // Concatenating with "" turns a null itemId into the text "null" rather than
                // passing null.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "" + itemId);
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Daily calendar");
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, category);
                bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);

                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

            } catch (Exception e) {
            }
            return null;
        }

        private firebaseAnalyticsCategory(String categoryX, String itemIdX) {
            this.category = categoryX;
            this.itemId = itemIdX;
        }
    }

    public class downloadRaasiImgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Failures are swallowed, so a failed image download leaves nothing to retry from
                // here. The same applies to the two tasks below.
                downloadOfflineRaasiImages();
            }catch (Exception e){
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
    public class downloadCategoryImgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                downloadOfflineCategoryImages();
            }catch (Exception e){
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }
    public class downloadRasiUpdateImgTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                downloadOfflineRasiUpdateImages();
            }catch (Exception e){
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }


    public class DateComparator implements Comparator<HomeViewModel> {

        @Override
        public int compare(HomeViewModel dummy, HomeViewModel dummy2) {
            Double id1 = Double.valueOf(dummy.getItemId());
            Double id2 = Double.valueOf(dummy2.getItemId());

            // Collapses the comparison to exactly -1, 0 or 1.
            return id1.compareTo(id2) < 0 ? -1 : id1.compareTo(id2) > 0 ? 1 : 0;
        }
    }

    public class OnActivityResultTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The Thread is never started; it is used only as a Runnable. Its run() executes
                // on the UI thread, because the adapter and views below must be touched there.
                runOnUiThread(new Thread(new Runnable() {
                    public void run() {
                        // The adapter is rebuilt only if one already exists and the pager is
                        // non-null. Otherwise only the banner step runs.
                        if (adapter != null) {
                            String dateCurrent = (String) dateList.get(currentPosition);
                            int itemCountCurrent = dateList.size();

                            if(recyclerViewPager != null) {
                                // The arguments are positional and must follow the constructor's
                                // parameter order exactly. raasiItemsI is passed twice, at two
                                // separate slots.
                                adapter = new RecyclerAdapter(HomePage1.this,itemCountCurrent,urlList,userName,
                                        categoryTitle, userRaasi, languageK, launchFlag, firstInstallDone, progressBar,
                                        dateTextView2, categoryItemsX, categoryItemsY, categoryItemsZ, categoryItemsA1,
                                        bottomMenuItems, categoryItemsC1, categoryItemsD1, cachedUrlList, categoryItemsF1,
                                        categoryItemsG1, itemList, categoryItemsM1, categoryItemsO1, categoryItemsP1,
                                        categoryItemsQ1, categoryItemsR1, categoryItemsS1, categoryItemsT1, categoryItemsW1, categoryItemsX1,
                                        categoryItemsY1, categoryItemsZ1, horoscopeItems, eventItems, muslimDates, raasiItemsG, monthItems, raasiItemsI,
                                        nallaneramList, raaguList, kuligaiList, nakshatraItems, raasiItemsN, karanaItems, raasiItemsP, raasiItemsQ,
                                        moonItems, natchathiramList, raasiItemsV, iconItems, raasiItemsX, offerItems, alertItems, muhoorthamIconList,
                                        extraItems, raasiItemsA2, natchathiram2List, natchathiram2Items, holidays, categoryItemsU1, panchangamItems,
                                        raasiItemsI, muslimMonths, categoryItemsJ1, categoryItemsK1, categoryItemsN1, nokkunaalItems, nokkuImages,
                                        labelO, labelP, dateCurrent, labelQ, bottomMenuLayout2, labelR, labelT, extraText2, kuligaiLabel,
                                        labelW, labelX, labelY, labelZ, extraTextA, extraTextB, extraTextC, extraTextD, extraTextE, extraTextF, bannerItems);

                                recyclerViewPager.setAdapter(adapter);
                                // A new adapter resets the pager, so scrolling back to
                                // currentPosition keeps the user on the same date.
                                recyclerViewPager.scrollToPosition(currentPosition);
                            }
                        }

                        // The banner is hidden whether or not the adapter was rebuilt.
                        if(bannerLayout.getVisibility() == View.VISIBLE)
                            bannerLayout.setVisibility(View.GONE);
                    }
                }));
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // This Handler is created on the main thread, so the delayed hide runs there, 2000 ms
            // after the work was posted.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    try {
                        if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 2000);
        }

        @Override
        protected void onPreExecute() {
            try{
                super.onPreExecute();
                // The bar is shown before the UI work is posted and is hidden in onPostExecute
                // after a delay.
                if (progressBar != null)
                    progressBar.setVisibility(View.VISIBLE);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
