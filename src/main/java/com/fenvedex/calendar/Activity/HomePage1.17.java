package com.fenvedex.calendar.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Home screen that also handles network responses, the date picker, and callbacks from the local
 * Room cache.
 */
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener, DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    int count;
    public static String strTitleHead;
    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
    public static String monthcalendarLastUpdate, monthViewUrl, monthview_lastupdated2019;
    public static ArrayList<String> rasipalanId, rasipalanType, rasipalanLinks, rasipalanTitles;
    RecyclerViewPager recyclerViewPager;
    ArrayList itemList, itemList2;
    ArrayList dateStrings, dateList;
    public int isFirstCrntPos;
    Boolean isDateSelected;
    ProgressBar progressBar;
    String fromYearText, selectedDate, toYear, toYearText, extraText;
    ImageView backImage;

    int currentMonthOfYear;

    int selectedPosition;
    String[] monthResponses;

    DatePickerDialog datePickerDialog;

    RelativeLayout bottomMenuLayout;

    TextView progressPercentageText;
    DatabaseHelper databaseHelper;
    String categoryTitle;






    /*clears the cache*/

    public void deleteCache(Context context)  {
        // Failures are ignored, so a partly cleared cache is left as is.
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {}
    }

    /**
     * Deletes recursively. Children go first because a directory can only be removed once empty.
     */
    public boolean deleteDir(File dir)  {
        try {
            if(dir!=null && dir.isDirectory() ){
                String[] children = dir.list();
                int size=0;
                File[] fileArray = dir.listFiles();
                File file=null;
                for(int i=0; i<fileArray.length; i++){
                    file = fileArray[i];
                    size += file.length();
                }

                for (String aChildren : children) {
                    boolean success = deleteDir(new File(dir, aChildren));
                    // Stops at the first child that cannot be deleted, leaving the rest in place
                    // and reporting false.
                    if (!success) {
                        return false;
                    }
                }
                return dir.delete();
            } else if(dir!= null && dir.isFile())  {
                return dir.delete();
            } else  {
                // Null or non-existent paths report false.
                return false;
            }
        }  catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }




    /*deletes the home page content*/
    public void deleteHomeDB(){
        // The two LocalCacheManager deletions report back through this activity's callbacks, while
        // the DatabaseHelper deletion is direct.
        try {
            LocalCacheManager.getInstance(getApplicationContext()).deleteHomeViewExtrasData(this);
            LocalCacheManager.getInstance(getApplicationContext()).deleteHomeBottomMenuData(this);
            databaseHelper.deleteHomeViewData();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getBottomMenuData()  {
    }






    /*getting the first installed dates**/

    public void getFirstInstallDates() {
        try {
            // The list is rebuilt from scratch on every call, so repeated calls do not duplicate
            // dates.
            MiddlewareInterface.firstInstallDateArr = new ArrayList<>();
            for (int i = 0; i < MiddlewareInterface.firstInstallMonthList.size(); i++) {

                // Each entry must be "month-year". A malformed entry aborts the whole loop,
                // leaving the list only partly filled.
                String[] monthyear = MiddlewareInterface.firstInstallMonthList.get(i).split("-");
                int month = Integer.parseInt( monthyear[0]);
                int year = Integer.parseInt(monthyear[1]);
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                // Calendar months are zero-based while the stored month is one-based. For example,
                // "2-2024" sets MONTH to 1 (February).
                cal.set(Calendar.MONTH, month - 1);
                int monthmaxDays = cal.getActualMaximum(Calendar.DATE);

                for (int j = 1; j <= monthmaxDays; j++) {
                    // Dates are built unpadded as day-month-year, e.g. "5-3-2024", so lookups must
                    // use the same unpadded form.
                    String dateStrng = j + "-" + month + "-" + year;
                    MiddlewareInterface.firstInstallDateArr.add(dateStrng);
                }
            }

            Calendar calendar1 = Calendar.getInstance();
            int month1 = calendar1.get(Calendar.MONTH) + 1;
            int year1 = calendar1.get(Calendar.YEAR);
            int day = calendar1.get(Calendar.DAY_OF_MONTH);
            String currentDate = day + "-" + month1 + "-" + year1;
            // Stays -1 when today is not inside any first-install month.
            isFirstCrntPos = MiddlewareInterface.firstInstallDateArr.indexOf(currentDate);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }



    /*** getting the extras months**/

    public void downloadAllData()   {
        try {
            int dbsize = databaseHelper.getHomeViewModel().size();
            // Downloading starts only while fewer than 200 home rows are cached. An empty
            // lastUpdatedMonthList throws here and nothing is downloaded.
            if (dbsize < 200) {
                String[] strDate = MiddlewareInterface.lastUpdatedMonthList.get(0).split("-");
                // Holds one response slot per month listed in lastUpdatedMonthList.
                monthResponses = new String[MiddlewareInterface.lastUpdatedMonthList.size()];
                int month = Integer.parseInt(strDate[0]);
                int year = Integer.parseInt(strDate[1]);
                DownloadMonth(month, year, 1);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }


    }


    /*** Load a saved image from local storage**/

    public Bitmap getSavedImage(Context context, String imagePath)  {
        Bitmap bitmap = null;
        try {
            // Reads from the app's private files directory. The result is null when the file is
            // missing or cannot be decoded.
            FileInputStream inputStream = context.openFileInput(imagePath);
            bitmap = BitmapFactory.decodeStream(inputStream);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;

    }

    /*** goto the selected month month page*/


    public void gotoMonthPage(int month, int year)  {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Calendar calendar = Calendar.getInstance();
            MiddlewareInterface.GO_HOMEPAGE = false;
            // This local copy shadows the selectedPosition field, leaving the field unchanged.
            int selectedPosition = month;

            /**From and To Year Check for Current Month*/
            if(year==2017){
                selectedPosition = 0;
            }
            else if(year!=MiddlewareInterface.iFromYear && year==MiddlewareInterface.iToYear){
                // A month in the to-year (when it differs from the from-year) is shifted by 12 so
                // it lands after the from-year's months. For example, month 3 becomes position 15.
                selectedPosition = month+12;
            }

            currentMonthOfYear = selectedPosition;
            try {

                if (AMI.isOnline(this)) {

                    // Last-update stamps saved for the from-year and to-year month views.
                    String monthlastupdate = MiddlewareInterface.sharedPref.getString("monthlastupdate","false");
                    String monthlastupdate2019 = MiddlewareInterface.sharedPref.getString("monthlastupdateToYear","false");

                    // Both stored stamps are compared with the current ones. When both changed,
                    // both caches are cleared and refetched together. When only one changed, just
                    // that category is cleared. The pref default "false" makes a first run count
                    // as changed.
                    if(!monthcalendarLastUpdate.equalsIgnoreCase(monthlastupdate) && !monthview_lastupdated2019.equalsIgnoreCase(monthlastupdate2019)){

                        try {
                            databaseHelper.deleteCategory("2");
                            databaseHelper.deleteCategory("2"+MiddlewareInterface.iToYear);
                            getResponseMonth(monthViewUrl + "?year=" + extraText, 2, monthcalendarLastUpdate, monthViewUrl);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }else if(!monthcalendarLastUpdate.equalsIgnoreCase(monthlastupdate)){

                        try {
                            databaseHelper.deleteCategory("2");
                            getResponse(monthViewUrl+"?year="+extraText, 2, monthcalendarLastUpdate);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else if(!monthview_lastupdated2019.equalsIgnoreCase(monthlastupdate2019)){

                        try {
                            databaseHelper.deleteCategory("2"+MiddlewareInterface.iToYear);
                            // The to-year category id is "2" followed by the year, so iToYear 2025
                            // gives the string "22025" and the numeric id 22025.
                            getResponse(monthViewUrl+"?year="+toYear, Integer.parseInt("2"+MiddlewareInterface.iToYear), monthview_lastupdated2019);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }else{
                        Intent intent=null;
                        // With nothing new to fetch and no cached month data, the method returns
                        // without opening the month view.
                        if (databaseHelper.getCategory("2") == null) {
                            return;
                        }
                        else{
                            intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                            intent.putExtra("monthviewLink", monthViewUrl);
                            intent.putExtra("crntMonthofYear", currentMonthOfYear);
                            intent.putExtra("flag", 1);
                            startActivityForResult(intent, 1);
                        }
                    }
                }


                else {
                    Intent intent=null;
                    // Offline, the month view opens only from cached category "2".
                    if (databaseHelper.getCategory("2") == null) {
                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                        progressBar.setVisibility(View.GONE);
                    }
                    else{
                        intent = new Intent(getApplicationContext(), MonthViewActivity.class);
                        intent.putExtra("monthviewLink", monthViewUrl);
                        intent.putExtra("crntMonthofYear", currentMonthOfYear);
                        intent.putExtra("flag", 1);
                        startActivityForResult(intent, 1);
                    }
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**Goto Raasipalan*/


    public void gotoRaasipalanPage() {
        Intent intent;
        try {
            if (!AMI.isOnline(this)) {
                // Offline, the page opens only if the first rasipalan category is already cached.
                // Otherwise a toast is shown. An empty rasipalanId list ends in the catch.
                if (databaseHelper.getCategory(""+ rasipalanId.get(0)) == null) {
                    Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                    progressBar.setVisibility(View.GONE);
                } else {
                    intent = new Intent(HomePage1.this,RaasiPalanActivity.class);
                    intent.putExtra("rasipalanType",rasipalanType);
                    intent.putExtra("rasipalanId",rasipalanId);
                    intent.putExtra("rasipalanLinks",rasipalanLinks);
                    intent.putExtra("rasipalanTitles",rasipalanTitles);
                    intent.putExtra("strTitle",strTitleHead);
                    // The request code depends on whether the back image is showing, so the result
                    // handler can tell the two entry points apart.
                    if (backImage.getVisibility() == View.VISIBLE)
                        startActivityForResult(intent, 5555);
                    else
                        startActivityForResult(intent, 11111);
                }
            } else {

                if (databaseHelper.getCategory(""+rasipalanId.get(0)) == null) {
                    // Online with nothing cached, the first category is fetched instead of opening
                    // the page.
                    getResponse3(rasipalanId.get(0), rasipalanLinks.get(0),0);
                } else {
                    intent = new Intent(HomePage1.this,RaasiPalanActivity.class);
                    intent.putExtra("rasipalanType",rasipalanType);
                    intent.putExtra("rasipalanId",rasipalanId);
                    intent.putExtra("rasipalanLinks",rasipalanLinks);
                    intent.putExtra("rasipalanTitles",rasipalanTitles);
                    intent.putExtra("strTitle",strTitleHead);
                    if (backImage.getVisibility() == View.VISIBLE)
                        startActivityForResult(intent, 5555);
                    else
                        startActivityForResult(intent, 11111);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }






    /**Goto Date Selected date*/

    public void gotoSelectedDate() {
        try {
            Calendar calendar=Calendar.getInstance();
            int currentYear=calendar.get(Calendar.YEAR);
            int currentMonth=calendar.get(Calendar.MONTH);
            int currentDate=calendar.get(Calendar.DATE);
            Calendar minDate=Calendar.getInstance();
            // The selectable range runs from 1 January of fromYearText through 31 December of
            // toYear.
            minDate.set(Calendar.YEAR,Integer.parseInt(fromYearText));
            minDate.set(Calendar.MONTH,0);
            minDate.set(Calendar.DATE,1);

            String fromYearString = MiddlewareInterface.sharedPref.getString("fromYearDaily","");
            String toYearString = MiddlewareInterface.sharedPref.getString("toYearDaily","");
            String[] strDate = ((String) dateList.get(recyclerViewPager.getCurrentPosition())).split("-");
            int year = Integer.parseInt(strDate[0]);
            int month = Integer.parseInt(strDate[1]);
            int date = Integer.parseInt(strDate[2]);
            Integer.parseInt(toYearText);
            Calendar maxDate=Calendar.getInstance();
            maxDate.set(Calendar.YEAR,Integer.parseInt(toYear));
            maxDate.set(Calendar.MONTH,11);
            maxDate.set(Calendar.DATE,31);
            try {
                Calendar now1 = Calendar.getInstance();
                // The dialog is created once and re-initialised to today on later calls, so it
                // always opens on the current date.
                if(datePickerDialog==null) {
                    datePickerDialog = DatePickerDialog.newInstance(HomePage1.this, false, now1.get(Calendar.YEAR), now1.get(Calendar.MONTH), now1.get(Calendar.DAY_OF_MONTH));
                }
                else {

                    datePickerDialog.initialize(HomePage1.this, false, now1.get(Calendar.YEAR), now1.get(Calendar.MONTH), now1.get(Calendar.DAY_OF_MONTH));
                }
                datePickerDialog.setMaxDate(maxDate);
                datePickerDialog.setMinDate(minDate);
                datePickerDialog.setThemeDark(false);
                datePickerDialog.vibrate(true);
                datePickerDialog.dismissOnPause(false);
                datePickerDialog.showYearPickerFirst(false);
                datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_1);
                int crimsonRed = getResources().getColor(com.torvavel.fenvedex.R.color.crimson_red);
                datePickerDialog.setAccentColor(crimsonRed);
                datePickerDialog.setAccentColor("#e32223");

                // The tag check keeps a second copy of the dialog from being shown when one is
                // already attached.
                if (getFragmentManager().findFragmentByTag("Datepickerdialog") == null) {
                    datePickerDialog.show(HomePage1.this.getFragmentManager(), "Datepickerdialog");
                }

                datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        try {
                            Calendar selectedDate = Calendar.getInstance();
                            selectedDate.set(Calendar.YEAR,year);
                            selectedDate.set(Calendar.MONTH,monthOfYear);
                            selectedDate.set(Calendar.DATE,dayOfMonth);
                            // The picker's month is zero-based, so one is added to match the
                            // unpadded day-month-year strings in dateList.
                            String currentDate=dayOfMonth+"-"+(monthOfYear+1)+"-"+year;
                            int currentPosition = 0;
                            // The last matching index wins. With no match the pager falls back to
                            // position 0.
                            for(int i=0;i<dateList.size();++i)
                            {
                                if(currentDate.equalsIgnoreCase((String) dateList.get(i)))
                                {
                                    currentPosition=i;
                                }
                            }
                            isDateSelected = true;

                            selectedPosition = currentPosition;
                            recyclerViewPager.scrollToPosition(selectedPosition);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
