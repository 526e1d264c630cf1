package com.fenvedex.calendar.Activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GrahaOoraiActivity extends BaseActivity {
    JSONObject responseJson;
    ProgressBar progressBar;
    View shareView;
    String title;
    ArrayList sectionData;
    NestedScrollView scrollView;

    private MiddlewareInterface AMI;

    public GrahaOoraiActivity() {
        AMI = MiddlewareInterface.GetInstance();

    } // end of Constructor

    private void getResponse(String sleader) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
            Cache.Entry entry = cache.get(sleader);
            if (entry == null) {
                try {
                    JsonUTF8Request request = new JsonUTF8Request(Request.Method.GET, sleader,null,
                            new Response.Listener<JSONObject>() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (response!=null) {
                                        try{
                                            responseJson = response;
                                            try {
                                                new GetJSONData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                            }
                                            catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            String message = null;
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (error instanceof TimeoutError) {
                                message = "Connection timed out. Please try again after some time!!";
                            } else if (error instanceof NetworkError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ServerError) {
                                message = "The server could not be found. Please try again after some time!!";
                            } else if (error instanceof AuthFailureError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            } else if (error instanceof ParseError) {
                                message = "Parsing error! Please try again after some time!!";
                            } else if (error instanceof NoConnectionError) {
                                message = "Cannot connect to Internet...Please check your connection!";
                            }
                            if (message != null) {
                                Toast.makeText(GrahaOoraiActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    int socketTimeout = 100000;

                    RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
                    request.setRetryPolicy(policy);

                    ApplicationController.getInstance().addToRequestQueue(request, "calendardailyview");
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            } // end of if
            else {
                try{
                    String jsonString = new String(entry.data, "UTF-8");
                    responseJson =new JSONObject(jsonString);
                    try {
                        new GetJSONData().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }}
                catch (Exception e){
                    e.printStackTrace();
                }
            } // end of else
        } // end of try
        catch (Exception exception) {
            exception.printStackTrace();
        } // end of catch
    } // end of getResponse

    private class GetJSONData extends AsyncTask<Void, String, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        } // end of onPreExecute

        @Override
        protected Void doInBackground(Void... params) {
            if (responseJson != null) {
                try {
                    JSONObject jsonObject =  responseJson;
                    if(jsonObject.has("tmstm")) {
                        jsonObject.getString("tmstm");

                    }
                    if(jsonObject.has("tit")) {
                         jsonObject.getString("tit");
                    }

                    if(jsonObject.has("pg_tit")) {
                        jsonObject.getString("pg_tit");
                    }
                    if(jsonObject.has("sudy")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("sudy"));
                    }
                    if(jsonObject.has("mody")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("mody"));
                    }
                    if(jsonObject.has("tudy")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("tudy"));
                    }
                    if(jsonObject.has("wedy")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("wedy"));
                    }
                    if(jsonObject.has("thdy")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("thdy"));
                    }
                    if(jsonObject.has("frdy")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("frdy"));
                    }
                    if(jsonObject.has("sady")) {
                        getWeekdaysDetails(jsonObject.getJSONObject("sady"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            try {

                LinearLayout horizontalLayout = (LinearLayout) findViewById(R.id.horizontalLlayout);
                for(int i =0;i< ((ArrayList)((ArrayList)sectionData.get(0)).get(0)).size();i++){
                    String timeTxt = (String) ((ArrayList)((ArrayList)sectionData.get(0)).get(0)).get(i);
                    String sundayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(0)).get(1)).get(i);
                    String sundayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(0)).get(2)).get(i);


                    String mondayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(1)).get(1)).get(i);
                    String mondayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(1)).get(2)).get(i);

                    String tuesdayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(2)).get(1)).get(i);
                    String tuesdayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(2)).get(2)).get(i);

                    String wednesdayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(3)).get(1)).get(i);
                    String wednesdayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(3)).get(2)).get(i);

                    String thursdayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(4)).get(1)).get(i);
                    String thursdayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(4)).get(2)).get(i);

                    String fridayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(5)).get(1)).get(i);
                    String fridayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(5)).get(2)).get(i);

                    String saturdayDayTxt = (String) ((ArrayList)((ArrayList)sectionData.get(6)).get(1)).get(i);
                    String saturdayNightTxt = (String) ((ArrayList)((ArrayList)sectionData.get(6)).get(2)).get(i);

                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                    // Add a new view
                    View view = inflater.inflate(R.layout.horizontal_ex_layout, null, false);



                    TextView time = (TextView) view.findViewById(R.id.time);

                    TextView sundayDayString = (TextView) view.findViewById(R.id.sunday_day_string);
                    TextView sundayNightString = (TextView) view.findViewById(R.id.sunday_night_string);
                    TextView sundayDayTV = (TextView) view.findViewById(R.id.sunday_dayTV);
                    TextView sundayNightTV = (TextView) view.findViewById(R.id.sunday_nightTV);

                    TextView mondayDayTV = (TextView) view.findViewById(R.id.monday_dayTV);
                    TextView mondayNightTV = (TextView) view.findViewById(R.id.monday_nightTV);
                    TextView mondayDayString = (TextView) view.findViewById(R.id.monday_day_string);
                    TextView mondayNightString = (TextView) view.findViewById(R.id.monday_night_string);

                    TextView tuesdayDayTV = (TextView) view.findViewById(R.id.tuesday_dayTV);
                    TextView tuesdayNightTV = (TextView) view.findViewById(R.id.tuesday_nightTV);
                    TextView tuesdayDayString = (TextView) view.findViewById(R.id.tuesday_day_string);
                    TextView tuesdayNightString = (TextView) view.findViewById(R.id.tuesday_night_string);

                    TextView wednesdayDayTV = (TextView) view.findViewById(R.id.wednesday_dayTV);
                    TextView wednesdayNightTV = (TextView) view.findViewById(R.id.wednesday_nightTV);
                    TextView wednesdayDayString = (TextView) view.findViewById(R.id.wednesday_day_string);
                    TextView wednesdayNightString = (TextView) view.findViewById(R.id.wednesday_night_string);

                    TextView thursdayDayTV = (TextView) view.findViewById(R.id.thursday_dayTV);
                    TextView thursdayNightTV = (TextView) view.findViewById(R.id.thursday_nightTV);
                    TextView thursdayDayString = (TextView) view.findViewById(R.id.thursday_day_string);
                    TextView thursdayNightString = (TextView) view.findViewById(R.id.thursday_night_string);

                    TextView fridayDayTV = (TextView) view.findViewById(R.id.friday_dayTV);
                    TextView fridayNightTV = (TextView) view.findViewById(R.id.friday_nightTV);
                    TextView fridayDayString = (TextView) view.findViewById(R.id.friday_day_string);
                    TextView fridayNightString = (TextView) view.findViewById(R.id.friday_night_string);

                    TextView saturdayDayTV = (TextView) view.findViewById(R.id.saturday_dayTV);
                    TextView saturdayNightTV = (TextView) view.findViewById(R.id.saturday_nightTV);
                    TextView saturdayDayString = (TextView) view.findViewById(R.id.saturday_day_string);
                    TextView saturdayNightString = (TextView) view.findViewById(R.id.saturday_night_string);

                    time.setText(timeTxt);

                    sundayDayTV.setText(sundayDayTxt);
                    sundayNightTV.setText(sundayNightTxt);
                    sundayDayString.setText(getResources().getString(R.string.dayTamil));
                    sundayNightString.setText(getResources().getString(R.string.nightTamil));

                    mondayDayTV.setText(mondayDayTxt);
                    mondayNightTV.setText(mondayNightTxt);
                    mondayDayString.setText(getResources().getString(R.string.dayTamil));
                    mondayNightString.setText(getResources().getString(R.string.nightTamil));

                    tuesdayDayTV.setText(tuesdayDayTxt);
                    tuesdayNightTV.setText(tuesdayNightTxt);
                    tuesdayDayString.setText(getResources().getString(R.string.dayTamil));
                    tuesdayNightString.setText(getResources().getString(R.string.nightTamil));

                    wednesdayDayTV.setText(wednesdayDayTxt);
                    wednesdayNightTV.setText(wednesdayNightTxt);
                    wednesdayDayString.setText(getResources().getString(R.string.dayTamil));
                    wednesdayNightString.setText(getResources().getString(R.string.nightTamil));

                    thursdayDayTV.setText(thursdayDayTxt);
                    thursdayNightTV.setText(thursdayNightTxt);
                    thursdayDayString.setText(getResources().getString(R.string.dayTamil));
                    thursdayNightString.setText(getResources().getString(R.string.nightTamil));

                    fridayDayTV.setText(fridayDayTxt);
                    fridayNightTV.setText(fridayNightTxt);
                    fridayDayString.setText(getResources().getString(R.string.dayTamil));
                    fridayNightString.setText(getResources().getString(R.string.nightTamil));

                    saturdayDayTV.setText(saturdayDayTxt);
                    saturdayNightTV.setText(saturdayNightTxt);
                    saturdayDayString.setText(getResources().getString(R.string.dayTamil));
                    saturdayNightString.setText(getResources().getString(R.string.nightTamil));

                    horizontalLayout.addView(view);

                    if(progressBar!=null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
                scrollView.setVisibility(View.VISIBLE);
                try {
                    LinearLayout adLayout = (LinearLayout) findViewById(R.id.linear_ad);
                    LinearLayout adLayout300=(LinearLayout)findViewById(R.id.linear_ad1);
                    if(adLayout!=null) {
                        adLayout.removeAllViews();
                        adLayout300.removeAllViews();
                        setAdvertise(adLayout,0);
                        setAdvertise(adLayout300,1);
                    } // end of if
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } // end of try
            catch (Exception exception) {
                exception.printStackTrace();
            } // end of catch
        }

        private void getWeekdaysDetails(JSONObject jsonObject){
            try{
                JSONObject jsonObject1;
                ArrayList time=new ArrayList();
                ArrayList dayTxt=new ArrayList();
                ArrayList nightTxt=new ArrayList();
                ArrayList tempArrayList = new ArrayList();
                String tm="",dy="",ngt="";
                JSONArray jsonArray = jsonObject.getJSONArray("itm");
                for(int i=0;i<jsonArray.length();i++){
                    jsonObject1 = jsonArray.getJSONObject(i);
                    try{
                        tm = jsonObject1.getString("tm");
                        dy = jsonObject1.getString("dy");
                        ngt = jsonObject1.getString("ngt");

                        time.add(tm);
                        dayTxt.add(dy);
                        nightTxt.add(ngt);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                }
                tempArrayList.add(time);
                tempArrayList.add(dayTxt);
                tempArrayList.add(nightTxt);
                sectionData.add(tempArrayList);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void setAdvertise(final LinearLayout adLayout, int bannerType){
        AdView adView  = null;
        try{
            adView = new AdView(GrahaOoraiActivity.this);
            if(bannerType==1) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
           }
            else {
                adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_HEADER_320_50);
            }




            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            adView.setLayoutParams(layoutParams);

            adLayout.addView(adView);

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try{
            adView.setAdListener(new AdListener(){


                @Override
                public void onAdFailedToLoad(LoadAdError i) {
                    // Code to be executed when an ad request fails.
                    Log.d("On Fail called", "Ad");
                    if(adLayout != null) { adLayout.setVisibility(View.GONE);}

                    super.onAdFailedToLoad(i);}

                @Override
                public void onAdLoaded()
                {
                    // Code to be executed when an ad finishes loading.
                    Log.d("On Load called", "Ad");

                    if(adLayout != null) { adLayout.setVisibility(View.VISIBLE);}

                    super.onAdLoaded();
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    private void statusBarColorChange() {
        try {
            Window window = getWindow();
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(Color.parseColor("#e32223"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        try{
            super.onBackPressed();
            progressBar.setVisibility(View.GONE);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.graha_oorai_layout);
        try {


            if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.GINGERBREAD) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        statusBarColorChange();
        scrollView =(NestedScrollView)findViewById(R.id.nested);
        scrollView.setVisibility(View.GONE);
        sectionData = new ArrayList();
        try {
            progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);
            title = (String) getIntent().getSerializableExtra("strTitle");
            String strLink=(String)getIntent().getSerializableExtra("strLink");
            ImageView backImg = (ImageView) findViewById(R.id.backImg);
            TextView header = (TextView) findViewById(R.id.headTitle);


            header.setText(title);

            backImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            if (AMI.isOnline(this)) {
                getResponse(strLink);
            } else {

                getResponse(strLink);
                progressBar.setVisibility(View.GONE);
            }
            try {
                ImageView shareBtn = (ImageView) findViewById(R.id.shareImg);

                shareBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        shareView = arg0;
                        try {
                            if (AMI.isOnline(GrahaOoraiActivity.this)) {
                                progressBar.setVisibility(View.VISIBLE);

                                MiddlewareInterface.shareScreenShot(GrahaOoraiActivity.this, shareView, progressBar);


                            } else {

                                Toast.makeText(GrahaOoraiActivity.this.getApplicationContext(),
                                        "No Internet Connection", Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            } catch (Exception exception) {
                exception.printStackTrace();
            } // end of catch
        }catch (Exception e){
            e.printStackTrace();
        }
    } // end of OnCreate

    public class shareTask extends AsyncTask<Void, Void, Void> {



        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                MiddlewareInterface.shareScreenShot(GrahaOoraiActivity.this, shareView, progressBar);
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void a) {
            try {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            progressBar.setVisibility(View.GONE);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                },2500);

                super.onPostExecute(a);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            super.onPreExecute();
        }

    }

} // end of GrahaOoraiActivity
