/*
 * Shows new-year forecasts as swipeable pages, one page per entry of a list passed in the
 * launching intent, opening at the page index given in the "position" extra. initView reads
 * several parallel lists from the extras. The inner adapter indexes those lists by page position
 * to fill each page. The share button and the link rows under each page read the pager's current
 * item to decide what to share or which page to report. Each page carries its own medium-rectangle
 * ad, destroyed when the page leaves the pager or the activity ends. Sharing builds a Firebase
 * short link asynchronously and opens the chooser only when that succeeds.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;

/**
 * The adapter is an inner class so its pages can call the activity's ad, navigation and pager
 * helpers directly; the fields hold what the click handlers read after setup.
 */
public class NewyearPalangalDetailActivity extends BaseActivity {
    ViewPager viewPager;
    /**
     * Set from the "newyearlink" extra in initView and read only when building the shared deep
     * link.
     */
    String newYearLink;
    TextView headTitle;
    /**
     * Assigned raasiPalan entry 0 each time the adapter builds a page; the same list object is
     * stored every time.
     */
    ArrayList palanTitles;
    ImageView backImage;

    /**
     * The footer ad is set up in its own try, so an ad failure cannot stop the back button, pager
     * and share wiring that follow.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newyear_palangal_detail);
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            LinearLayout linearLayout = findViewById(R.id.linear_ad);
            // Type 0 selects the full-width, auto-height footer ad unit.
            setAdvertise(linearLayout, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            RelativeLayout backIconLayout = findViewById(R.id.backLayout);
            headTitle = findViewById(R.id.headTitle);
            backImage = findViewById(R.id.backImg);
            backIconLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Both views zoom, but only the title's animator gets the listener, so
                        // finish() runs when the title's zoom ends rather than at the tap.
                        Animator anim = MiddlewareInterface.zoomAnimation(NewyearPalangalDetailActivity.this, headTitle);
                        MiddlewareInterface.zoomAnimation(NewyearPalangalDetailActivity.this, backImage);
                        anim.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                try {
                                    finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // If initView fails before the pager is looked up, viewPager stays null; onDestroy
            // checks for that.
            initView();
            statusBarColorChange();
            try {
                // The builder has no detections enabled, and the VM policy is process-wide, so
                // this replaces any VM policy the app set earlier, for every later activity too.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Everything sits in one outer try, so the first failing step skips every step after it,
     * including the deep-link reset and the share wiring. Failing steps include missing extras, a
     * non-numeric position, or a raasiPalan list with fewer than two entries.
     */
    private void initView() {
        try {
            Bundle bundle = new Bundle();
            Intent intent = getIntent();
            bundle = intent.getExtras();
            // position arrives as a String and is parsed at setCurrentItem; "4" opens the fifth
            // page.
            String position = bundle.getString("position");
            String raasiPalanName = bundle.getString("raasiPalanName");
            newYearLink = bundle.getString("newyearlink");
            // The adapter reads raasiPalan as a list of per-page lists at fixed slots: 0, 1 for
            // the name text, 2 and 3 for image URLs, 6 for the HTML body and 7 for the score text.
            // morePalan holds link titles at 0 and URLs at 1, and detailTimeperiod holds one
            // heading string at 0.
            ArrayList timeperiod = (ArrayList) bundle.getSerializable("detailTimeperiod");
            ArrayList morePalanLists = (ArrayList) bundle.getSerializable("morePalan");
            ArrayList raasiPalanLists = (ArrayList) bundle.getSerializable("raasiPalan");
            headTitle.setText(raasiPalanName);
            viewPager = (ViewPager) findViewById(R.id.viewPagerDetail);
            ArrayList imagesList = new ArrayList();
            imagesList.add(R.drawable.messam_d);
            imagesList.add(R.drawable.resibam_d);
            imagesList.add(R.drawable.medhunam_d);
            imagesList.add(R.drawable.kadagam_d);
            imagesList.add(R.drawable.simam_d);
            imagesList.add(R.drawable.kanni_d);
            imagesList.add(R.drawable.thulam_d);
            imagesList.add(R.drawable.viruchagam_d);
            imagesList.add(R.drawable.dhanush_d);
            imagesList.add(R.drawable.magaram_d);
            imagesList.add(R.drawable.kumbam_d);
            imagesList.add(R.drawable.meenam_d);

            // The page count comes from raasiPalan slot 1. ViewPager clamps setCurrentItem to the
            // range 0 to count minus 1, so an out-of-range position opens the first or last page.
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getApplicationContext(), raasiPalanLists, morePalanLists, timeperiod, imagesList);
            viewPager.setAdapter(viewPagerAdapter);
            viewPager.setCurrentItem(Integer.parseInt(position));

            try {
                // These are static, process-wide fields, so every other reader sees null and -1
                // once this screen has been positioned.
                MiddlewareInterface.DEEPLINKING_LINK = null;
                MiddlewareInterface.DEEPLINKING_ID = null;
                MiddlewareInterface.DEEPLINKING_RAASI = null;
                RaasiPalanActivity.deeplinkraasiPos = -1;
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                ImageView shareImg = findViewById(R.id.shareImg);
                shareImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // As with the back button, the share action runs when the zoom
                            // animation ends, not at the tap.
                            Animator anim = MiddlewareInterface.zoomAnimation(NewyearPalangalDetailActivity.this, v);
                            anim.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try {
                                        if (MiddlewareInterface.GetInstance().isOnline(NewyearPalangalDetailActivity.this)) {
                                            // The message uses raasiPalan slot 1 at the current
                                            // page, the same string the adapter shows as the name.
                                            // Title "T" and slot text "A:B" give "T\n\nA:B". The
                                            // slot-6 value read alongside it is not included.
                                            ArrayList exctReportJsonArray = (ArrayList) raasiPalanLists.get(1);
                                            ArrayList comp_score_value = (ArrayList) raasiPalanLists.get(6);
                                            String stringValueCMP = (String) exctReportJsonArray.get(viewPager.getCurrentItem());
                                            String scoreCompValue = (String) comp_score_value.get(viewPager.getCurrentItem());
                                            String shareMsg = raasiPalanName + "\n\n" + stringValueCMP;
                                            shareFirebaseDeepLink(shareMsg);
                                            // The flag is set as soon as link building starts,
                                            // before the asynchronous short-link request finishes
                                            // or the chooser opens.
                                            MiddlewareInterface.shareClicked = true;
                                        } else {
                                            // Offline, no link request is made and only this toast
                                            // appears.
                                            Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * bannerAdType 1 gives the 300x250 medium rectangle used on pager pages, and any other value
     * gives the full-width footer. The container is hidden when loading fails and shown once an ad
     * loads. If creating the AdView throws, adView stays null and setting the listener fails into
     * the second catch.
     */
    private void setAdvertise(LinearLayout container, int bannerAdType) {
        AdView adView = null;
        try {
            adView = new AdView(this);
            if (bannerAdType == 1) {
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_MIDDLE_300_250);
            } else {
                adView.setAdSize(new AdSize(AdSize.FULL_WIDTH, AdSize.AUTO_HEIGHT));
                adView.setAdUnitId(MiddlewareInterface.BANNER_AD_FOOTER_320_50);
            }
            // The ad view is added to the container before loading starts, so the container
            // already holds it when the listener toggles visibility.
            adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.addView(adView);

            // Create an ad request.
            AdRequest adRequest = new AdRequest.Builder().build();

            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    super.onAdFailedToLoad(adError);
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                    super.onAdLoaded();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every list lookup uses the page position as index, so each slot list must be at least as
     * long as slot 1. A shorter list throws inside the page's try, and the page is still added,
     * partly filled.
     */
    private class ViewPagerAdapter extends PagerAdapter {

        Context context;
        LayoutInflater layoutInflater;
        ArrayList imagesList;
        ArrayList raasiPalanLists = new ArrayList();
        ArrayList morePalanLists = new ArrayList();
        ArrayList timings;
        /**
         * Used only for the online check when a link row is clicked.
         */
        private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

        private int count;

        /**
         * The count is fixed here from slot 1's size and never recomputed, so later changes to the
         * lists do not change the number of pages.
         */
        public ViewPagerAdapter(Context context, ArrayList raasiPalanLists, ArrayList morePalanLists, ArrayList timings, ArrayList imagesList) {
            this.context = context;
            layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
            this.imagesList = imagesList;
            this.raasiPalanLists = raasiPalanLists;
            this.morePalanLists = morePalanLists;
            this.timings = timings;
            ArrayList exctReportJsonArray = (ArrayList) this.raasiPalanLists.get(1);
            count = exctReportJsonArray.size();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page root itself as the key, so identity
            // comparison matches page to view.
            return view == object;
        }

        /**
         * Fills one page: ad, name and month, timing texts, HTML body, one of two images, then a
         * row per extra link.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            String exctReportJsonArray, stringValueCMP, scoreCompValue;
            String retroEventsSns;
            ArrayList arrayListPeyarchiTitle, arrayListPeyarchiLink, exctReportFirstElementStringList,
                    exctReportSecondElementStringList, thirdElementStringList, fourthElementStringList, fifthElementStringList,
                    comp_score_value;
            ViewGroup layout;

            View container2 = layoutInflater.inflate(R.layout.peyarchi_palangal_detail_adapter, container, false);
            try {
                arrayListPeyarchiTitle = (ArrayList) morePalanLists.get(0);
                arrayListPeyarchiLink = (ArrayList) morePalanLists.get(1);
                exctReportFirstElementStringList = (ArrayList) raasiPalanLists.get(0);
                exctReportSecondElementStringList = (ArrayList) raasiPalanLists.get(1);
                thirdElementStringList = (ArrayList) raasiPalanLists.get(2);
                fourthElementStringList = (ArrayList) raasiPalanLists.get(3);
                fifthElementStringList = (ArrayList) raasiPalanLists.get(6);
                comp_score_value = (ArrayList) raasiPalanLists.get(7);
                palanTitles = (ArrayList) raasiPalanLists.get(0);
                exctReportJsonArray = (String) exctReportSecondElementStringList.get(position);
                stringValueCMP = (String) thirdElementStringList.get(position);
                scoreCompValue = (String) fifthElementStringList.get(position);
                retroEventsSns = (String) fourthElementStringList.get(position);

                try {
                    LinearLayout linearLayout = container2.findViewById(R.id.linear_ad1);
                    // Each page gets its own ad in linear_ad1, which destroyPageAd later finds and
                    // destroys.
                    setAdvertise(linearLayout, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageView zodiacImg = container2.findViewById(R.id.zodiacImg);
                ImageView imgTwo = container2.findViewById(R.id.rassiDescImg);
                ImageView imgFour = container2.findViewById(R.id.rassiDescImgOffline);
                TextView zodiacNameTv = container2.findViewById(R.id.zodiac_name);
                TextView rasiDescTv = container2.findViewById(R.id.palangalDetailsTv);
                TextView timingTv = container2.findViewById(R.id.palangalTv);
                TextView timingDescTv = container2.findViewById(R.id.timingTv);
                try {
                    // If slot 7 is empty, timingTv keeps its layout text.
                    if (comp_score_value.size() > 0) {
                        timingTv.setText((CharSequence) comp_score_value.get(position));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // nameDesc is found by the same id as zodiacNameTv, so it is the same view, and
                // the split below replaces the raw slot-1 text.
                TextView nameDesc = container2.findViewById(R.id.zodiac_name);
                TextView tamilMonthDesc = container2.findViewById(R.id.tamilMonthTV);
                zodiacNameTv.setText(exctReportJsonArray);


                // Only the first timings entry is used, and it is the same on every page.
                if (timings.size() != 0) {
                    timingDescTv.setText((String) timings.get(0));
                } else {
                    timingDescTv.setVisibility(View.GONE);
                }
                try {
                    // Every "~" is removed before HTML parsing; "a~b<br>c" becomes "ab", a line
                    // break, then "c".
                    scoreCompValue = scoreCompValue.replace("~", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                rasiDescTv.setText(Html.fromHtml(scoreCompValue));
                try {
                    // "Name:Month" puts "Name" in the name view and "Month" in the month view.
                    // "a:b:c" shows "a" and "b" and drops "c". A string without ':' stays whole in
                    // the name view.
                    String[] noOfElemets = exctReportJsonArray.split(":");
                    if (noOfElemets.length > 1) {
                        nameDesc.setText(noOfElemets[0]);
                        tamilMonthDesc.setText(noOfElemets[1]);
                    } else {
                        nameDesc.setText(exctReportJsonArray);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // A non-empty slot-3 URL wins: that image shows alone, and the sign image,
                    // both timing texts and the offline image are hidden. Otherwise a non-empty
                    // slot-2 URL shows the sign image with both timing texts, overriding the
                    // timings check above. With both empty, the earlier visibilities stay.
                    if (retroEventsSns.length() > 0) {
                        MiddlewareInterface.PicassoImageLoadFunc(retroEventsSns, imgTwo);
                        imgTwo.setVisibility(View.VISIBLE);
                        zodiacImg.setVisibility(View.GONE);
                        timingTv.setVisibility(View.GONE);
                        timingDescTv.setVisibility(View.GONE);
                        imgFour.setVisibility(View.GONE);
                    } else if (stringValueCMP.length() > 0) {
                        MiddlewareInterface.PicassoImageLoadFunc(stringValueCMP, zodiacImg);
                        imgTwo.setVisibility(View.GONE);
                        zodiacImg.setVisibility(View.VISIBLE);
                        timingTv.setVisibility(View.VISIBLE);
                        timingDescTv.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                TextView melumPalangal = container2.findViewById(R.id.melumPalangal);
                // Title 0 is the section heading. Rows start at index 1, with titles and links
                // aligned by index, so link 0 is not read.
                melumPalangal.setText((CharSequence) arrayListPeyarchiTitle.get(0));


                layout = container2.findViewById(R.id.inflateLayout);
                for (int i = 1; i < arrayListPeyarchiTitle.size(); i++) {
                    try {
                        // The pager is passed only for layout parameters; the row is attached to
                        // the page's inflateLayout, not the pager.
                        View view = layoutInflater.inflate(R.layout.table_peyarchi_layout, container, false);
                        TextView itemsTv = view.findViewById(R.id.itemsTv);
                        itemsTv.setText((CharSequence) arrayListPeyarchiTitle.get(i));

                        // The row is added before its link is attached, so if links is shorter
                        // than titles the row still appears but has no click handler.
                        layout.addView(view);
                        try {
                            // The URL rides on the view's tag, and the listener reads it from the
                            // clicked view when the animation ends.
                            view.setTag(R.id.palangalurl, (String) arrayListPeyarchiLink.get(i));

                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Animator anim = MiddlewareInterface.zoomAnimation1(NewyearPalangalDetailActivity.this, v);
                                    anim.addListener(new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            try {
                                                String palangalUrl = (String) v.getTag(R.id.palangalurl);
                                                // Online, the linked screen opens with the current
                                                // page as "pos" under request code 1; a result of 2
                                                // from it is handled in onActivityResult.
                                                if (AMI.isOnline(NewyearPalangalDetailActivity.this)) {
                                                    String getpayachiTitle = String.valueOf(itemsTv.getText());
                                                    for (int i = 0; i < arrayListPeyarchiTitle.size(); i++) {
                                                        getpayachiTitle.equalsIgnoreCase((String) arrayListPeyarchiTitle.get(i));
                                                    }
                                                    Intent intent = new Intent(NewyearPalangalDetailActivity.this, PeyarchiAndAanduPalangalActivity.class);
                                                    intent.putExtra("UrlLink", palangalUrl);
                                                    intent.putExtra("pos", viewPager.getCurrentItem());
                                                    startActivityForResult(intent, 1);
                                                } else {
                                                    // offline: open only if the page is already cached
                                                    if (ApplicationController.getInstance().getRequestQueue().getCache().get(palangalUrl) == null) {
                                                        Toast.makeText(NewyearPalangalDetailActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                                        return;
                                                    }
                                                    String getpayachiTitle = String.valueOf(itemsTv.getText());
                                                    for (int i = 0; i < arrayListPeyarchiTitle.size(); i++) {
                                                        getpayachiTitle.equalsIgnoreCase((String) arrayListPeyarchiTitle.get(i));
                                                    }
                                                    Intent intent = new Intent(NewyearPalangalDetailActivity.this, PeyarchiAndAanduPalangalActivity.class);
                                                    intent.putExtra("UrlLink", palangalUrl);
                                                    intent.putExtra("pos", viewPager.getCurrentItem());
                                                    startActivityForResult(intent, 1);
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {

                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {

                                        }
                                    });
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            container.addView(container2);
            return container2;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object
                object) {
            // The page's ads are destroyed before its view is removed. The cast requires the page
            // layout's root to be a RelativeLayout; any other root throws ClassCastException here.
            destroyPageAd((View) object);
            container.removeView((RelativeLayout) object);
        }
    }
    /**
     * Reads the pager's current item when called, so the link points to the page visible when the
     * share animation ended.
     */
    private void shareFirebaseDeepLink(final String shareMsg) {
        try {
            final String appName = (String) getResources().getString(com.onesignal.R.string.app_name);
            final FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
            String sharelink = MiddlewareInterface.SHARE_LINK + "?link=http://www.newsportal.example/redirect?";
            // With newYearLink "L", page id "7" and page 3, this gives "L~~7~~3", appended
            // directly after "redirect?" and followed by "&apn=", the package name and the iOS
            // suffix.
            String extraParams = newYearLink + "~~" + NewYearPalangalActivity.strNewYearPalanID + "~~" + viewPager.getCurrentItem();
            Uri myDeepLink = Uri.parse(sharelink + extraParams + "&apn=" + MiddlewareInterface.PACKAGE_NAME
                    + MiddlewareInterface.SHARE_LINK_IOS);
            dynamicLinks.createDynamicLink()
                    .setLongLink(myDeepLink)
                    .buildShortDynamicLink()
                    .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            if (task.isSuccessful()) {
                                Uri shortLink = task.getResult().getShortLink();
                                Uri previewLink = task.getResult().getPreviewLink();
                                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                                share.setType("text/plain");
                                String emailSubject = "Example Calendar App";
                                share.putExtra(android.content.Intent.EXTRA_SUBJECT, emailSubject);
                                // Text order is message, newline, short link, blank line, app
                                // name; the subject is fixed.
                                String shareText = shareMsg + "\n" + shortLink;
                                share.putExtra(Intent.EXTRA_TEXT, String.valueOf(shareText + "\n\n" + appName));
                                startActivity(Intent.createChooser(share, "Share"));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void statusBarColorChange() {
        try {
            Window window = getWindow();
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (resultCode == 2) {
                setResult(2, new Intent());
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only direct AdView children of linear_ad1 are destroyed; a page without that layout is
     * skipped.
     */
    private void destroyPageAd(View page) {
        LinearLayout adLayout = page.findViewById(R.id.linear_ad1);
        if (adLayout == null) {
            return;
        }
        for (int i = 0; i < adLayout.getChildCount(); i++) {
            if (adLayout.getChildAt(i) instanceof AdView) {
                ((AdView) adLayout.getChildAt(i)).destroy();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pages still attached to the pager, the current one and its kept neighbours, never went
        // through destroyItem, so their ads are destroyed here before super.onDestroy().
        if (viewPager != null) {
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                destroyPageAd(viewPager.getChildAt(i));
            }
        }
        super.onDestroy();
    }
}
