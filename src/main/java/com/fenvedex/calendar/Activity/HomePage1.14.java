package com.fenvedex.calendar.Activity;

import android.Manifest;
import android.animation.Animator;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.NotificationPublisher;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHome;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeBottomMenu;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackHomeExtras;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackOfflineIcons;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import org.json.JSONObject;

// Home screen activity: reading cached files, picking a reminder time, scheduling notifications,
// sharing a deep link, the help overlay and the privacy panel.
public class HomePage1 extends BaseActivity implements MiddlewareInterface.ResponeHandler, DatePickerDialog.OnDateSetListener
        , DatabaseCallbackHome, DatabaseCallbackHomeExtras, DatabaseCallbackHomeBottomMenu, DatabaseCallbackOfflineIcons {
    private MiddlewareInterface middlewareInterface = MiddlewareInterface.GetInstance();
    View loadingView;
    RecyclerViewPager recyclerViewPager;
    EditText descriptionEdit;
    EditText titleEdit;
    TextView timeText;
    int hourOfDay;
    int minute;
    String amPm;
    String homeExtraDataString;
    int homeExtroFlag;
    String categoryTitle;
    ArrayList categoryItems;
    ArrayList categoryExtraItems;
    ArrayList itemList;
    ArrayList extraItemList;
    ArrayList cachedUrlList;
    ArrayList dateList;
    File file;
    Boolean adsFlag;
    String selectedDate;

    ImageView helpImage;
    int helpStep;
    /**
     * Reads a file from the app's private files directory. Lines are joined without separators. If
     * the file is missing or unreadable, null is returned, and an empty file gives "".
     */
    private String readFromFile(String fileName) {
        String ret = null;
        try {
            File file = new File(getFilesDir().getPath() + "/" + fileName);
            FileInputStream inputStream = new FileInputStream(file);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String receiveString = "";
            StringBuilder stringBuilder = new StringBuilder();
            while ((receiveString = bufferedReader.readLine()) != null) {
                stringBuilder.append(receiveString);
            }
            inputStream.close();
            ret = stringBuilder.toString();
        } catch (IOException e) {
        }
        return ret;
    }

    private void remainderTimeOnclickAction() {
        try {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int min = calendar.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            // The picker opens at the current time in 24-hour mode. The "today" values below come
            // from the time the dialog was opened.
            mTimePicker = new TimePickerDialog(HomePage1.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    try {
                        Calendar timeCalendar = Calendar.getInstance();
                        timeCalendar.set(Calendar.HOUR_OF_DAY, selectedHour);
                        timeCalendar.set(Calendar.MINUTE, selectedMinute);
                        // dateList runs one ahead of the pager, so page 0 reads entry 1. Each
                        // entry is split on "-", and its first part must parse as an int. A
                        // shorter list or a malformed entry throws here and is caught below.
                        String monthText = (String) dateList.get(recyclerViewPager.getCurrentPosition() + 1);
                        String[] arrayOriginaldate = monthText.split("-");
                        int monthNumber = Integer.parseInt(arrayOriginaldate[0]);
                        String originaleMont = String.valueOf(monthNumber);
                        String dsatOroginal = arrayOriginaldate[1];
                        String dateOrginal = arrayOriginaldate[2];
                        String dateTODAY = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                        int monthForOriginalMonth = (calendar.get(Calendar.MONTH) + 1);
                        String todaysMonth = String.valueOf(monthForOriginalMonth);
                        String todaysYear = String.valueOf(calendar.get(Calendar.YEAR));
                        hourOfDay = selectedHour;
                        minute = selectedMinute;
                        // selectedDate holds the zero-padded minute text, not a date. hourOfDay
                        // and minute keep the 24-hour values.
                        selectedDate = String.valueOf(selectedMinute);
                        hourText = String.valueOf(selectedHour);
                        int hour = selectedHour;
                        // Converts the 24-hour pick to 12-hour text before zero-padding. For
                        // example, 13:05 shows "01:05 pm", 21:30 shows "09:30 pm", and 12:30 stays
                        // "12:30 pm".
                        if (hour > 12) hour -= 12;
                        if (hour <= 9)
                            hourText = "0" + hour;
                        else
                            hourText = String.valueOf(hour);

                        if (selectedMinute <= 9)
                            selectedDate = "0" + selectedDate;
                        if (selectedHour >= 12)
                            amPm = "pm";
                        else
                            amPm = "am";
                        // Midnight needs its own case because 0 would otherwise show as "00". So
                        // 0:07 shows "12:07 am".
                        if (selectedHour == 0) {
                            hourText = "12";
                            amPm = "am";
                        }
                        timeText.setText(hourText + ":" + selectedDate + " " + amPm);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, hour, min, true);//Yes 24 hour time
            mTimePicker.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String hourText;

    private void restartApp() {
        try {
            Intent mStartActivity = new Intent(getApplicationContext(), SplashActivity.class);
            // CLEAR_TASK with NEW_TASK drops the whole back stack, so the splash screen becomes
            // the only activity.
            mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mStartActivity);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each reminder is stored in the PendingIntent extras together with its title, description and
     * intro text.
     */
    private void scheduleNotification(Notification notification, long futureInMillis, String title, String message, String introText) {
        int notId;
        Intent notificationIntent = new Intent(this, NotificationPublisher.class);
        // notId comes from the stored "notifID" counter and is bumped before the alarm is set, so
        // each reminder gets its own PendingIntent request code. With a shared code,
        // FLAG_UPDATE_CURRENT would overwrite the extras of an earlier pending reminder.
        notId = MiddlewareInterface.sharedPref.getInt("notifID", 0);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION1, notId);
        MiddlewareInterface.prefEditor.putInt("notifID", notId + 1);
        MiddlewareInterface.prefEditor.apply();
        notificationIntent.putExtra("Title", title);
        notificationIntent.putExtra("Desc", message);
        notificationIntent.putExtra("date", introText);
        notificationIntent.putExtra(NotificationPublisher.NOTIFICATION, notification);
        // Android 12 (S) and later reject PendingIntents that have no mutability flag, so
        // FLAG_IMMUTABLE is added only there.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notId, notificationIntent, android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        // futureInMillis is a delay from now, not a wall-clock time. Elapsed realtime ignores
        // clock and time-zone changes. A delay that is zero or negative makes the alarm fire
        // immediately.
        long futureInMillis1 = SystemClock.elapsedRealtime() + futureInMillis;
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // set() lets the system batch the alarm on newer Android versions, so delivery may come
        // later than asked.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, futureInMillis1, pendingIntent);
    }

    private void setAlarmAction(int year, int month, int date, int _hourOfDay, int _minuteOfHour, int _amPM,String introText) {
        try {
            String title = String.valueOf(titleEdit.getText());
            String message = String.valueOf(descriptionEdit.getText());
            Calendar calendar = Calendar.getInstance();
            Calendar currentCalendar = Calendar.getInstance();
            Calendar orginalCalendar = Calendar.getInstance();
            // month arrives 1-based; Calendar months are 0-based, so 3 (March) is stored as 2.
            orginalCalendar.set(Calendar.MONTH, month - 1);
            orginalCalendar.set(Calendar.YEAR, year);
            orginalCalendar.set(Calendar.DAY_OF_MONTH, date);
            int thisYear = calendar.get(Calendar.YEAR);
            long currentTime1 = currentCalendar.getTimeInMillis();
            // Calendar.HOUR is the 12-hour field, so 24-hour input is folded down first. For
            // example, 15 becomes 3 and is set together with AM_PM.
            if (_hourOfDay > 12) _hourOfDay = _hourOfDay - 12;
            orginalCalendar.set(Calendar.HOUR, _hourOfDay);
            orginalCalendar.set(Calendar.MINUTE, _minuteOfHour);
            // Seconds are fixed at 5. Milliseconds keep whatever value getInstance() gave.
            orginalCalendar.set(Calendar.SECOND, 5);
            try {
                // Takes AM/PM from the amPm field set by the time picker, not from _amPM. If amPm
                // is null the exception is caught, and AM_PM keeps the current time's value.
                orginalCalendar.set(Calendar.AM_PM, amPm.equalsIgnoreCase("am") ? Calendar.AM : Calendar.PM);
            } catch (Exception e) {
                e.printStackTrace();
            }
            long futureTime = orginalCalendar.getTimeInMillis();
            // futureTime becomes a delay from now only when the current year and the target year
            // both equal iFromYear or both equal iToYear. Otherwise the epoch value from
            // getTimeInMillis() is passed on unchanged.
            if ((thisYear == MiddlewareInterface.iFromYear && year == MiddlewareInterface.iFromYear)) {
                futureTime = futureTime - currentTime1;
            } else if ((thisYear == MiddlewareInterface.iToYear && year == MiddlewareInterface.iToYear)) {
                futureTime = futureTime - currentTime1;
            }
            Notification notification = getNotification(title, message, orginalCalendar);
            scheduleNotification(notification, futureTime, titleEdit.getText().toString(), descriptionEdit.getText().toString(), introText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void shareFirebaseDeepLink() {
        try {
            String shareImageUrl = (String) cachedUrlList.get(recyclerViewPager.getCurrentPosition());
            String appname = getResources().getString(com.onesignal.R.string.app_name);
            // The deep link carries the current pager position followed by "~~-11". The page index
            // is therefore the only per-page data in the shared link.
            FirebaseDynamicLinks.getInstance().createDynamicLink()
                    .setLongLink(Uri.parse(MiddlewareInterface.SHARE_LINK + "?link=https://www.dailycalendar.example/?" + recyclerViewPager.getCurrentPosition() + "~~-11&apn=" + MiddlewareInterface.PACKAGE_NAME + MiddlewareInterface.SHARE_LINK_IOS))
                    .buildShortDynamicLink()
                    .addOnSuccessListener(new OnSuccessListener<ShortDynamicLink>() {
                        @Override
                        public void onSuccess(ShortDynamicLink shortDynamicLink) {
                            Uri mInvitationUrl = shortDynamicLink.getShortLink();
                            Uri flowchartLink = shortDynamicLink.getPreviewLink();
                            // The FileProvider authority is the package name plus ".provider". A
                            // provider with that authority must be declared, or getUriForFile
                            // throws. The shared file is the one in the file field, not the page's
                            // cached URL.
                            Uri uri = FileProvider.getUriForFile(HomePage1.this,
                                    getApplicationContext()
                                            .getPackageName()
                                            + ".provider",
                                    file);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            // Only the MIME type of the attached file is set. Read permission on
                            // the content URI is granted by the flag above.
                            shareIntent.setDataAndType(null, getContentResolver().getType(uri));
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            String appnameText = appname + " ";
                            appnameText = appnameText.replace("<br/>", "\n");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, mInvitationUrl + "\n\n" + appnameText);
                            startActivity(shareIntent);
                            // The spinner is hidden only after the share sheet has been launched.
                            progressBar.setVisibility(View.GONE);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            String error = e.getMessage();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showHelpImg() {
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(HomePage1.this);
            Boolean help = preferences.getBoolean("homehelp", false);
            if (!help) {
                helpImage.setVisibility(View.VISIBLE);
                helpImage.setImageResource(R.drawable.u1);
                helpImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Each tap moves one step through u1, u2 and u3. The third tap
                            // (helpStep 2 or more) hides the overlay.
                            if (helpStep == 0) {
                                helpImage.setImageResource(R.drawable.u2);
                            } else if (helpStep == 1) {
                                helpImage.setImageResource(R.drawable.u3);
                            } else {
                                helpImage.setVisibility(View.GONE);
                                Boolean helpNoti = preferences.getBoolean("notfipermission", false);
                                if (!helpNoti) {

                                    SharedPreferences.Editor prefEditor = PreferenceManager.getDefaultSharedPreferences(HomePage1.this).edit();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        if (ContextCompat.checkSelfPermission(HomePage1.this, Manifest.permission.POST_NOTIFICATIONS) !=
                                                PackageManager.PERMISSION_GRANTED) {
                                            // Asked only on Android 13+ (TIRAMISU), where
                                            // POST_NOTIFICATIONS is a runtime permission. 123
                                            // identifies this request in the permission result
                                            // callback.
                                            ActivityCompat.requestPermissions(HomePage1.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 123);
                                        } else {
                                            prefEditor.putBoolean("notifyonoff", true);
                                            prefEditor.apply();
                                        }
                                    }
                                }
                                // The overlay is marked as seen only after the last image is
                                // dismissed. Leaving part-way shows it again from u1 next time.
                                // commit() writes synchronously.
                                SharedPreferences.Editor prefEditor = preferences.edit();
                                prefEditor.putBoolean("homehelp", true);
                                prefEditor.commit();
                            }
                            helpStep++;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                helpImage.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ProgressBar progressBar;

    private void showPB() {
        try {
            // progressBar may not yet be bound when this is called.
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * loadingView serves as the privacy overlay. The empty click listener below keeps taps from
     * passing through, and any failure while setting it up is silently ignored.
     */
    private void showPrivacy() {
        try {
            loadingView.setVisibility(View.VISIBLE);
            TextView privacytx = (TextView) findViewById(R.id.privacyTitle);
            TextView description = (TextView) findViewById(R.id.privacyDesc);
            TextView termstx = (TextView) findViewById(R.id.termsLinkTV);
            TextView priacylink = (TextView) findViewById(R.id.porivacyLinkTV);
            TextView agree = (TextView) findViewById(R.id.agreeTV);
            try {
                RelativeLayout layout = (RelativeLayout) findViewById(R.id.privacyAlertParent1);
                // Swallows taps so they don't reach the views behind the privacy panel
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            privacytx.setText(MiddlewareInterface.title);
            description.setText(MiddlewareInterface.desc);
            termstx.setText(MiddlewareInterface.termsofservicetitle);
            priacylink.setText(MiddlewareInterface.pricacypolicytitle);
            termstx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Navigation waits for the zoom animation to end. Both links open
                        // TermsAndCondition with request code 231 and pass their link and title in
                        // a bundle under EXTRA_INTENT.
                        MiddlewareInterface.zoomAnimation(HomePage1.this, termstx).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (middlewareInterface.isOnline(HomePage1.this)) {
                                        Intent intent = new Intent(HomePage1.this, TermsAndCondition.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("terms", MiddlewareInterface.termsofservicelink);
                                        bundle.putString("title", MiddlewareInterface.termsofservicetitle);
                                        intent.putExtra(Intent.EXTRA_INTENT, bundle);
                                        startActivityForResult(intent, 231);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    }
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            priacylink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MiddlewareInterface.zoomAnimation(HomePage1.this, priacylink).addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                try {
                                    if (middlewareInterface.isOnline(HomePage1.this)) {
                                        Intent intent = new Intent(HomePage1.this, TermsAndCondition.class);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("terms", MiddlewareInterface.privacypolicylink);
                                        bundle.putString("title", MiddlewareInterface.pricacypolicytitle);
                                        intent.putExtra(Intent.EXTRA_INTENT, bundle);
                                        startActivityForResult(intent, 231);
                                    } else {
                                        Toast.makeText(getApplicationContext(), "No Internet Connection", Toast.LENGTH_LONG).show();
                                    }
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            if (agree != null) {
                agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            MiddlewareInterface.zoomAnimation(HomePage1.this, agree).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animator) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animator) {
                                    try {
                                        // Accepting hides the panel, records consent and clears
                                        // "notfipermission". The help overlay then runs, and at
                                        // its end the notification permission can be requested.
                                        loadingView.setVisibility(View.GONE);
                                        MiddlewareInterface.prefEditor.putBoolean("privacyvalue", true);
                                        MiddlewareInterface.prefEditor.putBoolean("notfipermission", false);
                                        MiddlewareInterface.prefEditor.apply();
                                        showHelpImg();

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
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        } catch (Exception e) {

        }
    }

    private void statusBarColorChange() {
        try {
            Window window = HomePage1.this.getWindow();
            // setStatusBarColor only takes effect when the window draws the system bar
            // backgrounds, so this flag is set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#e32223"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMenu(JSONObject jsonObject) {
    }


}
