package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage1;
import com.fenvedex.calendar.Activity.SpecialDayActivity;
import com.fenvedex.calendar.CustomRecyclerViewpager.RecyclerViewPager;
import com.fenvedex.calendar.Database.DatabaseHelper;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;

/**
 * The day pages of HomePage1's pager, one page per day of the two-year window. HomePage1.createItem
 * reads the stored days (homedata_table) in order into parallel lists, one entry per day, so page
 * n shows entry n of every list; a page with no stored day yet stays blank. The labels come from
 * the home_extras row. The lists of all days run together (rasiNames, rasiPalans,
 * todayHistoryItems, upcomingFunctionItems) and the caller's other arguments are taken for the
 * order of the call but not shown.
 */
public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.DayViewHolder> {
    private final Context context;
    private final int itemCount;
    private final DatabaseHelper databaseHelper;
    private final ArrayList englishDates, englishMonths, upcomingFunctionTitles, rasiPalanLists, upcomingFunctionLists,
            todayHistoryTitles, tamilDays, tamilYears, tamilDates, muslimDates, todaySpecials, todaySpecialSmallImages,
            todaySpecialBigImages, nallaneramList, raaguList, kuligaiList, yemakandamList, sulamList, parikaramList,
            sunriseList, sunsetList, yogamList, natchathiramList, thithiTimes, thithiSpecials, thithiIcons,
            santhirashtramams, thithiList, muhoorthamIconList, todaySpecialLinks, thithi2Times, natchathiram2List,
            holidays, todayHistoryLists, tamilMonths, muslimMonths, todayThoughts, kuralVilakkams, nokkunaals,
            moonIcons;
    private final String thiruvalluvarImage;
    // Timing labels from the home_extras row, in the order of the rows on the page.
    private final String[] detailLabels;
    // Raasi names in the order the day's palans come in, mesham first.
    private static final int[] RAASI_NAMES = {R.string.mesham, R.string.rishabam, R.string.midhunam, R.string.kadagam,
            R.string.simmam, R.string.kanni, R.string.thulaam, R.string.viruchigam, R.string.dhanusu, R.string.magaram,
            R.string.kumbam, R.string.meenam};

    public RecyclerAdapter(Context context, int itemCount, ArrayList urlList, String userName, String categoryTitle,
                           String userRaasi, String userNatchathiram, int launchFlag, Boolean firstInstallDone,
                           ProgressBar progressBar, TextView dateTextView2, ArrayList englishDates,
                           ArrayList englishMonths, ArrayList thithiIcon1List, ArrayList muhoorthamIcons,
                           ArrayList thithiIcon2List, ArrayList specialImages, ArrayList thithiNames,
                           ArrayList thithiDates, ArrayList thithi2Names, ArrayList thithi2Dates,
                           ArrayList natchathiramDateList, ArrayList santhirashtramamList, ArrayList nokkunaalList,
                           ArrayList rasiNames, ArrayList todayHistoryItems, ArrayList upcomingFunctionItems,
                           ArrayList upcomingFunctionTitles, ArrayList rasiPalanLists, ArrayList upcomingFunctionLists,
                           ArrayList rasiPalans, ArrayList todayHistoryTitles, ArrayList tamilDays,
                           ArrayList tamilYears, ArrayList tamilDates, ArrayList muslimDates, ArrayList todaySpecials,
                           ArrayList todaySpecialSmallImages, ArrayList todaySpecialBigImages,
                           ArrayList nallaneramList, ArrayList raaguList, ArrayList kuligaiList,
                           ArrayList yemakandamList, ArrayList sulamList, ArrayList parikaramList,
                           ArrayList sunriseList, ArrayList sunsetList, ArrayList yogamList,
                           ArrayList natchathiramList, ArrayList thithiTimes, ArrayList thithiSpecials,
                           ArrayList thithiIcons, ArrayList santhirashtramams, ArrayList thithiList,
                           ArrayList muhoorthamIconList, ArrayList todaySpecialLinks, ArrayList thithi2Times,
                           ArrayList natchathiram2List, ArrayList natchathiram2Items, ArrayList holidays,
                           ArrayList todayHistoryLists, ArrayList tamilMonths, ArrayList todaySpecialBigImages2,
                           ArrayList muslimMonths, ArrayList todayThoughts, ArrayList kuralVilakkams,
                           ArrayList santhirashtramam1List, ArrayList nokkunaals, ArrayList nokkuImages,
                           String nextYearUpdate, String nextYearLink, String currentDate, String thiruvalluvarImage,
                           RelativeLayout bottomMenuLayout2, String thithiNatchathiramText, String nallaneramLabel,
                           String raaguLabel, String kuligaiLabel, String yemakandamLabel, String thithiLabel,
                           String thithiTimeLabel, String yogamLabel, String santhirashtramamLabel,
                           String natchathiramLabel, String sulamLabel, String parikaramLabel, String sunriseLabel,
                           String sunsetLabel, ArrayList moonIcons) {
        this.context = context;
        this.itemCount = itemCount;
        this.databaseHelper = new DatabaseHelper(context);
        this.englishDates = englishDates;
        this.englishMonths = englishMonths;
        this.upcomingFunctionTitles = upcomingFunctionTitles;
        this.rasiPalanLists = rasiPalanLists;
        this.upcomingFunctionLists = upcomingFunctionLists;
        this.todayHistoryTitles = todayHistoryTitles;
        this.tamilDays = tamilDays;
        this.tamilYears = tamilYears;
        this.tamilDates = tamilDates;
        this.muslimDates = muslimDates;
        this.todaySpecials = todaySpecials;
        this.todaySpecialSmallImages = todaySpecialSmallImages;
        this.todaySpecialBigImages = todaySpecialBigImages;
        this.nallaneramList = nallaneramList;
        this.raaguList = raaguList;
        this.kuligaiList = kuligaiList;
        this.yemakandamList = yemakandamList;
        this.sulamList = sulamList;
        this.parikaramList = parikaramList;
        this.sunriseList = sunriseList;
        this.sunsetList = sunsetList;
        this.yogamList = yogamList;
        this.natchathiramList = natchathiramList;
        this.thithiTimes = thithiTimes;
        this.thithiSpecials = thithiSpecials;
        this.thithiIcons = thithiIcons;
        this.santhirashtramams = santhirashtramams;
        this.thithiList = thithiList;
        this.muhoorthamIconList = muhoorthamIconList;
        this.todaySpecialLinks = todaySpecialLinks;
        this.thithi2Times = thithi2Times;
        this.natchathiram2List = natchathiram2List;
        this.holidays = holidays;
        this.todayHistoryLists = todayHistoryLists;
        this.tamilMonths = tamilMonths;
        this.muslimMonths = muslimMonths;
        this.todayThoughts = todayThoughts;
        this.kuralVilakkams = kuralVilakkams;
        this.nokkunaals = nokkunaals;
        this.thiruvalluvarImage = thiruvalluvarImage;
        this.moonIcons = moonIcons;
        this.detailLabels = new String[]{nallaneramLabel, raaguLabel, kuligaiLabel, yemakandamLabel, thithiLabel,
                thithiTimeLabel, yogamLabel, natchathiramLabel, santhirashtramamLabel, sulamLabel, parikaramLabel,
                sunriseLabel, sunsetLabel};
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        TextView todayDate, monthTv, dayTv, tamilYearTv, tamilMonthTv, tamilDateTv, panchangamTv, yearDate, astamiTV,
                todaySpecialTv, samanokkuNaal, kuralTv, thirukkuralDetailTv, todayHistoryTv, upComingTV,
                remainderNoteTv;
        ImageView astamiImg, mukurthamImg, mooniconImg, todaySpecialImg, todaySpecialbigImg, thiurvalluvarImg;
        View festivalLayout, bigImgLayout, historyRLayout, upComingRLayout;
        LinearLayout historyLayout, upcomingLayout, notesLayout;
        TextView[] detailValues, raasiValues;

        DayViewHolder(View view) {
            super(view);
            todayDate = view.findViewById(R.id.todayDate);
            monthTv = view.findViewById(R.id.MonthTv);
            dayTv = view.findViewById(R.id.DayTv);
            tamilYearTv = view.findViewById(R.id.tamilYearTv);
            tamilMonthTv = view.findViewById(R.id.tamilMonthTv);
            tamilDateTv = view.findViewById(R.id.tamilDateTv);
            panchangamTv = view.findViewById(R.id.panchangamTv);
            yearDate = view.findViewById(R.id.yearDate);
            astamiTV = view.findViewById(R.id.astamiTV);
            todaySpecialTv = view.findViewById(R.id.todaySpecialTv);
            samanokkuNaal = view.findViewById(R.id.samanokkuNaal);
            kuralTv = view.findViewById(R.id.kuralTv);
            thirukkuralDetailTv = view.findViewById(R.id.thirukkuralDetailTv);
            todayHistoryTv = view.findViewById(R.id.todayHistoryTv);
            upComingTV = view.findViewById(R.id.upComingTV);
            remainderNoteTv = view.findViewById(R.id.remainderNoteTv);
            astamiImg = view.findViewById(R.id.astamiImg);
            mukurthamImg = view.findViewById(R.id.mukurthamImg);
            mooniconImg = view.findViewById(R.id.mooniconImg);
            todaySpecialImg = view.findViewById(R.id.todaySpecialImg);
            todaySpecialbigImg = view.findViewById(R.id.todaySpecialbigImg);
            thiurvalluvarImg = view.findViewById(R.id.thiurvalluvarImg);
            festivalLayout = view.findViewById(R.id.festivalLayout);
            bigImgLayout = view.findViewById(R.id.bigImgLayout);
            historyRLayout = view.findViewById(R.id.historyRLayout);
            upComingRLayout = view.findViewById(R.id.upComingRLayout);
            historyLayout = view.findViewById(R.id.historyLayout);
            upcomingLayout = view.findViewById(R.id.upcomingLayout);
            notesLayout = view.findViewById(R.id.noteslinearLayout);
        }
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dailycalendarpageadapter_layout, parent, false);
        final DayViewHolder holder = new DayViewHolder(view);
        // The Tamil values use the Tamil face HomePage1 loads; the English date keeps Myriad.
        for (TextView textView : new TextView[]{holder.dayTv, holder.tamilYearTv, holder.tamilMonthTv,
                holder.tamilDateTv, holder.panchangamTv, holder.yearDate, holder.astamiTV, holder.kuralTv,
                holder.thirukkuralDetailTv}) {
            textView.setTypeface(MiddlewareInterface.shree_tam_0802);
        }
        holder.todayDate.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
        holder.remainderNoteTv.setText(context.getResources().getString(R.string.notes));

        // The label rows are the same on every day, so they are built once per page view.
        holder.detailValues = new TextView[detailLabels.length];
        for (int i = 0; i < detailLabels.length; i++) {
            holder.detailValues[i] = addRow((LinearLayout) view.findViewById(R.id.dailyDetailsLayout), detailLabels[i]);
        }
        holder.raasiValues = new TextView[RAASI_NAMES.length];
        for (int i = 0; i < RAASI_NAMES.length; i++) {
            holder.raasiValues[i] = addRow((LinearLayout) view.findViewById(R.id.raasilinearLayout),
                    context.getResources().getString(RAASI_NAMES[i]));
        }
        MiddlewareInterface.PicassoImageLoadFunc(thiruvalluvarImage, holder.thiurvalluvarImg);

        view.findViewById(R.id.previousBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage1) context).calendarLoad(2);
            }
        });
        view.findViewById(R.id.nextBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage1) context).calendarLoad(1);
            }
        });
        view.findViewById(R.id.et_datePicker).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomePage1) context).gotoSelectedDate();
            }
        });
        view.findViewById(R.id.specialBigImgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.bigImgLayout.setVisibility(View.GONE);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        String englishDate = item(englishDates, position);
        holder.todayDate.setText(englishDate);
        // Only "0" marks a working day; any other holiday value shows the date in red.
        holder.todayDate.setTextColor(Color.parseColor(item(holidays, position).equals("0") ? "#333333" : "#e32223"));
        holder.monthTv.setText(item(englishMonths, position));
        holder.dayTv.setText(item(tamilDays, position));
        holder.tamilYearTv.setText(item(tamilYears, position));
        holder.tamilMonthTv.setText(item(tamilMonths, position));
        holder.tamilDateTv.setText(item(tamilDates, position));
        holder.panchangamTv.setText(item(muslimMonths, position));
        holder.yearDate.setText(item(muslimDates, position));
        holder.astamiTV.setText(item(thithiSpecials, position));
        loadImage(item(thithiIcons, position), holder.astamiImg);
        loadImage(item(muhoorthamIconList, position), holder.mukurthamImg);
        loadImage(item(moonIcons, position), holder.mooniconImg);

        // Tapping the special, its small or its big image opens the special day article.
        String todaySpecial = item(todaySpecials, position);
        final String specialLink = item(todaySpecialLinks, position);
        String bigImage = item(todaySpecialBigImages, position);
        holder.todaySpecialTv.setText(todaySpecial);
        holder.festivalLayout.setVisibility(todaySpecial.length() > 0 ? View.VISIBLE : View.GONE);
        loadImage(item(todaySpecialSmallImages, position), holder.todaySpecialImg);
        holder.bigImgLayout.setVisibility(bigImage.length() > 0 ? View.VISIBLE : View.GONE);
        loadImage(bigImage, holder.todaySpecialbigImg);
        View.OnClickListener openSpecialDay = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty link means the day has no article.
                if (specialLink.length() > 0) {
                    Intent intent = new Intent(context, SpecialDayActivity.class);
                    Bundle b = new Bundle();
                    b.putString("speciallink", specialLink);
                    intent.putExtras(b);
                    context.startActivity(intent);
                }
            }
        };
        holder.festivalLayout.setOnClickListener(openSpecialDay);
        holder.todaySpecialbigImg.setOnClickListener(openSpecialDay);

        String nokkunaal = item(nokkunaals, position);
        holder.samanokkuNaal.setText(nokkunaal);
        holder.samanokkuNaal.setVisibility(nokkunaal.length() > 0 ? View.VISIBLE : View.GONE);

        // A second thithi time or star is added after a comma only when the day has one.
        String thithiTime = item(thithiTimes, position);
        String thithi2Time = item(thithi2Times, position);
        String natchathiram = item(natchathiramList, position);
        String natchathiram2 = item(natchathiram2List, position);
        String[] details = {item(nallaneramList, position), item(raaguList, position), item(kuligaiList, position),
                item(yemakandamList, position), item(thithiList, position),
                thithi2Time.length() > 0 ? thithiTime + "," + thithi2Time : thithiTime, item(yogamList, position),
                natchathiram2.length() > 0 ? natchathiram + "," + natchathiram2 : natchathiram,
                item(santhirashtramams, position), item(sulamList, position), item(parikaramList, position),
                item(sunriseList, position), item(sunsetList, position)};
        for (int i = 0; i < details.length; i++) {
            holder.detailValues[i].setText(details[i]);
        }

        // createItem has already turned the line breaks into <br>.
        holder.kuralTv.setText(Html.fromHtml(item(todayThoughts, position)));
        holder.thirukkuralDetailTv.setText(Html.fromHtml(item(kuralVilakkams, position)));

        ArrayList palans = list(rasiPalanLists, position);
        for (int i = 0; i < holder.raasiValues.length; i++) {
            holder.raasiValues[i].setText(item(palans, i));
        }

        holder.todayHistoryTv.setText(item(todayHistoryTitles, position));
        fillLines(holder.historyRLayout, holder.historyLayout, list(todayHistoryLists, position));
        holder.upComingTV.setText(item(upcomingFunctionTitles, position));
        fillLines(holder.upComingRLayout, holder.upcomingLayout, list(upcomingFunctionLists, position));

        // Notes are stored under the same "d-M-yyyy" text as the day's English date. Each row is
        // id, date, noteid, title, description, saveddate, reminder, notespecid without the id.
        holder.notesLayout.removeAllViews();
        ArrayList<ArrayList<String>> notes = databaseHelper.getNotes(englishDate);
        for (final ArrayList<String> note : notes) {
            TextView description = addRow(holder.notesLayout, note.get(2));
            description.setText(note.get(3));
            // The whole row opens HomePage1's edit, view, share and delete overlay for the note.
            ((View) description.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openNote(note);
                }
            });
        }
        holder.remainderNoteTv.setVisibility(notes.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerViewPager pager = (RecyclerViewPager) recyclerView;
        final HomePage1 homePage = (HomePage1) context;
        // HomePage1 sets a new adapter on every rebuild; one listener per pager serves them all.
        if (pager.getTag(R.id.pager) == null) {
            pager.setTag(R.id.pager, Boolean.TRUE);
            pager.addOnPageChangedListener(new RecyclerViewPager.OnPageChangedListener() {
                @Override
                public void OnPageChanged(final int oldPosition, final int newPosition) {
                    // The day reached gets its month loaded, and the month after it (moving
                    // forward) or before it (moving back) fetched ahead. Posted, because a
                    // loaded month rebuilds the adapter, which must not happen inside this call.
                    // While the first run's download goes on, the pages are the first months'
                    // stored days, not dateList's, so no month is loaded by position.
                    if (MiddlewareInterface.dayViewDataDownloading) {
                        return;
                    }
                    pager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (newPosition > oldPosition) {
                                homePage.changeDate1(newPosition);
                            } else {
                                homePage.changeDate2(newPosition);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The reminder is stored as "d-M-yyyy h:mm am|pm"; notesEditAction takes its date and its time
     * apart, and the text "null" when the note has none.
     */
    private void openNote(ArrayList<String> note) {
        String reminder = note.get(5);
        String date = "null";
        String time = "null";
        if (reminder != null && reminder.contains(" ")) {
            date = reminder.substring(0, reminder.indexOf(' '));
            time = reminder.substring(reminder.indexOf(' ') + 1);
        }
        ((HomePage1) context).notesEditAction(note.get(2), note.get(3), time, date, note.get(1), note.get(6));
    }

    /** Adds a label and value row to the table and returns the value view. */
    private TextView addRow(LinearLayout table, String label) {
        View row = LayoutInflater.from(context).inflate(R.layout.daily_details_layout, table, false);
        TextView labelView = row.findViewById(R.id.titleTV);
        TextView valueView = row.findViewById(R.id.descTV);
        labelView.setText(label);
        labelView.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
        valueView.setTypeface(MiddlewareInterface.shree_tam_0802);
        table.addView(row);
        return valueView;
    }

    /**
     * Lists one line per entry under its heading; without entries the whole block is hidden. A
     * day stored with no items still has one empty entry, since createItem splits "" on "~".
     */
    private void fillLines(View block, LinearLayout layout, ArrayList lines) {
        layout.removeAllViews();
        for (Object line : lines) {
            if (line != null && String.valueOf(line).length() > 0) {
                addRow(layout, "•").setText(String.valueOf(line));
            }
        }
        block.setVisibility(layout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private static void loadImage(String url, ImageView imageView) {
        // PicassoImageLoadFunc hides the view for an empty link; a recycled page shows it again.
        imageView.setVisibility(View.VISIBLE);
        MiddlewareInterface.PicassoImageLoadFunc(url, imageView);
    }

    /**
     * Entry n of a per-day list, or "" for a day not stored yet: on a first run only some months
     * are in the database while the pager already has a page for every day.
     */
    private static String item(ArrayList list, int position) {
        return list != null && position < list.size() && list.get(position) != null
                ? String.valueOf(list.get(position)) : "";
    }

    /** The day's own list (raasi palans, history, upcoming), empty when the day has none. */
    private static ArrayList list(ArrayList lists, int position) {
        return lists != null && position < lists.size() && lists.get(position) instanceof ArrayList
                ? (ArrayList) lists.get(position) : new ArrayList();
    }
}
