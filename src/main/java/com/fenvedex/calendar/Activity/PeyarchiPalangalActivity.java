/*
 * Shows a portrait screen of tabbed pages, one for each subcategory title passed in the starting
 * intent. Each page is built by PeyarchiPalangalFragment.newInstance from shared lists of ids,
 * types, links, parsed items and more-link groups. onCreate reads the intent extras and calls
 * parsingLinkDetails, which runs setupViewPager. That method binds the adapter to the ViewPager
 * and TabLayout, jumps to a page matching a pending notification link or deep-link id, then swaps
 * the progress bar for the tabs. Page changes count toward interstitial ads and log a Firebase
 * select_content event, and flags in MiddlewareInterface decide when the screen closes itself.
 */
package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Fragment.PeyarchiPalangalFragment;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PeyarchiPalangalActivity extends BaseActivity {

    Toolbar toolBar;
    ProgressBar progressBar;
    TextView headTitle;
    ViewPager viewPager;
    TabLayout tabLayout;
    /**
     * Heading taken from the strTitle extra; it is also the analytics screen name and fills the
     * item name, content type and category of each select_content event.
     */
    String title;
    /**
     * Page index whose subcategory id matched MiddlewareInterface.DEEPLINKING_LINK in the latest
     * setupViewPager run, or -1 when none matched; being static, it outlives this instance.
     */
    public static int deeplinkperyarchipalanpos = -1;
    /**
     * Number of subcategory links from the intent; parsingValues rebuilds the pager only when
     * parsedItems reaches exactly this size.
     */
    int linkCount;

    /**
     * Static copy of the strID extra, so it stays set after this screen finishes until another
     * instance overwrites it.
     */
    public static String peyarchiID;
    String itemId;
    /**
     * Parallel lists from the intent, indexed by page position: ids are matched against deep
     * links, links against notification links, and titles label the tabs and fix the page count.
     */
    ArrayList subcategoryIds,subcategoryTitles,subcategoryLinks,subcategoryTypes;
    Boolean isParsed = false;
    /**
     * parsedItems and moreLinkLists are passed to the adapter as the same list objects held here.
     */
    ArrayList parsedItems = new ArrayList();
    ArrayList moreLinkLists = new ArrayList();
    /**
     * JSON read by parsingValues; while it is null, that method does nothing at all.
     */
    JSONObject itemJson;
    /**
     * Set from the time_period key by parsingValues and handed to every page; stays null if that
     * key never appears.
     */
    String timePeriod;

    /**
     * The draws-system-bar-backgrounds flag is needed for setStatusBarColor to take effect; any
     * failure just leaves the default status bar color.
     */
    private void statusBarColorChange(){
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A child screen returning result 2 closes this screen too, passing result 11 on to
            // whatever started it.
            if (resultCode == 2) {
                Intent returnIntent = new Intent();
                setResult(11, returnIntent);
                finish();
            }
        }catch(Exception e){
            Log.e("Exception", e.toString());
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peyarchi_palangal);
        try {
            // Locks the screen to portrait.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            toolBar = (Toolbar) findViewById(R.id.toolBar);
            tabLayout = (TabLayout) findViewById(R.id.tabs);
            headTitle = (TextView) findViewById(R.id.headTitle);
            // Fixed Tamil heading, shown only until the intent's title replaces it further down.
            headTitle.setText("பெயர்ச்சி பலன்கள்");
            // Tabs stay hidden until setupViewPager has bound them to the pager and made them
            // visible.
            tabLayout.setVisibility(View.GONE);
            viewPager = (ViewPager) findViewById(R.id.viewpagerPeyarchi);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    Log.d("Scroll", "Scroll");
                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Every page change counts toward the interstitial ad logic, even when the
                        // analytics logging below fails.
                        MiddlewareInterface.interstitalAdCount(PeyarchiPalangalActivity.this);
                        try {
                            // Logs only when the pager really sits on the newly selected position.
                            if (viewPager.getCurrentItem() == position) {
                                FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(PeyarchiPalangalActivity.this);
                                mFirebaseAnalytics.setAnalyticsCollectionEnabled(true);

                                // The timeout is in milliseconds, so 5000 ends an idle analytics
                                // session after five seconds.
                                mFirebaseAnalytics.setSessionTimeoutDuration(5000);

                                //Print App Screen Name
                                mFirebaseAnalytics.setCurrentScreen(PeyarchiPalangalActivity.this, title, null);

                                // itemId carries the strID extra, while the same title fills the
                                // name, content type and category.
                                Bundle params = new Bundle();
                                params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
                                params.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
                                params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, title);
                                params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, title);
                                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
                            }
                        }catch(Exception e){
                            e.printStackTrace();
                        }

                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    Log.d("Scroll", "Scroll");
                }
            });

            progressBar = (ProgressBar) findViewById(R.id.progressBar_cyclic);

            final ImageView backImage  = (ImageView)findViewById(R.id.backImg);
            RelativeLayout backLayout = (RelativeLayout)findViewById(R.id.backLayout);
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Both the heading and the back arrow get the zoom animation, but only the
                        // heading's animator is kept, so the screen finishes when that animation
                        // ends rather than on the tap itself.
                        Animator anime = MiddlewareInterface.zoomAnimation(PeyarchiPalangalActivity.this, headTitle);
                        MiddlewareInterface.zoomAnimation(PeyarchiPalangalActivity.this, backImage);

                        anime.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    PeyarchiPalangalActivity.this.finish();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            statusBarColorChange();

            try {
                // Missing extras come back null; a null link list makes size() throw, which skips
                // parsingLinkDetails and leaves the progress bar spinning with no pages.
                subcategoryTypes = (ArrayList) getIntent().getSerializableExtra("peyarchiPalanSubcategoryTypeList");
                subcategoryTitles = (ArrayList) getIntent().getSerializableExtra("peyarchiPalanSubcategoryTitleList");
                subcategoryLinks = (ArrayList) getIntent().getSerializableExtra("peyarchiPalanSubcategoryLinkList");
                subcategoryIds = (ArrayList) getIntent().getSerializableExtra("peyarchiPalanSubcategoryIDList");
                title = (String) getIntent().getSerializableExtra("strTitle");
                itemId = (String) getIntent().getSerializableExtra("strID");
                // The same strID value goes into both the instance itemId and the static
                // peyarchiID.
                peyarchiID = (String) getIntent().getSerializableExtra("strID");
                headTitle.setText(title);
                progressBar.setVisibility(View.VISIBLE);
                linkCount = subcategoryLinks.size();
                // Builds the pager straight from the intent lists; parsedItems is still empty at
                // this point.
                parsingLinkDetails();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // An empty VmPolicy builder enables no checks, so this replaces any earlier VM
                // policy with one that detects nothing.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }catch (Exception e){
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a share action sets this static flag, returning here closes the screen; the flag
        // is then cleared so it does not also close later screens.
        if(MiddlewareInterface.shareClicked){
            finish();
            MiddlewareInterface.shareClicked = false;
        }
    }

    /**
     * Runs after the intent is read; any failure while building the pager is only printed.
     */
    public void parsingLinkDetails(){
        try{
            setupViewPager();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads itemJson into per-field string lists and, if it has a more-link title, appends one
     * more-link group to moreLinkLists, then rebuilds the pager once parsedItems holds linkCount
     * entries.
     */
    private void parsingValues(final int j) {

        if(itemJson != null) {
            if (itemJson != null) {
                try {
                    JSONArray itm = itemJson.getJSONArray("itm");
                    // time_period is optional; when it is absent, the value kept from an earlier
                    // parse remains.
                    if(itemJson.has("time_period")){
                        timePeriod =  itemJson.getString("time_period");
                    }
                    ArrayList arraylists = new ArrayList();
                    ArrayList pubDates = new ArrayList();
                    ArrayList tits = new ArrayList();
                    ArrayList syimgs = new ArrayList();
                    ArrayList lrimgs = new ArrayList();
                    ArrayList video_thumb = new ArrayList();
                    ArrayList video_path = new ArrayList();

                    ArrayList des = new ArrayList();
                    ArrayList shrdes = new ArrayList();
                    ArrayList guid = new ArrayList();

                    ArrayList moreLinkType = new ArrayList();
                    ArrayList moreLinks = new ArrayList();
                    ArrayList moreLink2D = new ArrayList();


                    // A more-link group holds two parallel lists, types first and links second,
                    // with the group title at index 0 paired with a blank link; two entries a and
                    // b give types [title, a, b] and links [blank, la, lb].
                    if (itemJson.has("mrlnk_tit")) {
                        String moreLinkTitle = itemJson.getString("mrlnk_tit");
                        JSONArray moreLinksArray = itemJson.getJSONArray("mrlnk");
                        moreLinkType.add(moreLinkTitle);
                        moreLinks.add("");
                        for (int i = 0; i < moreLinksArray.length(); i++) {
                            JSONObject moreLinksobj = moreLinksArray.getJSONObject(i);
                            // An entry missing tit or lnk adds nothing to either list, so both
                            // lists keep the same length.
                            try {
                                String linkType = moreLinksobj.getString("tit");
                                try {
                                    String moreLinkLink = moreLinksobj.getString("lnk");
                                    moreLinkType.add(linkType);
                                    moreLinks.add(moreLinkLink);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        moreLink2D.add(moreLinkType);
                        moreLink2D.add(moreLinks);
                        moreLinkLists.add(moreLink2D);
                    }

                    // Each field is added only when present, so these lists can end up with
                    // different lengths and their indexes need not line up across items.
                    for (int i = 0; i < itm.length(); i++) {
                        JSONObject actor = itm.getJSONObject(i);
                        // If reading a field throws, the rest of that item's fields are skipped,
                        // but later items are still read.
                        try {
                            if (actor.has("pubDate")) {
                                String pubDate = actor.getString("pubDate");
                                pubDates.add(pubDate);
                            }

                            if (actor.has("tit")) {
                                String tit = actor.getString("tit");
                                tits.add(tit);
                            }

                            if (actor.has("SyImg")) {
                                String syimg = actor.getString("SyImg");
                                syimgs.add(syimg);
                            }

                            if (actor.has("LrImg")) {
                                String lrimg = actor.getString("LrImg");
                                lrimgs.add(lrimg);
                            }

                            if (actor.has("videothumb")) {
                                String videothumb = actor.getString("videothumb");
                                video_thumb.add(videothumb);
                            }

                            if (actor.has("videopath")) {
                                String videopath = actor.getString("videopath");
                                video_path.add(videopath);
                            }

                            if (actor.has("des")) {
                                String desp = actor.getString("des");
                                des.add(desp);
                            }

                            if (actor.has("shrdes")) {
                                String shrdesp = actor.getString("shrdes");
                                shrdes.add(shrdesp);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    arraylists.add(pubDates);
                    arraylists.add(tits);
                    arraylists.add(syimgs);
                    arraylists.add(lrimgs);
                    arraylists.add(video_thumb);

                    arraylists.add(video_path);
                    arraylists.add(des);
                    arraylists.add(shrdes);
                    arraylists.add(guid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Checked even if parsing threw, so the pager is rebuilt whenever the count matches.
            if (parsedItems.size() == linkCount) {
                setupViewPager();
            }
        }
    }

    /**
     * A new adapter is created on every call, so a later call replaces the pages and tab views
     * built by an earlier one.
     */
    private void setupViewPager() {
        try {
            ViewPagerPeyarchiPalanAdapter adapter = new ViewPagerPeyarchiPalanAdapter(getSupportFragmentManager(),getApplicationContext(), parsedItems,subcategoryIds,subcategoryTypes,moreLinkLists,timePeriod,subcategoryLinks);
            // Passing the titles list fixes the page count at one page per subcategory title.
            adapter.addFragment(new PeyarchiPalangalFragment(),subcategoryTitles);
            viewPager.setAdapter(adapter);
            // setupWithViewPager creates the tabs from the adapter's page titles, so it must run
            // before the custom tab views are set below.
            tabLayout.setupWithViewPager(viewPager);

            try{
                // Reset on every setup so a stale position from an earlier run is not kept; with
                // no pending notification it stays -1.
                MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS = -1;
                if(MiddlewareInterface.isNotification) {
                    // The loop does not stop at a match and ignores case, so the last matching
                    // page wins; links [a, B, b] with notification link b end on page 2.
                    for (int temp = 0; temp < subcategoryLinks.size(); temp++) {
                        if (MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK.equalsIgnoreCase((String) subcategoryLinks.get(temp))) {
                            MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS  = temp;
                            viewPager.setCurrentItem(temp);
                        }
                    }
                }
            }catch(Exception e){
                e.printStackTrace();
            }
            try
            {
                deeplinkperyarchipalanpos=-1;
                // Runs after the notification check, so a matching deep-link id overrides the
                // notification page; a null deep link matches nothing.
                for(int temp = 0;temp < subcategoryIds.size();temp++) {
                    if (MiddlewareInterface.DEEPLINKING_LINK != null  && MiddlewareInterface.DEEPLINKING_LINK.equalsIgnoreCase((String)subcategoryIds.get(temp))){
                        deeplinkperyarchipalanpos=temp;
                        viewPager.setCurrentItem(temp);
                    }
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            // Replaces each tab's default label with an inflated tablayout_view that shows the
            // same title.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                tab.setCustomView(adapter.getTabView(i));
            }
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Records the chosen tab in a static field, which stays 0 until a tab is first
                    // selected.
                    tabPs = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Loading is done, so the progress bar gives way to the toolbar and the tabs.
            progressBar.setVisibility(View.GONE);
            toolBar.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Supplies one page per tab title; each page is a fragment from newInstance given its position
     * and every shared list, and each tab label comes from tabTitles.
     */
    class ViewPagerPeyarchiPalanAdapter extends FragmentPagerAdapter {
        ArrayList items, deepLinkIds;
        ArrayList types, tabTitles,links,moreLinks;
        private final List<Fragment> mFragmentList = new ArrayList<>();
        String timePeriod;
        Context context;

        public ViewPagerPeyarchiPalanAdapter(FragmentManager fm, Context context, ArrayList<ArrayList<ArrayList<String>>> items,ArrayList<String> deepLinkIds,ArrayList<String> types,ArrayList<ArrayList<ArrayList<String>>> moreLinks,String timePeriod,ArrayList<String> links) {
            super(fm);
            // Starts empty so getCount returns 0 if addFragment is never called.
            tabTitles = new ArrayList<>();
            this.context = context;
            this.items = items;
            this.deepLinkIds = deepLinkIds;
            this.types = types;
            this.links = links;
            this.moreLinks = moreLinks;
            this.timePeriod = timePeriod;
        }

        /**
         * Replaces the title list rather than appending to it, so the most recent call sets the
         * page count.
         */
        public void addFragment(Fragment fragment, ArrayList<String> tabTitles) {
            mFragmentList.add(fragment);
            this.tabTitles = tabTitles;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for a page only when it is first needed; the fragment
            // manager then keeps that fragment for later visits.
            return PeyarchiPalangalFragment.newInstance(position,items,deepLinkIds,types,tabTitles,moreLinks,timePeriod,links);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) tabTitles.get(position);
        }

        public View getTabView(int position) {
            // Inflated with a null parent, so the tab applies its own layout params to the view.
            View v = LayoutInflater.from(context).inflate(R.layout.tablayout_view, null);

            TextView tv = v.findViewById(R.id.textViewTab);
            tv.setText((CharSequence)  tabTitles.get(position));
            return v;
        }
    }

    /**
     * Position of the most recently selected tab, written by the listener in setupViewPager.
     */
    public static int tabPs;

    /**
     * The null check covers calls made before onCreate has found the progress bar.
     */
    public void progressGone(){
        try{
            if(progressBar != null){
                progressBar.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows the spinner again, with the same guard against a progress bar not yet found.
     */
    public void progressVisible(){
        try{
            if(progressBar != null){
                progressBar.setVisibility(View.VISIBLE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }
}
