package com.fenvedex.calendar.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.HttpTrustmanager;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.RxJavaRoom.LocalCacheManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONObject;

public class HomePage1  extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener
        , DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {

    Boolean adsFlag;

    String festivalName;

    String selectedDate;

    String toYear;

    public static String monthview_lastupdated2019;

    DatabaseHelper databaseHelper;

    ProgressBar progressBar;

    String categoryTitle;

    ArrayList cachedUrlList;
    ArrayList categoryItems;

    ArrayList birthdayTypeList,birthdayTitleList,birthdayLinkList,birthdayIdList;
    ArrayList newYearTypeList,newYearTitleList,newYearLinkList,newYearIdList;
    ArrayList peyarchiTypeList,peyarchiTitleList,peyarchiLinkList,peyarchiIdList;


    private void getHomePageData(){
        try {
            LocalCacheManager.getInstance(getApplicationContext()).getHomeData(this);
            LocalCacheManager.getInstance(getApplicationContext()).getHomeExtrasData(this);
            LocalCacheManager.getInstance(getApplicationContext()).getBottomMenuData(this);
            LocalCacheManager.getInstance(getApplicationContext()).getOfflineIconsData(this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private Notification getNotification(String content, String message, Calendar calendar) {
        Resources res = this.getApplicationContext().getResources();
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentTitle(content);
        builder.setContentText(message);
        builder.setSmallIcon(getNotificationIcon());
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId("ID");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        builder.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.icon));

        Intent notificationIntent1 = new Intent(getApplicationContext(), NotesActivity.class);
        notificationIntent1.putExtra("local",true);

        PendingIntent pendingIntent;
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.S){
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
        }else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent1, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        builder.setContentIntent(pendingIntent);

        builder.setWhen(calendar.getTimeInMillis());

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        return notification;
    }

    private int getNotificationIcon() {
        return R.drawable.icon_l;
    }

    private void getResponse(String url, int categoryId, String lastUpdated){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            try {
                                int cId = categoryId;
                                String iiid = "" + cId;
                                Log.d("Reponse", "" + response);
                                if(categoryId == 43) {
                                    String resp = ""+response;
                                    try {
                                        databaseHelper.deleteCategory("44");
                                        databaseHelper.deleteCategory("47");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    try {
                                        databaseHelper.deleteCategory(iiid);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    databaseHelper.mInsertLinks(iiid, "" + resp);
                                    viewCategory();
                                    MiddlewareInterface.prefEditor.putString("birthdaylastupdate",lastUpdated);
                                    MiddlewareInterface.prefEditor.apply();
                                    Intent i = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                    i.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                    i.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                    i.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                    i.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                    i.putExtra("strTitle", categoryTitle);
                                    i.putExtra("strID", "" + categoryId);
                                    startActivityForResult(i, 8);

                                }else if(categoryId == 56) {
                                    String resp = ""+response;
                                    try {
                                        databaseHelper.deleteCategory("568");
                                        databaseHelper.deleteCategory("482");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    try {
                                        databaseHelper.deleteCategory(iiid);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    databaseHelper.mInsertLinks(iiid, "" + resp);
                                    viewCategory();
                                    MiddlewareInterface.prefEditor.putString("newyearlastupdate",lastUpdated);
                                    MiddlewareInterface.prefEditor.apply();
                                    Intent i = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                    i.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                    i.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                    i.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                    i.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                    i.putExtra("strTitle", categoryTitle);
                                    i.putExtra("strID", "" + categoryId);
                                    startActivityForResult(i, 13);

                                }else if(categoryId == 57) {
                                    String resp = ""+response;
                                    try {
                                        databaseHelper.deleteCategory("576");
                                        databaseHelper.deleteCategory("751");
                                        databaseHelper.deleteCategory("475");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    try {
                                        databaseHelper.deleteCategory(iiid);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    databaseHelper.mInsertLinks(iiid, "" + resp);
                                    viewCategory();
                                    MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate",lastUpdated);
                                    MiddlewareInterface.prefEditor.apply();
                                    Intent i = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                    i.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                    i.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                    i.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                    i.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                    i.putExtra("strTitle", categoryTitle);
                                    i.putExtra("strID", "" + categoryId);
                                    startActivityForResult(i, 14);

                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            // Timeouts are not reported to the user
                        }

                        if (message != null) {
                            Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        100000,
                        1,
                        1.0f));
                ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");

            }
        });
    }

    final void getResponse1(String title, String url, int categoryId, final int artoyear, String lastUpdated){
        runOnUiThread(new Runnable(){
            @Override

            public void run() {

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            try {
                                int cId = categoryId;
                                String iiid = ""+cId;
                                Log.d("Reponse", ""+response);
                                if(categoryId == 43) {
                                    String resp = ""+response;
                                    try {
                                        databaseHelper.deleteCategory("44");
                                        databaseHelper.deleteCategory("47");
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    try {
                                        databaseHelper.deleteCategory(iiid);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    databaseHelper.mInsertLinks(iiid, "" + resp);
                                    viewCategory();
                                    MiddlewareInterface.prefEditor.putString("birthdaylastupdate",lastUpdated);
                                    MiddlewareInterface.prefEditor.apply();
                                    Intent i = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                    i.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                    i.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                    i.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                    i.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                    i.putExtra("strTitle", title);
                                    i.putExtra("strID", "" + categoryId);
                                    startActivityForResult(i, 8);

                                }

                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            // Timeouts are not reported to the user
                        }

                        if (message != null) {
                            Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        100000,
                        1,
                        1.0f));
                ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
            }});

    }

    private void getResponse2(int categoryId, String url, String title, String lastUpdated){
        runOnUiThread(new Runnable(){
            @Override

            public void run() {
                try {
                    progressBar.setVisibility(View.VISIBLE);
                    HttpTrustmanager.allowAllSSL();
                    Request<JSONObject> jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (response != null) {
                                try {
                                    int cId = categoryId;
                                    String iiid = "" + cId;
                                    Log.d("Reponse", "" + response);
                                    if(categoryId == 43) {
                                        String resp = ""+response;
                                        try {
                                            databaseHelper.deleteCategory("44");
                                            databaseHelper.deleteCategory("47");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        try {
                                            databaseHelper.deleteCategory(iiid);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(iiid, "" + resp);
                                        viewCategory();
                                        MiddlewareInterface.prefEditor.putString("birthdaylastupdate",lastUpdated);
                                        MiddlewareInterface.prefEditor.apply();
                                        Intent i = new Intent(HomePage1.this, PirandhanaalPalangalActivity.class);
                                        i.putExtra("birthdayPalanSubcategoryTypeList", birthdayTypeList);
                                        i.putExtra("birthdayPalanSubcategoryTitleList", birthdayTitleList);
                                        i.putExtra("birthdayPalanSubcategoryLinkList", birthdayLinkList);
                                        i.putExtra("birthdayPalanSubcategoryIDList", birthdayIdList);
                                        i.putExtra("strTitle", title);
                                        i.putExtra("strID", "" + categoryId);
                                        startActivityForResult(i, 8);

                                    }else if(categoryId == 56) {
                                        String resp = ""+response;
                                        try {
                                            databaseHelper.deleteCategory("568");
                                            databaseHelper.deleteCategory("482");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        try {
                                            databaseHelper.deleteCategory(iiid);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(iiid, "" + resp);
                                        viewCategory();
                                        MiddlewareInterface.prefEditor.putString("newyearlastupdate",lastUpdated);
                                        MiddlewareInterface.prefEditor.apply();
                                        Intent i = new Intent(HomePage1.this, NewYearPalangalActivity.class);
                                        i.putExtra("newYearPalanSubcategoryTypeList", newYearTypeList);
                                        i.putExtra("newYearPalanSubcategoryTitleList", newYearTitleList);
                                        i.putExtra("newYearPalanSubcategoryLinkList", newYearLinkList);
                                        i.putExtra("newYearPalanSubcategoryIDList", newYearIdList);
                                        i.putExtra("strTitle", title);
                                        i.putExtra("strID", "" + categoryId);
                                        startActivityForResult(i, 13);

                                    }else if(categoryId == 57) {
                                        String resp = ""+response;
                                        try {
                                            databaseHelper.deleteCategory("576");
                                            databaseHelper.deleteCategory("751");
                                            databaseHelper.deleteCategory("475");
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        try {
                                            databaseHelper.deleteCategory(iiid);
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        databaseHelper.mInsertLinks(iiid, "" + resp);
                                        viewCategory();
                                        MiddlewareInterface.prefEditor.putString("peyarchipalanlastupdate",lastUpdated);
                                        MiddlewareInterface.prefEditor.apply();
                                        Intent i = new Intent(HomePage1.this, PeyarchiPalangalActivity.class);
                                        i.putExtra("peyarchiPalanSubcategoryTypeList", peyarchiTypeList);
                                        i.putExtra("peyarchiPalanSubcategoryTitleList", peyarchiTitleList);
                                        i.putExtra("peyarchiPalanSubcategoryLinkList", peyarchiLinkList);
                                        i.putExtra("peyarchiPalanSubcategoryIDList", peyarchiIdList);
                                        i.putExtra("strTitle", title);
                                        i.putExtra("strID", "" + categoryId);
                                        startActivityForResult(i, 14);

                                    }
                                    progressBar.setVisibility(View.GONE);
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                        public void onErrorResponse(VolleyError error) {
                            String message = null;
                            if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof TimeoutError) {
                                // Timeouts are not reported to the user
                            }

                            if (message != null) {
                                Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                            }

                        }
                    });

                    jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                            100000,
                            1,
                            1.0f));
                    ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
                }catch (Exception e){
                    e.printStackTrace();
                }
            }});

    }

    private void getResponseMonth(String url, int categoryId, String lastUpdated, final String startUrl){
        try {
            progressBar.setVisibility(View.VISIBLE);

            HttpTrustmanager.allowAllSSL();
            Request<JSONObject> jsonObjectRequest = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {

                    if (response != null) {
                        try {
                            Log.d("Reponse", "" + response);

                            if (categoryId == 2 || categoryId == Integer.parseInt("2" + MiddlewareInterface.iToYear)){
                                String resp = "" + response;
                                String cIIId = "" + categoryId;
                                try {
                                    databaseHelper.deleteCategory(cIIId);
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                try {
                                    databaseHelper.mInsertLinks(cIIId, "" + resp);


                                    viewCategory();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }
                                try {

                                    if (categoryId == 2) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdate", lastUpdated);
                                    }

                                    if (categoryId == Integer.parseInt("2" + MiddlewareInterface.iToYear)) {
                                        MiddlewareInterface.prefEditor.putString("monthlastupdateToYear", lastUpdated);
                                    }

                                    MiddlewareInterface.prefEditor.apply();
                                } catch (Exception e){
                                    e.printStackTrace();
                                }

                                // Follow up with the month view for the configured year
                                getResponse(startUrl+"?year="+toYear, Integer.parseInt("2" + MiddlewareInterface.iToYear), monthview_lastupdated2019);

                            }
                            progressBar.setVisibility(View.GONE);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                }
            }, new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {

                    String message = null;
                    if (error instanceof NetworkError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ServerError) {
                        message = "The server could not be found. Please try again after some time!!";
                    } else if (error instanceof AuthFailureError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof ParseError) {
                        message = "Parsing error! Please try again after some time!!";
                    } else if (error instanceof NoConnectionError) {
                        message = "Cannot connect to Internet...Please check your connection!";
                    } else if (error instanceof TimeoutError) {
                        // Timeouts are not reported to the user
                    }

                    if (message != null) {
                        Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                    }

                }
            });

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    100000,
                    1,
                    1.0f));
            ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getResponse3(String title, String url, int categoryId){
        runOnUiThread(new Runnable(){
            @Override

            public void run() {

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Log.d("Reponse", ""+response);
                        }

                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            // Timeouts are not reported to the user
                        }

                        if (message != null) {
                            Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        100000,
                        1,
                        1.0f));
                ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
            }});

    }

    private void getResponseSubmugurtham(String title, String url, int categoryId, final int artoyear, String lastUpdated){
        runOnUiThread(new Runnable(){
            @Override

            public void run() {

                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (response != null) {
                            Log.d("Reponse", ""+response);
                        }

                    }
                }, new Response.ErrorListener() {
                    public void onErrorResponse(VolleyError error) {
                        String message = null;
                        if (error instanceof NetworkError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ServerError) {
                            message = "The server could not be found. Please try again after some time!!";
                        } else if (error instanceof AuthFailureError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof ParseError) {
                            message = "Parsing error! Please try again after some time!!";
                        } else if (error instanceof NoConnectionError) {
                            message = "Cannot connect to Internet...Please check your connection!";
                        } else if (error instanceof TimeoutError) {
                            // Timeouts are not reported to the user
                        }

                        if (message != null) {
                            Toast.makeText(HomePage1.this, message, Toast.LENGTH_SHORT).show();
                        }

                    }
                });

                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                        100000,
                        1,
                        1.0f));
                ApplicationController.getInstance().addToRequestQueue(jsonObjectRequest, "calendardailyview");
            }});

    }
}
