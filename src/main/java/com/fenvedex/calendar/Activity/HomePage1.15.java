package com.fenvedex.calendar.Activity;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomProgressbar.CircleProgressBar;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.JsonUTF8Request;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.fenvedex.calendar.Screenshot.ScreenshotType;
import com.fenvedex.calendar.Screenshot.ScreenshotUtils;
import com.fenvedex.calendar.Widget.HomeViewWidget;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.io.File;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * This is the home calendar screen. It receives network results through ResponeHandler and Room
 * results through the database callbacks, and pages dates with recyclerViewPager.
 */
public class HomePage1 extends BaseActivity implements DatePickerDialog.OnDateSetListener,
		MiddlewareInterface.ResponeHandler,
		DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu,
		DatabaseCallbackOfflineIcons {

	private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();
	DatabaseHelper databaseHelper;

	String userName, userRaasi, userNatchathiram;

	Boolean warning;

	Boolean firstInstallDone,shouldScrollRefresh;


	String imgTypeFlag;

	String currentMonth, currentDay, currentMonth2;

	int selectedIndex;
	int currentDatePosition;
	int downloadCount;

	ArrayList itemList;
	ArrayList dateList;
	ArrayList datetimeDataList;

	RelativeLayout contentLayout;
	CircleProgressBar circleProgressBar;
	TextView progressPercentageText;


	private void takeScreenshot() {

		try {
			Bitmap bitmap = ScreenshotUtils.getScreenShot(rootLayout);
			progressBar.setVisibility(View.VISIBLE);
			File imagePath; //screenshot File

			if (bitmap != null) {

				File mainDirectoryName = ScreenshotUtils.getMainDirectoryName(this);
				imagePath = mainDirectoryName;

				// The file name is fixed, so each screenshot overwrites the previous one. The deep
				// link is shared only when a bitmap was captured.
				file = ScreenshotUtils.store(bitmap, "DailyCalendar" + ScreenshotType.FULL + ".jpg", imagePath);
				shareFirebaseDeepLink();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateHomeViewWidget() {
		try {


			// The widget refresh is deferred by one second on the main thread.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					try {
						// This replaces the shared static preferences with "MyPref" in private
						// mode. Other code reading MiddlewareInterface.sharedPref sees this file
						// afterwards.
						MiddlewareInterface.sharedPref = getApplicationContext().getSharedPreferences("MyPref", 0);
						int id = MiddlewareInterface.sharedPref.getInt(HomeViewWidget.WIDGET_ID, 0);

						// An id of 0 means no widget id has been saved, so no broadcast is sent.
						if (id != 0) {
							Intent intent = new Intent(HomePage1.this, HomeViewWidget.class);
							intent.putExtra(HomeViewWidget.WIDGET_ID, id);
							intent.setAction(HomeViewWidget.ACTION_AUTO_UPDATE_WIDGET);
							intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, id);
							sendBroadcast(intent);
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}, 1000);


		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void userguideDetail() {
		try {




			final RelativeLayout subMenu = (RelativeLayout) findViewById(R.id.subMenu);
			TextView userNameTv = (TextView) findViewById(R.id.userNameTv);

			TextView natchathramTV = (TextView) findViewById(R.id.natchathramTV);
			ImageView natchathiramImg = (ImageView) findViewById(R.id.natchathiramSelectImg);

			TextView rasiTV = (TextView) findViewById(R.id.rasiTV);
			ImageView rasiImg = (ImageView) findViewById(R.id.rasiSelectImg);



			Boolean boolean_displayusername = false;
			boolean_displayusername = MiddlewareInterface.sharedPref.getBoolean("displayusername", false);

			// The welcome banner shows at most once. It appears only while "displayusername" is
			// false and a user name is set, and the flag is set to true only after the fade ends.
			if (!boolean_displayusername) {
				try {
					subMenu.setVisibility(View.GONE);

					if (userName != null && userName.length() > 0) {
						try {

							//UserName
							if (userName.length() > 0) {
								userNameTv.setText(getResources().getString(R.string.welome) + " " + userName);

							} else {
								userNameTv.setText(getResources().getString(R.string.welome) + " " + "Guest");

							}

						} catch (Exception e) {
							e.printStackTrace();
						}

						try {

							//Natchathiram
							if (userNatchathiram != null && userNatchathiram.length() > 0) {
								natchathramTV.setText(userNatchathiram);
								natchathiramImg.setImageResource(R.drawable.star_img);

							} else {
								natchathiramImg.setVisibility(View.GONE);
							}
						} catch (Exception e) {

							e.printStackTrace();
						}
						try {


							//Raasi
							if (userRaasi != null && userRaasi.length() > 0) {
								rasiTV.setText(userRaasi);

								String[] raasi_Array = getResources().getStringArray(R.array.raasi_Array);

								// Matching depends on raasi_Array order and needs 12 entries. An
								// unmatched value keeps the layout's default image. A shorter
								// array throws, which is caught, and the banner is still shown.
								if (userRaasi.equalsIgnoreCase(raasi_Array[0])) {
									rasiImg.setImageResource(R.drawable.mesham_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[1])) {
									rasiImg.setImageResource(R.drawable.rishabam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[2])) {
									rasiImg.setImageResource(R.drawable.mithunam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[3])) {
									rasiImg.setImageResource(R.drawable.kadagam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[4])) {
									rasiImg.setImageResource(R.drawable.simmam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[5])) {
									rasiImg.setImageResource(R.drawable.kanni_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[6])) {
									rasiImg.setImageResource(R.drawable.thulam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[7])) {
									rasiImg.setImageResource(R.drawable.viruchagam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[8])) {
									rasiImg.setImageResource(R.drawable.dhanusu_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[9])) {
									rasiImg.setImageResource(R.drawable.magaram_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[10])) {
									rasiImg.setImageResource(R.drawable.kumbam_img);
								} else if (userRaasi.equalsIgnoreCase(raasi_Array[11])) {
									rasiImg.setImageResource(R.drawable.meenam_img);
								}


							} else {
								rasiImg.setVisibility(View.GONE);
							}

						} catch (Exception e) {


							e.printStackTrace();
						}
						subMenu.setVisibility(View.VISIBLE);
						// Fade the welcome banner out after 20 seconds and remember it was shown
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {

								final Animation fadeOut = new AlphaAnimation(1, 0);
								fadeOut.setDuration(3000);
								subMenu.startAnimation(fadeOut);
								fadeOut.setAnimationListener(new Animation.AnimationListener() {

									@Override
									public void onAnimationStart(Animation animation) {

									}


									@Override
									public void onAnimationEnd(Animation animation) {
										subMenu.setVisibility(View.GONE);
										MiddlewareInterface.prefEditor.putBoolean("displayusername", true);
										MiddlewareInterface.prefEditor.apply();
									}

									@Override
									public void onAnimationRepeat(Animation animation) {

									}
								});
							}
						}, 20000);

					} else {
						subMenu.setVisibility(View.GONE);

					}


				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}



	ProgressBar progressBar;
	String databaseurl;
	File file;

	int currentPosition2;


	private void viewGone() {
		try {
			// The content layout is hidden 4 s after this call.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					contentLayout.setVisibility(View.GONE);
				}
			}, 4000);

		} catch (Exception e) {

			e.printStackTrace();
		}
	}



	ArrayList cachedUrlList;



	public int Dp(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel. For example, 3 dp at density
		// 1.5 gives 4.5 + 0.5 = 5.
		return (int) ((float) dp * density + 0.5f);
	}

	ArrayList urlList;

	public void GetDataFromURLLastupdateMonth(final Context activity, final String CalendarUrl, final int page) {

		try {

			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

			Log.d("URLinHomepage", "URL=" + CalendarUrl);

			JsonUTF8Request jsonObjReq = new JsonUTF8Request(Request.Method.GET,
					CalendarUrl, null, new Response.Listener<JSONObject>() {

				@Override
				public void onResponse(JSONObject response) {
					// The page number passed in is forwarded unchanged so the response is applied
					// to the requesting page.
					updateHomeResponse(response, page);
				}
			}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
					String strErrorMsg = error.toString();
					Toast showMessage = null;

					if (error instanceof NetworkError) {
						showMessage = Toast.makeText(activity, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT);
					} else if (error instanceof ServerError) {
						showMessage = Toast.makeText(activity, "The server could not be found. Please try again after some time!!", Toast.LENGTH_SHORT);

					} else if (error instanceof AuthFailureError) {
						showMessage = Toast.makeText(activity, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT);

					} else if (error instanceof ParseError) {
						strErrorMsg = error.toString();
						Log.d("GetDataFromURL", "strErrorMsg=" + strErrorMsg);
						showMessage = Toast.makeText(activity, "Parsing error! Please try again after some time!!", Toast.LENGTH_SHORT);

					} else if (error instanceof NoConnectionError) {
						showMessage = Toast.makeText(activity, "Cannot connect to Internet...Please check your connection!", Toast.LENGTH_SHORT);
					} else if (error instanceof TimeoutError) {
						showMessage = Toast.makeText(activity, "Connection TimeOut! Please check your internet connection.", Toast.LENGTH_SHORT);
					} else {
						showMessage = Toast.makeText(activity, null, Toast.LENGTH_SHORT);
					}

					showMessage.show();

				}
			});

			// Volley timeout of 100000 ms with one retry. A backoff multiplier of 1 doubles the
			// retry's timeout to 200000 ms, so a dead connection can take about five minutes to
			// report an error.
			jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(
					100000,
					1,
					1f));

			ApplicationController.getInstance().addToRequestQueue(jsonObjReq);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void ReceivedResponseFromURL(String url, boolean isValid, JSONObject response, String responseMsg, boolean shouldProceed) {
		try {
			if (isValid) {


				// The URL comparison ignores case. Every valid response that is not the
				// last-updated URL is treated as a home-feed month.
				if (url.equalsIgnoreCase(MiddlewareInterface.LASTUPDATED_URL)) {
					lastUpdateResponse(response);

				} else {

					try {

						try {
							shouldScrollRefresh = false;
							// A home-feed URL is expected to end in "?Month=M&Year=Y". Removing
							// the base and splitting on "&Year=" leaves "?Month=M" and "Y", and
							// the key becomes "month"+M+Y with value M. A URL without "&Year="
							// throws here, which is caught, so createItem still runs.
							String[] dataArray = url.replace(MiddlewareInterface.HOMEFEED_URL, "").split("&Year=");

							String MonthStr = dataArray[0].replace("?Month=", "");

							String YearStr = dataArray[1].replace("&Year=", "");

							MiddlewareInterface.prefEditor.putString("month" + MonthStr + YearStr, MonthStr);
							MiddlewareInterface.prefEditor.apply();
						} catch (Exception e) {
							e.printStackTrace();
						}

						// The spinner stays visible while online because createItem continues
						// loading. Offline, it is hidden at once.
						if (AMI.isOnline(this)) {
							progressBar.setVisibility(View.VISIBLE);
						} else {
							progressBar.setVisibility(View.GONE);

						}


						createItem(1);


					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			} else {
				errorAlertBox(responseMsg, url);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}




	public void callLastUpdate() {
	}


	final void viewCategory() {
		runOnUiThread(new Runnable() {
			public void run() {
				try {


					if (downloadCount != 0) {

						// Integer division sets the step size: with downloadCount 3 each step is
						// 33. The stored count defaults to 1 and is incremented before
						// multiplying, so the first call shows 66 and the next 99. The guard above
						// keeps this from dividing by zero.
						int precentage = (100 / downloadCount);


						SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);

						SharedPreferences.Editor editor = defaultSharedPreferences.edit();
						int edit_preffernce_precentage = defaultSharedPreferences.getInt("offlinedownloadprecentage", 0);
						int edit_preffernce_downloadcount = defaultSharedPreferences.getInt("downloadcount", 1);
						edit_preffernce_downloadcount = edit_preffernce_downloadcount + 1;

						precentage = precentage * edit_preffernce_downloadcount;


						circleProgressBar.setRoundEdgeProgress(false);
						circleProgressBar.setTextSize(52);
						circleProgressBar.setStartPositionInDegrees(90);


						// Progress is only written when it rises and stays at or below 100, so a
						// repeated or late call never moves the ring backwards. The count is saved
						// only alongside a new percentage.
						if (precentage > edit_preffernce_precentage) {

							if (precentage <= 100) {
								circleProgressBar.setProgress(precentage);
								progressPercentageText.setText(precentage + " " + "%");

								editor.putInt("offlinedownloadprecentage", precentage);
								editor.putInt("downloadcount", edit_preffernce_downloadcount);
								editor.commit();
							}
						}


					}

				} catch (Exception e) {
					e.printStackTrace();
				}


			}
		});
	}







	public void calendarLoad(int type) {
		try {
			firstInstallDone = false;


			if (recyclerViewPager != null) {
				shouldScrollRefresh = true;
				// dateList entries are split on "-" with the month in the second field, as in
				// changeDate1. Positions -1 and 0 leave currentMonth2 unchanged.
				try {
					if (currentPosition2 != -1) {
						if (currentPosition2 != 0) {
							currentMonth2 = ((String) dateList.get(currentPosition2)).split("-")[1];
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}


				// A type of 1 pages forward one item, and any other value pages back one.
				// currentPosition2 is updated only when the backward target is not 0.
				if (type == 1) {
					int index = recyclerViewPager.getCurrentPosition() + 1;
					recyclerViewPager.scrollToPosition(index);

				} else {
					int position = recyclerViewPager.getCurrentPosition() - 1;
					if (position != 0) {
						int finalPosition = position;
						currentPosition2 = finalPosition;
						recyclerViewPager.scrollToPosition(finalPosition);
					} else {
						Log.d("Pos", "" + position);
						recyclerViewPager.scrollToPosition(position);
					}
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	String festivalName;

	public void changeDate1(int index) {
		try {
			currentDatePosition = index;

			String date = (String) dateList.get(index);

			String[] dateDetails = date.split("-");

			String selectedMonth = dateDetails[1];
			String selectedDay = dateDetails[2];


			// Only month and day are compared, not the year. Picking the date already shown skips
			// the network and rebuilds the page from local data.
			if (selectedMonth.equalsIgnoreCase(currentMonth) && selectedDay.equalsIgnoreCase(currentDay)) {

				recyclerViewPager.scrollToPosition(index);

				shouldScrollRefresh = false;
				new DownloadDataFromURLHome(index).execute(new JSONObject[0]);

				return;
			}


			progressBar.setVisibility(View.VISIBLE);
			selectedIndex = index;
			currentMonth = selectedMonth;
			currentDay = selectedDay;

			// urlList and dateList must be index-aligned. The URL at this index is fetched for the
			// date at the same index.
			String indexedUrl = (String) urlList.get(index);

			AMI.GetDataFromURLHome(HomePage1.this, indexedUrl, "HomePage1", 1, this, databaseHelper);

			// The request above is issued even when offline. This check only hides the spinner and
			// tells the user.
			boolean isOnline = AMI.isOnline(this);

			if (!isOnline) {
				Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

				progressBar.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}


	}


	public void changeDate2(int index) {
		try {
			currentDatePosition = index;

			String date = (String) dateList.get(index);

			String[] dateDetails = date.split("-");

			String selectedMonth = dateDetails[1];
			String selectedDay = dateDetails[2];


			// Same rule as changeDate1: the same month and day reuse local data, here through
			// DownloadDataFromURLHome1.
			if (selectedMonth.equalsIgnoreCase(currentMonth) && selectedDay.equalsIgnoreCase(currentDay)) {

				recyclerViewPager.scrollToPosition(index);

				shouldScrollRefresh = false;
				new DownloadDataFromURLHome1(index).execute(new JSONObject[0]);

				return;
			}


			progressBar.setVisibility(View.VISIBLE);
			selectedIndex = index;
			currentMonth = selectedMonth;
			currentDay = selectedDay;

			String indexedUrl = (String) urlList.get(index);

			AMI.GetDataFromURLHome(HomePage1.this, indexedUrl, "HomePage1", 1, this, databaseHelper);

			boolean isOnline = AMI.isOnline(this);

			if (!isOnline) {
				Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();

				progressBar.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	String mainIcon;


	RecyclerViewPager recyclerViewPager;
	RelativeLayout rootLayout;

}
