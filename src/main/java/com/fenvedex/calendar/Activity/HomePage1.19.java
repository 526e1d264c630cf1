package com.fenvedex.calendar.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;

public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler,  DatePickerDialog.OnDateSetListener , DatabaseCallbackHome, DatabaseCallbackHomeExtras , DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    RecyclerViewPager recyclerViewPager;
    RecyclerAdapter adapter = null;
    RelativeLayout bannerLayout;


              ArrayList itemList;
              ArrayList itemList2;
            ArrayList dateList;
              ArrayList cachedUrlList;
              ArrayList urlList;
              ArrayList dateStrings;
              int currentPosition ,goFlag,launchFlag;
              String userName;
              String userRaasi,categoryTitle,languageK;
              String extraText;
      ImageView backImage;
            TextView dateTextView2;
            public int isFirstCrntPos;
            RelativeLayout bottomMenuLayout,bottomMenuLayout2;
    ArrayList categoryItemsX;
         ArrayList categoryItemsY;
         ArrayList categoryItemsZ;
         ArrayList categoryItemsA1;
            ArrayList bottomMenuItems;
    ArrayList categoryItemsC1;
    ArrayList categoryItemsD1;
    ArrayList categoryItemsF1;
    ArrayList categoryItemsG1;

    ArrayList categoryItemsM1;
    ArrayList categoryItemsO1;
    ArrayList categoryItemsP1;
    ArrayList categoryItemsQ1;
    ArrayList categoryItemsR1;
    ArrayList categoryItemsS1;
    ArrayList categoryItemsT1;
    ArrayList categoryItemsW1;
    ArrayList categoryItemsX1;
    ArrayList categoryItemsY1;
    ArrayList categoryItemsZ1;
   ArrayList horoscopeItems;
    ArrayList eventItems;
    ArrayList muslimDates;
            ArrayList raasiItemsG;
    ArrayList monthItems;
    ArrayList raasiItemsI;
    ArrayList nallaneramList;
    ArrayList raaguList;
    ArrayList kuligaiList;
    ArrayList nakshatraItems;
        ArrayList raasiItemsN;
    ArrayList karanaItems;
    ArrayList raasiItemsP;
    ArrayList raasiItemsQ;
    ArrayList moonItems;
    ArrayList natchathiramList;
    ArrayList offerItems;
    ArrayList alertItems;
    ArrayList raasiItemsV;
            ArrayList iconItems;
       ArrayList raasiItemsX;
            ArrayList muhoorthamIconList;
      ArrayList extraItems;
              ArrayList raasiItemsA2;
    ArrayList natchathiram2Items;
    ArrayList holidays;
    ArrayList categoryItemsU1;
    ArrayList panchangamItems;

    TextView dateTextView;

    ArrayList muslimMonths;
    ArrayList categoryItemsJ1;
    ArrayList categoryItemsK1;


    ArrayList categoryItemsN1;
    ArrayList nokkunaalItems;
    ArrayList nokkuImages;

    String  selectedDate;
    String labelO,labelP,labelQ,labelR,labelT,labelW,labelX,labelY,labelZ;
    String  extraText2;
    String kuligaiLabel,extraTextA,extraTextB,extraTextC,extraTextD,extraTextE,extraTextF;
    Boolean firstInstallDone;
    ArrayList natchathiram2List;
  DatabaseHelper databaseHelper;
  ArrayList bannerItems;
  Boolean adsFlag;

  ProgressBar progressBar;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // goFlag is set before any branch. When the back image is visible, 111 replaces 1.
            goFlag=1;
            if(backImage.getVisibility()==View.VISIBLE){
                goFlag=111;
            }
            // The close() call does not end this method: the result-code branches and the banner
            // and progress bar steps below still run. This request code is separate from the
            // resultCode 5555 branch further down.
            if(requestCode==5555){
                close();
            }
            // Order matters here: resultCode 1 is tested first, so a request 1111 that returns
            // result 1 goes to the background task and not to the preference reload.
            if(resultCode==1){
                // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
                // queuing behind them on the serial default executor.
                new OnActivityResultTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else   if (requestCode  == 1111   ) {
                // Refreshes the stored profile fields before userguideDetail() runs. A missing key
                // leaves the field null.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                userName = sharedPreferences.getString("username", null);
                userRaasi = sharedPreferences.getString("usernRaasi", null);
                 languageK = sharedPreferences.getString("usernatchatram", null);
                 categoryTitle = sharedPreferences.getString("userdob", null);
                 userguideDetail();
             }
           else    if (resultCode == 2) {


                try{
                    // The pager is rebuilt only if an adapter already exists. Before the first
                    // adapter is set, this result changes nothing.
                    if (adapter != null && recyclerViewPager != null) {
                        // If currentPosition is outside dateList, get() throws before the adapter
                        // is replaced. The inner catch prints the error, and the old adapter stays
                        // in place.
                        String date = (String) dateList.get(currentPosition);
                        int itemCount = dateList.size();
                        // This argument list is repeated in the 5555 and 55 branches. A change to
                        // the RecyclerAdapter constructor has to be made in all three. itemCount
                        // gives one page per entry in dateList.
                        adapter = new RecyclerAdapter(this,itemCount, urlList, userName,
                                categoryTitle, userRaasi, languageK,launchFlag,firstInstallDone,progressBar,dateTextView2,categoryItemsX,categoryItemsY,categoryItemsZ,
                                categoryItemsA1,bottomMenuItems,categoryItemsC1,categoryItemsD1,cachedUrlList,categoryItemsF1,categoryItemsG1,itemList,
                                categoryItemsM1,categoryItemsO1,categoryItemsP1,categoryItemsQ1,categoryItemsR1,categoryItemsS1,categoryItemsT1,categoryItemsW1,
                                categoryItemsX1,categoryItemsY1,categoryItemsZ1,horoscopeItems,eventItems,muslimDates,raasiItemsG,monthItems,raasiItemsI,nallaneramList,
                                raaguList,kuligaiList,nakshatraItems,raasiItemsN,karanaItems,raasiItemsP,raasiItemsQ,moonItems,natchathiramList,
                                offerItems,alertItems,raasiItemsV,iconItems,raasiItemsX,muhoorthamIconList,extraItems,raasiItemsA2,natchathiram2List,
                                natchathiram2Items,holidays,categoryItemsU1,panchangamItems,raasiItemsI,muslimMonths,categoryItemsJ1,categoryItemsK1,
                                categoryItemsN1,nokkunaalItems, nokkuImages,labelO,labelP,date,labelQ,bottomMenuLayout2,labelR,
                                labelT,extraText2,kuligaiLabel,labelW,labelX,labelY,labelZ,extraTextA,extraTextB,
                                extraTextC,extraTextD,extraTextE,extraTextF,bannerItems);


                        recyclerViewPager.setAdapter(adapter);
                        // Keeps the user on the same date after the new adapter is set.
                        recyclerViewPager.scrollToPosition(currentPosition);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else   if (resultCode == 5555){


                try{
                    if (adapter != null) {
                        String date = (String) dateList.get(currentPosition);
                        int itemCount = dateList.size();
                        // This branch reads name, raasi and natchatram from
                        // MiddlewareInterface.sharedPref into locals only, so the userName,
                        // userRaasi and languageK fields keep their old values. It also passes 2
                        // in place of launchFlag.
                        String username = MiddlewareInterface.sharedPref.getString("username", null);
                        String raasi = MiddlewareInterface.sharedPref.getString("usernRaasi", null);
                        String natchatram = MiddlewareInterface.sharedPref.getString("usernatchatram", null);
                        if (recyclerViewPager != null) {
                            adapter = new RecyclerAdapter(this,itemCount, urlList, username,
                                    categoryTitle, raasi, natchatram,2,firstInstallDone,progressBar,
                                    dateTextView2,categoryItemsX,categoryItemsY,categoryItemsZ,categoryItemsA1,
                                    bottomMenuItems,categoryItemsC1,categoryItemsD1,cachedUrlList,categoryItemsF1,categoryItemsG1,itemList,
                                    categoryItemsM1,categoryItemsO1,categoryItemsP1,categoryItemsQ1,categoryItemsR1,categoryItemsS1,categoryItemsT1,categoryItemsW1,
                                    categoryItemsX1,categoryItemsY1,categoryItemsZ1,horoscopeItems,eventItems,muslimDates,raasiItemsG,monthItems,raasiItemsI,nallaneramList,
                                    raaguList,kuligaiList,nakshatraItems,raasiItemsN,karanaItems,raasiItemsP,raasiItemsQ,moonItems,natchathiramList,
                                    offerItems,alertItems,raasiItemsV,iconItems,raasiItemsX,muhoorthamIconList,extraItems,raasiItemsA2,natchathiram2List,
                                    natchathiram2Items,holidays,categoryItemsU1,panchangamItems,raasiItemsI,muslimMonths,categoryItemsJ1,categoryItemsK1,
                                    categoryItemsN1,nokkunaalItems, nokkuImages,labelO,labelP,date,labelQ,bottomMenuLayout2,labelR,
                                    labelT,extraText2,kuligaiLabel,labelW,labelX,labelY,labelZ,extraTextA,extraTextB,
                                    extraTextC,extraTextD,extraTextE,extraTextF,bannerItems);


                            recyclerViewPager.setAdapter(adapter);
                            recyclerViewPager.scrollToPosition(currentPosition);
                        }



                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


             }
            else   if (resultCode == 55) {


                try{
                    if (adapter != null  && recyclerViewPager != null ) {
                        String date = (String) dateList.get(currentPosition);
                        int itemCount = dateList.size();
                        adapter = new RecyclerAdapter(this,itemCount, urlList, userName,
                                categoryTitle, userRaasi, languageK,launchFlag,firstInstallDone,progressBar,dateTextView2,categoryItemsX,categoryItemsY,categoryItemsZ,
                                categoryItemsA1,bottomMenuItems,categoryItemsC1,categoryItemsD1,cachedUrlList,categoryItemsF1,categoryItemsG1,itemList,
                                categoryItemsM1,categoryItemsO1,categoryItemsP1,categoryItemsQ1,categoryItemsR1,categoryItemsS1,categoryItemsT1,categoryItemsW1,
                                categoryItemsX1,categoryItemsY1,categoryItemsZ1,horoscopeItems,eventItems,muslimDates,raasiItemsG,monthItems,raasiItemsI,nallaneramList,
                                raaguList,kuligaiList,nakshatraItems,raasiItemsN,karanaItems,raasiItemsP,raasiItemsQ,moonItems,natchathiramList,
                                offerItems,alertItems,raasiItemsV,iconItems,raasiItemsX,muhoorthamIconList,extraItems,raasiItemsA2,natchathiram2List,
                                natchathiram2Items,holidays,categoryItemsU1,panchangamItems,raasiItemsI,muslimMonths,categoryItemsJ1,categoryItemsK1,
                                categoryItemsN1,nokkunaalItems, nokkuImages,labelO,labelP,date,labelQ,bottomMenuLayout2,labelR,
                                labelT,extraText2,kuligaiLabel,labelW,labelX,labelY,labelZ,extraTextA,extraTextB,
                                extraTextC,extraTextD,extraTextE,extraTextF,bannerItems);


                        recyclerViewPager.setAdapter(adapter);
                        // The scroll target depends on the home row count. With more than 100 rows
                        // it goes to currentPosition. With 100 or fewer (for example exactly 100)
                        // it goes to isFirstCrntPos.
                        if (databaseHelper.getHomeViewModel().size()>100){
                            recyclerViewPager.scrollToPosition(currentPosition);
                        }else {
                            recyclerViewPager.scrollToPosition(isFirstCrntPos);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }else   if (resultCode == 1234) {
                // Result 1234 only hides the banner. The pager is left as it is.
                if (bannerLayout.getVisibility() == View.VISIBLE) {
                    bannerLayout.setVisibility(View.GONE);
                }
            } else    if (MiddlewareInterface.isHomeImgClick) {
                MiddlewareInterface.isHomeImgClick=false;
                if (bannerLayout.getVisibility() == View.VISIBLE) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }

            // Runs after every handled result: hide the banner when returning home and stop the progress indicator
            if(MiddlewareInterface.GO_HOMEPAGE) {
                if (bannerLayout.getVisibility() == View.VISIBLE) {
                    bannerLayout.setVisibility(View.GONE);
                }
            }
            // This step has its own try, so a failure while hiding the bar is printed and does not
            // reach the outer catch.
            try {
                if(progressBar!=null&&progressBar.getVisibility()==View.VISIBLE){
                    progressBar.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.e("Exception", e.toString());

            e.printStackTrace();
        }
    }
}
