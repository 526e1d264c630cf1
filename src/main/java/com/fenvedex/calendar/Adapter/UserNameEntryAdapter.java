/*
 * Runs a three-page setup flow in a ViewPager: a name page, a date-of-birth page and a raasi/star
 * page, each built in code when the pager asks for its position. The Next buttons move the pager
 * forward one item. The Skip buttons and the last page's Next call HomePageIntent, which starts
 * HomePage1 with the two year strings and a flag, and on some paths first writes the captured
 * values through MiddlewareInterface.prefEditor. Subviews of each page are kept in fields
 * (nameEditText, hiddenNameEditText, dobText, raasiText, starText), so a later page or the final
 * hand-off can read what an earlier page captured. The Context is cast to UsernameEntryActivity on
 * several paths, and the chosen star comes back through setStarAction.
 */
package com.fenvedex.calendar.Adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.UsernameEntryActivity;
import com.fenvedex.calendar.CustomViewPager.CustomViewPager;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.Calendar;

public class UserNameEntryAdapter extends PagerAdapter {
    /**
     * Only the length of this array is read, through getCount, so the pager always has 3 pages;
     * the pages themselves are inflated inside getViewToShow.
     */
    int[] pageLayouts;
    Context context;
    /**
     * A single listener shared by all twelve raasi images; onClickAction tells them apart by view
     * id.
     */
    View.OnClickListener rasiClickListener;
    CustomViewPager viewPager;
    String[] raasiNames;
    /**
     * The raasi picked on page 2, from 1 to 12, or 0 when none is picked yet; the star picker and
     * the raasiNames lookup both depend on it.
     */
    int selectedRasiIndex;
    String selectedRaasi;
    LayoutInflater inflater;
    EditText nameEditText;
    /**
     * Stays null until Next on the name page reads the field; HomePageIntent calls length() on it
     * for flag 1.
     */
    String userName = null;
    /**
     * The page most recently built by getViewToShow; setDateandDay, initRasiImage and the
     * keyboard-hiding code all look up views through it.
     */
    View currentView;
    String inputText;
    /**
     * Page 1's copy of the name field; it is hidden there and is only read into inputText.
     */
    EditText hiddenNameEditText;
    TextView dobText;
    /**
     * fromYear and toYear are passed through unchanged to every HomePage1 launch.
     */
    String fromYear;
    String toYear;
    RelativeLayout rootLayout;
    /**
     * Set when page 2 is built; HomePageIntent, onClickAction and setStarAction read or write
     * them.
     */
    TextView raasiText, starText;


    /**
     * Stores the pager, root layout and year range, and fetches a LayoutInflater from the context.
     */
    public UserNameEntryAdapter(Context cont, CustomViewPager viewPager, RelativeLayout rootLayout, String fromYear, String toYear) {
        pageLayouts = new int[3];
        pageLayouts[0] = R.layout.username_entry;
        pageLayouts[1] = R.layout.dob_selection;
        pageLayouts[2] = R.layout.raasi_selection;

        context = cont;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.fromYear = fromYear;
        this.toYear = toYear;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


    }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough here.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Stays null if building or adding the page throws; the exception is printed, and null is
        // then handed back to the pager.
        View view = null;

        try {
            view = getViewToShow(position);
            container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; the fields that point into it keep their references.
        container.removeView((View) object);
    }

    /**
     * Builds the page for a position, wires its listeners and returns it; any position other than
     * 0, 1 or 2 returns null.
     */
    private View getViewToShow(int position) {
        // Reset first so a failed inflate cannot return the view of an earlier page.
        currentView = null;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        try {
            if (position == 0) {
                /*
                 * For username
                 * */
                currentView = inflater.inflate(R.layout.username_entry, null);
                TextView textView = currentView.findViewById(R.id.dmrWelcomeTV);
                TextView skipTV = currentView.findViewById(R.id.skipTV);
                // Saved in a field so the Next listener below can read the typed name when it is
                // tapped.
                nameEditText = currentView.findViewById(R.id.UserNameTv);

                ImageView ivDobIcon = currentView.findViewById(R.id.calendarIcon);
                // The same layout is reused for page 1, which shows this icon; the name page hides
                // it.
                ivDobIcon.setVisibility(View.GONE);

                RelativeLayout skipRL = currentView.findViewById(R.id.skipLayout);
                RelativeLayout nextRl = currentView.findViewById(R.id.nextLayout);

                // Next on the name page only moves on when the field is not empty; a zero-length
                // name shows a toast and keeps the pager where it is.
                nextRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);

                            userName = nameEditText.getText().toString();
                            // Only a length of 0 is rejected, so a name made only of spaces
                            // passes.
                            if (userName.length() == 0) {
                                Toast.makeText(context, "Enter Your Name", Toast.LENGTH_SHORT).show();
                            } else {
                                // Reads page 1's hidden field, which is only set once page 1 has
                                // been built.
                                inputText = String.valueOf(hiddenNameEditText.getText());
                                int currentItem = viewPager.getCurrentItem();
                                viewPager.setCurrentItem(currentItem + 1);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

                textView.setText(context.getResources().getString(R.string.welcometocalendarapp));
                textView.setTypeface(UsernameEntryActivity.tamilNormalTf);

                // Must run after currentView is inflated, because it fills the header views found
                // through it.
                setDateandDay();

                TextView nextTV = currentView.findViewById(R.id.nextTV);

                nextTV.setTypeface(UsernameEntryActivity.tamilNormalTf);
                nextTV.setText(context.getResources().getString(R.string.next));

                // Skip from the name page uses flag 0, which opens HomePage1 with only the year
                // range and reads none of the captured fields.
                skipRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            HomePageIntent(0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });
                skipTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            HomePageIntent(0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

            } else if (position == 1) {
                /*
                 *  For Dob
                 */

                currentView = inflater.inflate(R.layout.username_entry, null);

                TextView nextTV = currentView.findViewById(R.id.nextTV);
                dobText = currentView.findViewById(R.id.dobTv);
                dobText.setTypeface(UsernameEntryActivity.tamilItalicTf);

                RelativeLayout skipRL = currentView.findViewById(R.id.skipLayout);

                TextView skipTV = currentView.findViewById(R.id.skipTV);

                hiddenNameEditText = currentView.findViewById(R.id.UserNameTv);
                hiddenNameEditText.setTypeface(UsernameEntryActivity.tamilItalicTf);
                hiddenNameEditText.setVisibility(View.GONE);

                // Tapping the row and tapping the icon both open the same date picker below.
                RelativeLayout dobRL = currentView.findViewById(R.id.dateOfBirthLayout);
                dobRL.setVisibility(View.VISIBLE);

                ImageView ivDobIcon = currentView.findViewById(R.id.calendarIcon);
                ivDobIcon.setVisibility(View.VISIBLE);

                // Fills the same today header as page 0, since this page uses the same layout.
                setDateandDay();

                nextTV.setText(context.getResources().getString(R.string.next));
                nextTV.setTypeface(UsernameEntryActivity.tamilNormalTf);

                RelativeLayout nextRl = currentView.findViewById(R.id.nextLayout);
                TextView textView = currentView.findViewById(R.id.dmrWelcomeTV);
                textView.setText(context.getResources().getString(R.string.welcometocalendarapp));
                textView.setTypeface(UsernameEntryActivity.tamilNormalTf);

                ivDobIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDateDialog();
                    }
                });

                dobRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showDateDialog();
                    }
                });

                // Skip here passes flag 1; HomePageIntent raises it to 2 when a name was entered
                // on page 0, so that name and date still get saved.
                skipRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            HomePageIntent(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

                // Moves on to page 2 without checking whether a date of birth was picked.
                nextRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);

                            inputText = String.valueOf(hiddenNameEditText.getText());
                            int currentItem = viewPager.getCurrentItem();
                            viewPager.setCurrentItem(currentItem + 1);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

            } else if (position == 2) {
                /*
                 *  For Selection
                 */

                currentView = inflater.inflate(R.layout.raasi_selection, null);

                RelativeLayout raashiLayout = currentView.findViewById(R.id.RasiSubLayout);

                RelativeLayout skipRL = currentView.findViewById(R.id.skipLayout);

                TextView skipTV = currentView.findViewById(R.id.skipTV);


                RelativeLayout starSelectionTVLayout = currentView.findViewById(R.id.starSelectionTvLayout);
                // Opens the activity's star dialog only once a raasi is picked, so the star list
                // matches a chosen raasi.
                starSelectionTVLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedRasiIndex > 0)
                            ((UsernameEntryActivity) context).ShowDialogueLayout(selectedRasiIndex);
                    }
                });

                TextView select_rasiTv = currentView.findViewById(R.id.select_rasiTv);

                select_rasiTv.setTypeface(UsernameEntryActivity.tamilNormalTf);

                // Assigned before initRasiImage so the image taps in onClickAction can write to
                // them.
                raasiText = currentView.findViewById(R.id.raasiTv);
                starText = currentView.findViewById(R.id.starTv);
                raasiText.setTypeface(UsernameEntryActivity.tamilItalicTf);
                starText.setTypeface(UsernameEntryActivity.tamilItalicTf);

                TextView nextTV = currentView.findViewById(R.id.nextTV);
                RelativeLayout nextRl = currentView.findViewById(R.id.nextLayout);

                nextTV.setText(context.getResources().getString(R.string.next));
                nextTV.setTypeface(UsernameEntryActivity.tamilNormalTf);

                initRasiImage();

                skipRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            HomePageIntent(1);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });

                // Next on the last page uses flag 2, which always saves the captured values to
                // preferences before opening HomePage1.
                nextRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {
                            HomePageIntent(2);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    }
                });


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentView;
    }


    /**
     * Hands off to HomePage1 and finishes this activity. Flag 0 sends only the year range with
     * goflag 0. Flag 1 becomes 2 when userName is not empty, so skipping after typing "Ravi" still
     * saves. Flag 2 writes name, date of birth, raasi and star to preferences. Flags 1 and 2 both
     * send the page texts and the final flag. With an empty name, flag 1 stays 1, nothing is
     * saved, and the bundle carries flag 1.
     */
    private void HomePageIntent(int flag) {
        // Cleared before the launch on every path, including flag 0.
        UsernameEntryActivity.isStart = false;

        try {
            if (flag == 0) {
                try {
                    Intent intent = new Intent(context, HomePage1.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("fromyear", fromYear);
                    bundle.putString("toyear", toYear);
                    bundle.putInt("goflag", 0);

                    intent.putExtras(bundle);

                    context.startActivity(intent);

                    ((UsernameEntryActivity) context).finish();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            } else {
                if (flag == 1) {
                    if (userName.length() > 0)
                        flag = 2;
                    else flag = 1;
                }
                // These reads need the views from pages 1 and 2 to have been built.
                String raasi = raasiText.getText().toString();
                String star = starText.getText().toString();
                String dob = dobText.getText().toString();

                if (flag == 2) {
                    try {
                        // If the text still equals the placeholder string (compared ignoring
                        // case), nothing was chosen, so null is stored instead of the placeholder.
                        if (raasi.equalsIgnoreCase(context.getResources().getString(R.string.your_raasi)))
                            raasi = null;

                        if (star.equalsIgnoreCase(context.getResources().getString(R.string.your_star)))
                            star = null;

                        MiddlewareInterface.prefEditor.putString("username", userName);
                        MiddlewareInterface.prefEditor.putString("userdob", dob);
                        MiddlewareInterface.prefEditor.putString("usernRaasi", raasi);
                        MiddlewareInterface.prefEditor.putString("usernatchatram", star);
                        MiddlewareInterface.prefEditor.apply();


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                // HomePage1 has to read these exact keys; they differ from the preference keys,
                // for example "userName" here against "username" above.
                Bundle bundle = new Bundle();
                bundle.putString("userName", userName);
                bundle.putString("dob", dob);
                bundle.putString("usernRaasi", raasi);
                bundle.putString("userStar", star);
                bundle.putInt("flag", flag);
                bundle.putString("fromyear", fromYear);
                bundle.putString("toyear", toYear);
                Intent intent = new Intent(context, HomePage1.class);
                intent.putExtras(bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((UsernameEntryActivity) context).finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the raasi index to the hosting activity, which shows the star dialog; a failure
     * such as a context that is not UsernameEntryActivity is printed.
     */
    private void dialogueBoxSelection(final int selectedRasiIndex) {

        try {
            UsernameEntryActivity usernameEntryActivity = (UsernameEntryActivity) context;
            usernameEntryActivity.ShowDialogueLayout(selectedRasiIndex);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Gives all twelve raasi images the one shared listener; must run after currentView holds page
     * 2, since the images are looked up through it.
     */
    private void initRasiImage() {

        try {
            ImageView rasiImg1, rasiImg2, rasiImg3, rasiImg4, rasiImg5, rasiImg6, rasiImg7,
                    rasiImg8, rasiImg9, rasiImg10, rasiImg11, rasiImg12;

            rasiImg1 = currentView.findViewById(R.id.rasiImg1);
            rasiImg2 = currentView.findViewById(R.id.rasiImg2);
            rasiImg3 = currentView.findViewById(R.id.rasiImg3);
            rasiImg4 = currentView.findViewById(R.id.rasiImg4);
            rasiImg5 = currentView.findViewById(R.id.rasiImg5);
            rasiImg6 = currentView.findViewById(R.id.rasiImg6);
            rasiImg7 = currentView.findViewById(R.id.rasiImg7);
            rasiImg8 = currentView.findViewById(R.id.rasiImg8);
            rasiImg9 = currentView.findViewById(R.id.rasiImg9);
            rasiImg10 = currentView.findViewById(R.id.rasiImg10);
            rasiImg11 = currentView.findViewById(R.id.rasiImg11);
            rasiImg12 = currentView.findViewById(R.id.rasiImg12);

            try {
                rasiClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            onClickAction(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                };
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            rasiImg1.setOnClickListener(rasiClickListener);
            rasiImg2.setOnClickListener(rasiClickListener);
            rasiImg3.setOnClickListener(rasiClickListener);
            rasiImg4.setOnClickListener(rasiClickListener);
            rasiImg5.setOnClickListener(rasiClickListener);
            rasiImg6.setOnClickListener(rasiClickListener);
            rasiImg7.setOnClickListener(rasiClickListener);
            rasiImg8.setOnClickListener(rasiClickListener);
            rasiImg9.setOnClickListener(rasiClickListener);
            rasiImg10.setOnClickListener(rasiClickListener);
            rasiImg11.setOnClickListener(rasiClickListener);
            rasiImg12.setOnClickListener(rasiClickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps the tapped image id to an index from 1 to 12, opens the star dialog for it, then takes
     * the name at index − 1 from raasi_Array. For example, rasiImg3 gives index 3 and
     * raasiNames[2]. That name is saved under "userrasi" and shown in white.
     */
    private void onClickAction(View view) {
        try {
            int id = view.getId();
            // Reset so a click from a view with none of the twelve ids leaves the index at 0.
            selectedRasiIndex = 0;

            // A new raasi clears any star picked before, since stars are chosen per raasi.
            starText.setText(context.getResources().getString(R.string.your_star));

            switch (id) {
                case R.id.rasiImg1:
                    selectedRasiIndex = 1;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg2:
                    selectedRasiIndex = 2;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg3:
                    selectedRasiIndex = 3;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg4:
                    selectedRasiIndex = 4;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg5:
                    selectedRasiIndex = 5;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg6:
                    selectedRasiIndex = 6;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg7:
                    selectedRasiIndex = 7;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg8:
                    selectedRasiIndex = 8;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg9:
                    selectedRasiIndex = 9;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg10:
                    selectedRasiIndex = 10;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg11:
                    selectedRasiIndex = 11;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
                case R.id.rasiImg12:
                    selectedRasiIndex = 12;
                    dialogueBoxSelection(selectedRasiIndex);
                    break;
            }
            // raasi_Array must list its names in the same order as rasiImg1 to rasiImg12.
            raasiNames = context.getResources().getStringArray(R.array.raasi_Array);
            selectedRaasi = raasiNames[selectedRasiIndex - 1];
            try {
                MiddlewareInterface.prefEditor.putString("userrasi", selectedRaasi);
                MiddlewareInterface.prefEditor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            raasiText.setText(selectedRaasi);
            raasiText.setTextColor(context.getResources().getColor(R.color.white));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes today's month and year, day of month and weekday into the header of currentView. The
     * day is padded to two digits, so 7 becomes "07". The month comes from a 0-based index into
     * tamil_month, so that array needs 12 entries in calendar order.
     */
    private void setDateandDay() {
        try {
            Calendar cal = Calendar.getInstance();

            int date = cal.get(Calendar.DAY_OF_MONTH);
            int month = cal.get(Calendar.MONTH);
            int year = cal.get(Calendar.YEAR);
            int weekDay = cal.get(Calendar.DAY_OF_WEEK);


            String tamilMonthsArray[] = context.getResources().getStringArray(R.array.tamil_month);
            String tamilDayArray[] = context.getResources().getStringArray(R.array.tamil_day);
            String finalYear = String.valueOf(year);
            String finalTamilDate = String.valueOf(date);
            String finalTamilDay = null;

            if (finalTamilDate.length() == 1)
                finalTamilDate = "0" + finalTamilDate;

            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so tamil_day is indexed from 1 and
            // needs at least 8 entries.
            finalTamilDay = tamilDayArray[weekDay];

            String finalMonthYear = tamilMonthsArray[month] + " - " + finalYear;

            // Both page layouts must contain these ids; otherwise the setTypeface calls throw and
            // the exception is printed.
            TextView todayMonth = currentView.findViewById(R.id.current_month_year);
            TextView todayDate = currentView.findViewById(R.id.dateTV);
            TextView todayDay = currentView.findViewById(R.id.dayTV);

            todayMonth.setTypeface(UsernameEntryActivity.tamilNormalTf);
            todayDay.setTypeface(UsernameEntryActivity.tamilNormalTf);

            todayMonth.setText(finalMonthYear);
            todayDate.setText(finalTamilDate);
            todayDay.setText(finalTamilDay);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
     * Show Date Dialog
     * */
    private void showDateDialog() {
        // Opens a date picker that starts on today and writes the chosen date into dobText as
        // dd-MM-yyyy.
        try {
            Calendar calendar = Calendar.getInstance();
            int currentYear = calendar.get(Calendar.YEAR);
            int currentMonth = calendar.get(Calendar.MONTH);
            int currentDate = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                    // The picker gives months from 0, so 1 is added; day 4 with month index 0
                    // gives "04-01-" plus the year.
                    month = month + 1;
                    String monthStr = String.valueOf(month);
                    String dayStr = String.valueOf(dayOfMonth);
                    if (month <= 9)
                        monthStr = "0" + String.valueOf(month);
                    if (dayOfMonth <= 9)
                        dayStr = "0" + String.valueOf(dayOfMonth);

                    dobText.setText(dayStr + "-" + monthStr + "-" + year);
                    // The italic placeholder typeface gives way to the default one once a real
                    // date is shown.
                    dobText.setTypeface(Typeface.DEFAULT);
                }
            }, currentYear, currentMonth, currentDate);

            // Caps the picker at the current moment, so a date of birth in the future cannot be
            // chosen.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Set Star Action
     * */
    public void setStarAction(String star) {
        try {
            starText.setText(star);
            starText.setTextColor(context.getResources().getColor(R.color.white));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
