package com.fenvedex.calendar.Activity;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Adapter.MonthViewRecyclerAdapter;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomViewPager.BackgroundViewPager2;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.fenvedex.calendar.RxJavaRoom.MonthViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import org.json.JSONObject;

public class MonthViewActivity extends BaseActivity implements
		DatabaseCallbackMonth, MiddlewareInterface.LastUpdateCategoriesResponeHandler {

	ImageView backImage;
	TextView subtitleText;
	TextView dateView, headerText;
	File screenshotFile;
	SharedPreferences prefs;
	ProgressBar progressBar;
	DatabaseHelper databaseHelper;
	BackgroundViewPager2 viewPager;
	CustomPagerAdapter pagerAdapter;

	ArrayList categoryList = new ArrayList();
	ArrayList recentList = new ArrayList();
	NestedScrollView scrollView;

	private MiddlewareInterface middleware = MiddlewareInterface.GetInstance();
	
	List monthData;

	static int cachedIndex = 0;

	public GregorianCalendar month; 

	@Override
	public void onMonthDataLoaded(List<MonthViewModel> list) {

		try {
			Collections.sort(list, new DateComparator());
			this.monthData = list;

			// The pager is built whether or not this flag is set; the flag only decides whether
			// values are first read from the database.
			if (prefs != null && prefs.getBoolean("hasMonthDataInDb", false)) {
				GetAndSetValuesFromDB(list);
			}

			SetViewpagerAdaperFunc();

			scrollView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onMonthDataUpdated() {
		Log.d("room", "onMonthDataUpdated");
	}

	/**
	 * Month ids are compared as numbers, not strings, so "10" sorts after "9". A non-numeric id
	 * throws NumberFormatException, which the caller's catch swallows, leaving the pager unset.
	 */
	public class DateComparator implements Comparator<MonthViewModel> {
		@Override
		public int compare(MonthViewModel date1, MonthViewModel date2) {
			Double monthId1 = Double.valueOf(date1.getMonthId());
			Double monthId2 = Double.valueOf(date2.getMonthId());

			if (monthId1.compareTo(monthId2) < 0) {
				return -1;
			} else if (monthId1.compareTo(monthId2) > 0) {
				return 1;
			} else {
				return 0;
			}
		}
	}

	public void parsingLinkUrlAction() {
		try {
			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			// The default "false" means that on first run the stored stamp differs from the
			// current one, unless the current one is itself "false". A null current stamp also
			// counts as different.
			final String v = preferences.getString("categorylastupdated",
					"false");

			final String lastUpdated = HomePage1.strCateogryLastUpdated;

			try {
				if (!v.equalsIgnoreCase(lastUpdated)) {
					databaseHelper.deleteCategory(HomePage1.categoryID);
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}

			// When the stamps differ, the cached category was deleted just above, so offline this
			// reaches the toast rather than showing stale data.
			if (!middleware.isOnline(this)) {
				String categoryId = "" + HomePage1.categoryID;
				String cateegoryData = databaseHelper
						.getCategory(categoryId);
				if (cateegoryData != null) {
					JSONObject jsonObject = new JSONObject(cateegoryData);
					getCategoryResponse(jsonObject);
				} else {
					VisibleGoneProgress(0);
					Toast.makeText(getApplicationContext(),
							"No Internet Connection", Toast.LENGTH_LONG).show();
				}
			} else {

				if (!v.equalsIgnoreCase(HomePage1.strCateogryLastUpdated)) {

					String catsURL = HomePage1.strMenuCategoryLink;
					if (catsURL == null || catsURL.isEmpty()) {
						HomePage1 homePage1 = new HomePage1();
						middleware.GetDataFromURLLastupdate(this,
								MiddlewareInterface.LASTUPDATED_URL,
								"lastupdate", 111, homePage1);
						SharedPreferences prefs = PreferenceManager
								.getDefaultSharedPreferences(getApplicationContext());
						// The URL falls back to the stored menu link, which may still be empty
						// here.
						catsURL = prefs.getString("strMenuLink", "");
					}

					databaseHelper.deleteCategory(HomePage1.categoryID);

					JsonUTF8Request jsonObjReq = new JsonUTF8Request(
							Request.Method.GET, catsURL, null,
							new Response.Listener<JSONObject>() {

								@Override
								public void onResponse(JSONObject response) {

									if (response != null) {
										try {
											String responseStr = "" + response;
											databaseHelper
													.deleteCategory(HomePage1.categoryID);

											databaseHelper.mInsertLinks(
													HomePage1.categoryID,
													responseStr);
											viewCategory();

											// The stamp is written only after the insert succeeds.
											// If the insert throws, the old stamp stays and the
											// next call fetches again.
											SharedPreferences preferences = PreferenceManager
													.getDefaultSharedPreferences(MonthViewActivity.this);
											SharedPreferences.Editor editor = preferences
													.edit();
											editor.putString(
													"categorylastupdated",
													HomePage1.strCateogryLastUpdated);
											editor.apply();
											getCategoryResponse(response);
										} catch (Exception exception) {
											exception.printStackTrace();
										}
									}
								}
							}, new Response.ErrorListener() {

								@Override
								public void onErrorResponse(VolleyError error) {

									if (progressBar != null) {
										VisibleGoneProgress(0);
									}

									String errorText = null;

									// In Volley NoConnectionError extends NetworkError, so it is
									// caught here. Errors matching no branch, such as a timeout,
									// show no toast.
									if (error instanceof NetworkError) {
										errorText = "Cannot connect to Internet...Please check your connection!";
									} else if (error instanceof ServerError) {
										errorText = "The server could not be found. Please try again after some time!!";
									} else if (error instanceof AuthFailureError) {
										errorText = "Cannot connect to Internet...Please check your connection!";
									} else if (error instanceof ParseError) {
										errorText = "Parsing error! Please try again after some time!!";
									} else if (error instanceof NoConnectionError) {
										errorText = "Cannot connect to Internet...Please check your connection!";
									}

									if (errorText != null) {
										Toast.makeText(MonthViewActivity.this,
												errorText, Toast.LENGTH_SHORT)
												.show();
									}
								}
							});

					// Timeout of 100000 ms, that is 100 seconds per attempt, with Volley's default
					// retry count and backoff.
					jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(100000,
							DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
							DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

					ApplicationController.getInstance().addToRequestQueue(
							jsonObjReq, "calendardailyview");
				} else {
					String categoryId = "" + HomePage1.categoryID;
					String cateegoryData = databaseHelper
							.getCategory(categoryId);
					if (cateegoryData != null) {
						JSONObject jsonObject = new JSONObject(cateegoryData);
						getCategoryResponse(jsonObject);
					}
				}
			}
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}

	 class CustomPagerAdapter extends PagerAdapter {
	 Context context;
	 LayoutInflater inflater;
	 ArrayList days;
	 ArrayList titles;
	 ArrayList details; 
	 int pageCount;
	 View currentView = null;
	 RecyclerView.LayoutManager layoutManager;
	
	 public CustomPagerAdapter(Context context, ArrayList<ArrayList<ArrayList<String>>> days,
	 ArrayList<ArrayList<ArrayList<String>>> tamildays, ArrayList<String> tamilorts,
	 ArrayList<String> tamilmonths, ArrayList<ArrayList<String>> festivaldays,
	 ArrayList<ArrayList<ArrayList<String>>> details, ArrayList<String> titles, int stm,
	 ArrayList<String> tamilday, ArrayList<String> tamildate, ArrayList<String> tmastr) {
	 this.context = context;
	 inflater = (LayoutInflater) context.getSystemService
	 (Context.LAYOUT_INFLATER_SERVICE);
	 this.days = days;
	 this.details = details;
	 this.titles = titles;
	 // The page count is fixed when the adapter is built. Later changes to titles need a new
	 // adapter.
	 pageCount = titles.size();
	 }
	
	 @Override
	 public void destroyItem(ViewGroup container, int position, Object
	 object) {
	 // The root of monthview_adapter_layout must be a LinearLayout, or this cast fails.
	 container.removeView((LinearLayout) object);
	 }
	
	 @Override
	 public int getCount() {
	 return pageCount;
	 }
	
	 @Override
	 public Object instantiateItem(ViewGroup container, int position) {
	 View view = inflater.inflate(R.layout.monthview_adapter_layout, container,
	 false);
	 try {
	 Date date = new Date();
		SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
		int year = Integer.parseInt(yearFormat.format(date));
		// The year comes from the text after the first comma of the title. If the title has no
		// comma or no number there, the exception is logged and the current year is kept.
		try
		{
			// titles hold "<month>, <year>"
			String values = (String) titles.get(position);
			String val[] = values.split(",");
			String finaly = val[1];
			finaly = finaly.trim(); 
			year = Integer.parseInt(finaly);
		}catch(Exception e){
			e.printStackTrace();
		} 

		// Position maps to a zero-based calendar month as position mod 12, so pages 0–23 cover two
		// runs of January to December. A title "March, 2025" at position 14 gives
		// GregorianCalendar(2025, 2, 1). Positions from 24 up match no case and keep the month
		// left by the previous page.
		switch(position)
		 {
		 case 0: case 12:	
			month = new GregorianCalendar(year, 0, 1);
		 break;
		 case 1: case 13:	
			 month = new GregorianCalendar(year, 1, 1);
		 break;
		 case 2: case 14:	
			 month = new GregorianCalendar(year, 2, 1);
		 break;
		 case 3: case 15:	
			 month = new GregorianCalendar(year, 3, 1);
		 break;
		 case 4: case 16:	
			 month = new GregorianCalendar(year, 4, 1);
		 break;
		 case 5: case 17:	
			 month = new GregorianCalendar(year, 5, 1);
		 break;
		 case 6: case 18:	
			 month = new GregorianCalendar(year, 6, 1);
		 break;
		 case 7: case 19:	
			 month = new GregorianCalendar(year, 7, 1);
		 break;
		 case 8: case 20:	
			 month = new GregorianCalendar(year, 8, 1);
		 break;
		 case 9: case 21:	
			 month = new GregorianCalendar(year, 9, 1);
		 break;
		 case 10: case 22:	
			 month = new GregorianCalendar(year, 10, 1);
		 break;
		 case 11: case 23:	
			 month = new GregorianCalendar(year, 11, 1);
		 break;
		 }
		ArrayList list = (ArrayList) details.get(position);
		final RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.monthrecyclerView);
		 
		 // instantiateItem is called on the UI thread, so this runnable runs at once and reads the
		 // month just set, before another page can overwrite the shared field.
		 runOnUiThread(new Runnable() {
			 public void run() {
				 try {
					recyclerView.setNestedScrollingEnabled(false);
			        // Seven columns, one per day of the week.
			        layoutManager = new GridLayoutManager(context,7);
			        recyclerView.setLayoutManager(layoutManager);
					MonthViewRecyclerAdapter monthViewadapter = new MonthViewRecyclerAdapter(context,list,month);
					recyclerView.setAdapter(monthViewadapter);
				}catch (Exception e){
					e.printStackTrace();
				}	
			}
		});
		 }catch (Exception exception) {
		 exception.printStackTrace();
		 }
		
		 container.addView(view);
		 return view;
	 }
	
	 @Override
	 public boolean isViewFromObject(View view, Object object) {
	 // instantiateItem returns the page view itself as its key.
	 return view == object;
	 }
	 }

	public void saveBitmap(Bitmap bitmap) {
		// Every share writes over the same file.
		screenshotFile = new File(Environment.getExternalStorageDirectory()
				+ "/screenshot.png");
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(screenshotFile);
			// A null bitmap throws here. Only IOException is caught in this method, so the
			// exception reaches the caller's catch and sharing is skipped.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
			outputStream.flush();
			outputStream.close();
		} catch (IOException ex) {
		}
	}

	public void shareScreenShot(Activity activity, View view) {
		try {
			Bitmap bitmap = takeScreenshot(view, activity);
			saveBitmap(bitmap);
			if (bitmap != null) {
				shareIt(activity);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void showCachedLogo() {
		try {
			Bitmap bitmap = getSavedImage(getApplicationContext(),
					MiddlewareInterface.logoImageName);
			if (bitmap != null) {
				backImage.setImageBitmap(bitmap);
			} else {
				// The bundled logo is shown when no saved logo image can be read.
				backImage.setImageResource(R.drawable.logo_latest_clb);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class AdvertiseMentTask extends AsyncTask<Void, Void, Void> {
		LinearLayout topAdContainer;
		LinearLayout bottomAdContainer;

		private AdvertiseMentTask(LinearLayout topAdContainer,
				LinearLayout bottomAdContainer) {
			this.topAdContainer = topAdContainer;
			this.bottomAdContainer = bottomAdContainer;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {

			// The ad containers are views, so the work is posted back to the UI thread. Only the
			// top container is checked for null; the bottom one must exist whenever the top one
			// does.
			runOnUiThread(new Thread(new Runnable() {
				public void run() {
					try {
						if (topAdContainer != null) {
							topAdContainer.removeAllViews();
							bottomAdContainer.removeAllViews();
							// Slot 0 fills the top container and slot 1 the bottom.
							setAdvertise(topAdContainer, 0);
							setAdvertise(bottomAdContainer, 1);
						}
					} catch (Exception e) {

					}
				}
			}));
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}

	}

	public class shareTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			VisibleGoneProgress(1);
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				takeScreenshot();
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			try {
				android.os.Handler handler = new android.os.Handler();
				// The progress bar stays up for 2.5 seconds after the screenshot finishes.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							VisibleGoneProgress(0);
						} catch (Exception exception) {
							exception.printStackTrace();
						}
					}
				}, 2500);
				super.onPostExecute(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void startProgress() {
		// set a visibility of the progress bar to visible
		VisibleGoneProgress(1);
		// runs the time consuming task inside the background thread
		Runnable runnable = new Runnable() {
			public void run() {
				// a fake task is assigned since there will be no progress
				// events here
				doFakeWork();
				// hides the progress bar again inside the UI-Thread
				viewPager.post(new Runnable() {
					public void run() {
						VisibleGoneProgress(0);
					}
				});
			}
		};
		// Creates an instance of Thread with the runnable and start it
		new Thread(runnable).start();
	}

	public class downloadImgTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				downloadOfflineImages();
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	public class downloadRaasiImgTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				downloadOfflineRaasiImages();
			} catch (Exception e) {
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}

	}
}
