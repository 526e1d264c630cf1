/*
 * Shows a screen of new-year predictions as a swipeable pager with one tab per subcategory. The
 * caller passes parallel lists of subcategory ids, types, titles and links through Intent extras.
 * onCreate stores them and builds the pager through parsingLinkDetails. getNewyearPalanParse
 * fetches a subcategory's JSON, from the Volley cache if present or else from the network, and
 * hands it to raasiPalanResponse. That method appends the parsed content to itemLists,
 * moreLinkLists and timePeriods, and rebuilds the pager once the response whose position is the
 * last expected one arrives.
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
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Fragment.NewYearPalangalFragment;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("unchecked")
public class NewYearPalangalActivity extends BaseActivity {

	TabLayout tabLayout;

	ViewPager viewPager;

	TextView headTitle;

	ProgressBar progressBar;
	Toolbar toolbar;

	/**
	 * One entry per parsed response, each holding eight string lists in the fixed order set at the
	 * end of raasiPalanResponse.
	 */
	ArrayList<ArrayList<ArrayList<String>>> itemLists = new ArrayList<>();

	/**
	 * Set in onCreate from the same "strID" extra as itemId.
	 */
	public static String strNewYearPalanID;

	ArrayList<String> subcategoryIds;
	ArrayList<String> subcategoryTypes;
	ArrayList<String> subcategoryTitles;
	ArrayList<String> subcategoryLinks;
	/**
	 * Receives one entry per response that carries "time_period", so its order follows the order
	 * in which responses are parsed.
	 */
	ArrayList<String> timePeriods = new ArrayList<>();

	//firebase
	String itemId;

	String title;

	/**
	 * One entry per response that carries "mrlnk_tit": a pair of lists, titles first and links
	 * second.
	 */
	ArrayList<ArrayList<ArrayList<String>>> moreLinkLists = new ArrayList<>();

	/**
	 * Taken from the size of the links list. raasiPalanResponse compares position + 1 against it
	 * to detect the last subcategory.
	 */
	int expectedCount;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tamil_english_year_palangal);

		try {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			statusBarColorChange();

			toolbar = findViewById(R.id.toolBar);
			tabLayout = findViewById(R.id.tabs);

			headTitle = findViewById(R.id.headTitle);
			// Placeholder heading, replaced by the "strTitle" extra further down once the extras
			// are read.
			headTitle.setText("புத்தாண்டுப் பலன்கள்");

			// Stays hidden until setupViewPager has attached the tabs, then it is made visible.
			tabLayout.setVisibility(View.GONE);

			viewPager = findViewById(R.id.viewpagerNewyear);

			viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int i, float v, int i1) {

				}

				// Each page change counts toward the interstitial ad logic, then logs a
				// select_content event whose category is the title at the selected index.
				@Override
				public void onPageSelected(final int i) {
					try {
						MiddlewareInterface.interstitalAdCount(NewYearPalangalActivity.this);
						try {
							// Logs only when the pager still reports the same page, which skips
							// callbacks already outdated by a further page change.
							if (viewPager.getCurrentItem() == i){
								FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(NewYearPalangalActivity.this);
								firebaseAnalytics.setAnalyticsCollectionEnabled(true);
								firebaseAnalytics.setSessionTimeoutDuration(5000);
								firebaseAnalytics.setCurrentScreen(NewYearPalangalActivity.this, title, null);
								Bundle params = new Bundle();
								params.putString("item_id", itemId);
								params.putString("item_name", title);
								params.putString("content_type", title);
								// Assumes subcategoryTitles has at least i + 1 entries. Otherwise
								// get throws and the inner catch drops the event.
								params.putString("item_category", subcategoryTitles.get(i));
								firebaseAnalytics.logEvent("select_content", params);

							}
						}catch (Exception e){
							e.printStackTrace();

						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onPageScrollStateChanged(int i) {

				}
			});

			progressBar = findViewById(R.id.progressBar_cyclic);

			final RelativeLayout backLayout = findViewById(R.id.backLayout);
			final ImageView backImg = findViewById(R.id.backImg);

			backLayout.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					MiddlewareInterface.zoomAnimation1(NewYearPalangalActivity.this, headTitle);
					// Closes the activity when the back icon's zoom animation ends, so the
					// animation finishes playing before the activity goes away.
					MiddlewareInterface.zoomAnimation1(NewYearPalangalActivity.this, backImg).addListener(new Animator.AnimatorListener()
					{
						@Override
						public void onAnimationStart(Animator animation)
						{

						}

						@Override
						public void onAnimationEnd(Animator animation)
						{
							try{
								finish();
							}catch(Exception e){
								e.printStackTrace();
							}
						}

						@Override
						public void onAnimationCancel(Animator animation)
						{

						}

						@Override
						public void onAnimationRepeat(Animator animation)
						{

						}
					});
				}
			});

			try{
				// These casts succeed only if the caller put ArrayList extras under these keys. A
				// missing extra leaves the field null, and subcategoryLinks.size() then throws
				// into the catch below, so the pager is never set up.
				subcategoryTypes = (ArrayList<String>) getIntent().getSerializableExtra("newYearPalanSubcategoryTypeList");
				subcategoryTitles = (ArrayList<String>) getIntent().getSerializableExtra("newYearPalanSubcategoryTitleList");
				subcategoryLinks = (ArrayList<String>) getIntent().getSerializableExtra("newYearPalanSubcategoryLinkList");
				subcategoryIds = (ArrayList<String>) getIntent().getSerializableExtra("newYearPalanSubcategoryIDList");
				title = (String) getIntent().getSerializableExtra("strTitle");
				itemId = (String) getIntent().getSerializableExtra("strID");
				strNewYearPalanID = (String) getIntent().getSerializableExtra("strID");
				headTitle.setText(title);
				// With three links, expectedCount is 3, and only the response for position 2
				// triggers a rebuild in raasiPalanResponse.
				expectedCount = subcategoryLinks.size();
				parsingLinkDetails();
			}catch(Exception e){
				e.printStackTrace();
			}

			try{
				// A builder with no detections enabled, so installing it replaces any earlier VM
				// policy with one that checks nothing.
				StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
				StrictMode.setVmPolicy(builder.build());
			}catch (Exception e){
				e.printStackTrace();
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Builds the pager directly from whatever content lists hold at the time of the call.
	 */
	public void parsingLinkDetails()
	{
		try{
			setupViewPager();
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Index of the most recently selected tab, kept static so it is shared across instances and
	 * survives this activity.
	 */
	public static int tabPs;


	public void progressGone(){
		try{
			if(progressBar != null){
				progressBar.setVisibility(View.GONE);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void progressVisible(){
		try{
			if(progressBar != null){
				progressBar.setVisibility(View.VISIBLE);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Checks the Volley cache first. On a hit, the cached bytes are decoded as UTF-8 JSON and
	 * parsed at once on the calling thread. On a miss, a GET is queued and parsing happens in the
	 * response callback.
	 */
	private void getNewyearPalanParse(String url, final int pos){
		try{
			// Shown here but never hidden on the cache path. Only setupViewPager hides it, and
			// that runs only for the last expected position.
			progressBar.setVisibility(View.VISIBLE);

			Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
			Cache.Entry entry = cache.get(url);
			if (entry != null)
			{
				JSONObject response = null;
				try
				{
					String data = new String(entry.data, "UTF-8");
					response = new JSONObject(data);
					raasiPalanResponse(response, pos);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			else
			{
				Request<JSONObject> jsObjRequest = new JsonUTF8Request(Request.Method.GET, url, null, new Response.Listener<JSONObject>()
				{
					@Override
					public void onResponse(JSONObject response) {
						if (response != null)
						{
							try{

								raasiPalanResponse(response, pos);

							}catch (Exception e){
								e.printStackTrace();
							}
						}
					}
				}, new Response.ErrorListener()
				{
					@Override
					public void onErrorResponse(VolleyError error)
					{
						String errorMsg = null;
						// In Volley, NoConnectionError extends NetworkError, so it is caught by
						// this first branch. Both branches give the same message.
						if (error instanceof NetworkError)
						{
							errorMsg = "Cannot connect to Internet...Please check your connection!";
						}
						else if (error instanceof ServerError)
						{
							errorMsg = "The server could not be found. Please try again after some time!!";
						}
						else if (error instanceof AuthFailureError)
						{
							errorMsg = "Cannot connect to Internet...Please check your connection!";
						}
						else if (error instanceof ParseError)
						{
							errorMsg = "Parsing error! Please try again after some time!!";
						}
						else if (error instanceof NoConnectionError)
						{
							errorMsg = "Cannot connect to Internet...Please check your connection!";
						}
						else if (error instanceof TimeoutError)
						{
							errorMsg = "Connection timed out. Please try again after some time!!";
						}
						// If the error matches none of these types, errorMsg stays null when the
						// Toast is built.
						Toast.makeText(NewYearPalangalActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
					}
				});

				// Sets a 100000 ms socket timeout, one retry and a backoff multiplier of 1.0, so
				// the retry waits just as long as the first attempt.
				jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(100000, 1, 1.0f));
				// The tag lets requests from this screen be found or cancelled as a group through
				// the application's request queue.
				ApplicationController.getInstance().addToRequestQueue(jsObjRequest, "calendardailyview");
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Converts one subcategory response into the shared lists. position only decides whether this
	 * call is the last expected one, not where the data is stored.
	 */
	private void raasiPalanResponse(JSONObject response, int position){
		if (response != null)
		{
			try
			{
				// A response without "itm" throws here. The catch below then skips all parsing,
				// but the last-position check still runs.
				JSONArray listItems = response.getJSONArray("itm");

				if(response.has("time_period"))
				{
					String timePeriod = response.getString("time_period");
					timePeriods.add(timePeriod);
				}

				ArrayList<ArrayList<String>> details = new ArrayList<>();

				ArrayList<String> pubDateList = new ArrayList<>();
				ArrayList<String> titleList = new ArrayList<>();
				ArrayList<String> imageList = new ArrayList<>();
				ArrayList<String> descriptionList = new ArrayList<>();
				ArrayList<String> shortDescriptionList = new ArrayList<>();
				ArrayList<String> videoImageList = new ArrayList<>();
				ArrayList<String> videoUrlList = new ArrayList<>();
				ArrayList<String> lrImageList = new ArrayList<>();

				ArrayList<String> moreLinks = new ArrayList<>();
				ArrayList<String> moreLinksTitle = new ArrayList<>();
				ArrayList<ArrayList<String>> moreLinkList = new ArrayList<>();

				if(response.has("mrlnk_tit"))
				{
					String moreLinkTitle = response.getString("mrlnk_tit");

					JSONArray moreLinksArray = response.getJSONArray("mrlnk");

					// Index 0 of both lists is a header: the section title paired with an empty
					// link. Each real link follows, so a section with two links yields three
					// entries per list.
					moreLinksTitle.add(moreLinkTitle);
					moreLinks.add("");

					for(int j=0; j<moreLinksArray.length(); j++)
					{
						JSONObject moreLinksObj = moreLinksArray.getJSONObject(j);

						try{
							// A link object missing either "tit" or "lnk" is skipped entirely, so
							// the two lists stay the same length.
							String linkTitle = moreLinksObj.getString("tit");
							String link = moreLinksObj.getString("lnk");
							moreLinksTitle.add(linkTitle);
							moreLinks.add(link);
						}catch(Exception e){
							e.printStackTrace();
						}
					}

					moreLinkList.add(moreLinksTitle);
					moreLinkList.add(moreLinks);

					moreLinkLists.add(moreLinkList);
				}

				for(int i=0; i<listItems.length(); i++)
				{
					JSONObject listItemObject = listItems.getJSONObject(i);

					try{

						// Each field is appended only when present. If some items lack a key, the
						// indices of the lists stop lining up with each other and with the items.
						if(listItemObject.has("pubDate"))
						{
							pubDateList.add(listItemObject.getString("pubDate"));
						}

						if(listItemObject.has("tit"))
						{
							titleList.add(listItemObject.getString("tit"));
						}

						if(listItemObject.has("SyImg"))
						{
							imageList.add(listItemObject.getString("SyImg"));
						}

						if(listItemObject.has("LrImg"))
						{
							lrImageList.add(listItemObject.getString("LrImg"));
						}

						if(listItemObject.has("videothumb"))
						{
							videoImageList.add(listItemObject.getString("videothumb"));
						}

						if(listItemObject.has("videopath")){
							videoUrlList.add(listItemObject.getString("videopath"));
						}

						if(listItemObject.has("des")){
							descriptionList.add(listItemObject.getString("des"));
						}

						if(listItemObject.has("shrdes")){
							shortDescriptionList.add(listItemObject.getString("shrdes"));
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}

				// This order is the layout the fragment reads: date, title, SyImg, LrImg,
				// videothumb, videopath, des, shrdes.
				details.add(pubDateList);
				details.add(titleList);
				details.add(imageList);
				details.add(lrImageList);
				details.add(videoImageList);
				details.add(videoUrlList);
				details.add(descriptionList);
				details.add(shortDescriptionList);

				// ArrayList.equals compares contents, so a response whose parsed lists equal an
				// earlier one's, such as the same URL parsed twice, is not added again.
				if(!itemLists.contains(details)){
					itemLists.add(details);
				}

			}
			catch (Exception e)
			{
				e.printStackTrace();
			}

			try{
				// Rebuilds the pager when the last expected position is parsed, even if that
				// response failed to parse.
				if((position + 1) == expectedCount)
				{
					setupViewPager();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}

	private void setupViewPager()
	{
		try{
			// The adapter keeps references to these lists rather than copies, so fragments created
			// later see entries appended after this call.
			ViewPagerTamilEnglishYearPalanAdapter adapter = new ViewPagerTamilEnglishYearPalanAdapter(getSupportFragmentManager(),
				getApplicationContext(), itemLists, subcategoryIds, subcategoryTypes, moreLinkLists, timePeriods, subcategoryLinks);
			NewYearPalangalFragment fragment = new NewYearPalangalFragment();
			// Must come before setAdapter, because getCount reads the tab titles this call sets.
			adapter.addFragment(fragment, subcategoryTitles);
			viewPager.setAdapter(adapter);

			try{
				// Reset before the search so that a stale index from an earlier screen does not
				// persist when no link matches.
				MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS = -1;
				if(MiddlewareInterface.isNotification)
				{
					for(int i=0; i<subcategoryLinks.size(); i++)
					{
						// Matching ignores case and does not stop at the first hit, so with
						// duplicate links the last match decides the page.
						if(MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_LINK.equalsIgnoreCase(subcategoryLinks.get(i)))
						{
							MiddlewareInterface.ONE_SIGNAL_NOTIFICATION_POS = i;
							viewPager.setCurrentItem(i);
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}

			try{
				deeplinknewyearpalanpos = -1;

				// Same search as above, but the deep link is matched against subcategory ids
				// rather than links. A null deep link leaves the position at -1.
				for(int j=0; j<subcategoryIds.size(); j++)
				{
					if(MiddlewareInterface.DEEPLINKING_LINK != null){
						if(MiddlewareInterface.DEEPLINKING_LINK.equalsIgnoreCase(subcategoryIds.get(j)))
						{
							deeplinknewyearpalanpos = j;
							viewPager.setCurrentItem(j);
						}
					}
				}
			}catch(Exception e){
				e.printStackTrace();
			}

			tabLayout.setupWithViewPager(viewPager);

			for (int i = 0; i < tabLayout.getTabCount(); i++) {
				TabLayout.Tab tab = tabLayout.getTabAt(i);
				// Runs after setupWithViewPager has created one tab per adapter page, so the title
				// index lines up with the page index.
				tab.setCustomView(adapter.getTabView(i));
			}

			tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					tabPs = tab.getPosition();
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {

				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {

				}
			});

			progressBar.setVisibility(View.GONE);
			toolbar.setVisibility(View.VISIBLE);
			tabLayout.setVisibility(View.VISIBLE);

		}catch (Exception e){
			e.printStackTrace();
		}
	}

	private void statusBarColorChange()
	{
		try
		{
			Window window = getWindow();

			// Without this flag the window does not draw the status bar background, and
			// setStatusBarColor has no visible effect.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#e32223"));

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	/**
	 * Pages come from the title list rather than mFragmentList: each page is a new
	 * NewYearPalangalFragment that receives all the shared lists plus its own index.
	 */
	class ViewPagerTamilEnglishYearPalanAdapter extends FragmentPagerAdapter
	{
		private final List<Fragment> mFragmentList = new ArrayList<>();
		ArrayList<String> tabTitles;
		Context context;
		ArrayList<ArrayList<ArrayList<String>>> contentLists;
		ArrayList<String> ids;
		ArrayList<String> types;
		ArrayList<ArrayList<ArrayList<String>>> moreLinkLists;
		ArrayList<String> timePeriods;
		ArrayList<String> links;

		public ViewPagerTamilEnglishYearPalanAdapter(FragmentManager fm, Context context, ArrayList<ArrayList<ArrayList<String>>> contentLists, ArrayList<String> ids, ArrayList<String> types, ArrayList<ArrayList<ArrayList<String>>> moreLinkLists, ArrayList<String> timePeriods, ArrayList<String> links)
		{
			super(fm);
			this.context = context;
			this.contentLists = contentLists;
			this.ids = ids;
			this.types = types;
			this.links = links;
			this.moreLinkLists = moreLinkLists;
			this.timePeriods = timePeriods;
		}

		public void addFragment(Fragment fragment, ArrayList<String> title)
		{
			mFragmentList.add(fragment);
			tabTitles = title;
		}

		@Override
		public int getCount()
		{
			return tabTitles.size();
		}

		@Override
		public Fragment getItem(int position)
		{
			// Called by FragmentPagerAdapter only when a page's fragment does not already exist in
			// the FragmentManager, so data that changes afterwards reaches only pages created
			// later.
			return NewYearPalangalFragment.newInstance(position, contentLists, ids, types, tabTitles, moreLinkLists, timePeriods, links);
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return tabTitles.get(position);
		}

		public View getTabView(int position)
		{
			// Inflated with no parent, so the tab view gets default layout parameters when the tab
			// installs it.
			View view = LayoutInflater.from(context).inflate(R.layout.tablayout_view, null);
			TextView txt_title = view.findViewById(R.id.textViewTab);
			txt_title.setText(tabTitles.get(position));
			return view;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		try
		{
			super.onActivityResult(requestCode, resultCode, data);

			// A child that returns result 2 closes this screen too, and passes result 11 up to
			// whoever started it.
			if(resultCode == 2)
			{
				setResult(11, new Intent());
				finish();
			}
		}
		catch (Exception e)
		{
			Log.e("Exception", e.toString());
			e.printStackTrace();
		}
    }

	@Override
	public void onResume() {
		super.onResume();
		// The flag is shared static state. It is cleared after finish() so that other screens
		// resuming later do not also close.
		if(MiddlewareInterface.shareClicked){
			finish();

			MiddlewareInterface.shareClicked = false;
		}
	}

	/**
	 * Index of the subcategory matched by the deep link in setupViewPager, or -1 when there is no
	 * match.
	 */
	public static int deeplinknewyearpalanpos  = -1;

}
