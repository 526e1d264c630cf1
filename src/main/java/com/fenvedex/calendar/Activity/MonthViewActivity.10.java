package com.fenvedex.calendar.Activity;

import android.animation.Animator;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.android.volley.Cache;
import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.ApplicationController;
import com.fenvedex.calendar.BaseActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;
import com.fenvedex.calendar.RxJavaRoom.DatabaseCallbackMonth;
import com.fenvedex.calendar.View.FlowLayout;
import java.util.ArrayList;

/**
 * Month screen that fills its views from parallel per-month lists, all indexed by one position,
 * and opens a detail screen for each linked section.
 */
public class MonthViewActivity extends BaseActivity implements DatabaseCallbackMonth,
        MiddlewareInterface.LastUpdateCategoriesResponeHandler {

    /**
     * Static, so one value is shared by every instance of this screen.
     */
    static int sharedPosition;

    ArrayList titleList = new ArrayList(), dayList = new ArrayList(), monthDetails = new ArrayList(),
            subTitles = new ArrayList(), categoryList = new ArrayList(), upcomingTitles = new ArrayList(),
            hlydTitles = new ArrayList();

    TextView headerText, dayHeaderTwo, dayHeaderThree, dateView, dayHeaderFive, dayHeaderSix, dayHeaderSeven, subtitleText;

    /**
     * A null link means the section has no detail screen. It hides the section's "more" icon and
     * makes a tap on the section do nothing.
     */
    String virLink = null, subLink = null, upcomingLink = null, hlydLink = null;

    ArrayList extraListA = new ArrayList();
    /**
     * Labels for the bottom icons. The image address for label i is element i of extraListA.
     */
    ArrayList bottomIconLinks = new ArrayList();
    ArrayList upcomingItems = new ArrayList();
    ArrayList holidayItems = new ArrayList();

    RelativeLayout headerLayout, muslimData4Layout, eventLayout;

    private MiddlewareInterface AMI = MiddlewareInterface.GetInstance();

    /**
     * Shows the month at pos. It runs as two independent try blocks, each logging and swallowing
     * its own failures, so a partial screen is possible but no exception escapes.
     */
    private void setView(final int pos) {

        try {
            headerText = (TextView) findViewById(R.id.muslimMonth1);
            dayHeaderTwo = (TextView) findViewById(R.id.muslimMonth2);
            dayHeaderThree = (TextView) findViewById(R.id.muslimMonth3);
            dateView = (TextView) findViewById(R.id.muslimMonth4);
            dayHeaderFive = (TextView) findViewById(R.id.muslimMonth5);
            dayHeaderSix = (TextView) findViewById(R.id.tamilMonthTv1);
            dayHeaderSeven = (TextView) findViewById(R.id.tamilMonthTv2);

            headerLayout = (RelativeLayout) findViewById(R.id.MuslimData3);
            muslimData4Layout = (RelativeLayout) findViewById(R.id.MuslimData4);
            eventLayout = (RelativeLayout) findViewById(R.id.MuslimData5);


            // Any exception in this first block jumps to its catch and skips the rest of it,
            // including the header texts and the three visibility checks. The second block below
            // still runs on its own.
            subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The month picker opens only after the zoom animation ends. A failure inside
                    // it is caught here, so it does not reach the animation framework.
                    MiddlewareInterface.zoomAnimation1(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            try {
                                monthPickerFunction();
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

            // Every per-month list (monthDetails, dayList, titleList, categoryList, subTitles,
            // upcomingTitles, hlydTitles, upcomingItems, holidayItems) is read at the same pos, so
            // all of them must hold an entry there. This entry needs at least eight elements:
            // indices 0 to 5 as CharSequence, and 6 and 7 as String.
            ArrayList listA = (ArrayList) monthDetails.get(pos);

            headerText.setText((CharSequence)listA.get(0));
            dayHeaderTwo.setText((CharSequence)listA.get(1));
            dayHeaderThree.setText((CharSequence)listA.get(2));
            dateView.setText((CharSequence)listA.get(3));
            dayHeaderFive.setText((CharSequence)listA.get(4));
            dayHeaderSix.setText((CharSequence)listA.get(5));
            // Two values are joined with a spaced hyphen, so "A" and "B" show as "A - B". A
            // non-String value at index 6 or 7 throws here, and the typefaces and visibility
            // updates below are then skipped.
            dayHeaderSeven.setText((String)listA.get(6) + " - " + (String)listA.get(7));

            headerText.setTypeface(MiddlewareInterface.shree_tam_0802);
            dayHeaderTwo.setTypeface(MiddlewareInterface.shree_tam_0802);
            dayHeaderThree.setTypeface(MiddlewareInterface.shree_tam_0802);
            dateView.setTypeface(MiddlewareInterface.shree_tam_0802);
            dayHeaderFive.setTypeface(MiddlewareInterface.shree_tam_0802);
            dayHeaderSix.setTypeface(MiddlewareInterface.shree_tam_0802);
            dayHeaderSeven.setTypeface(MiddlewareInterface.shree_tam_0802);

            // A null or empty value at index 2 hides headerLayout. Index 3 controls
            // muslimData4Layout and index 4 controls eventLayout in the same way. Indices 0, 1 and
            // 5 to 7 are always shown, even when empty.
            if(listA.get(2) != null &&  !"".equals(listA.get(2))) {
                headerLayout.setVisibility(View.VISIBLE);
            }
            else {
                headerLayout.setVisibility(View.GONE);
            }

            if(listA.get(3) != null &&  !"".equals(listA.get(3))) {
                muslimData4Layout.setVisibility(View.VISIBLE);
            }
            else {
                muslimData4Layout.setVisibility(View.GONE);
            }

            if(listA.get(4) != null &&  !"".equals(listA.get(4))) {
                eventLayout.setVisibility(View.VISIBLE);
            }
            else {
                eventLayout.setVisibility(View.GONE);
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

        // Repeated calls rebuild every dynamic section from scratch. Listeners are replaced rather
        // than added, since setOnClickListener keeps only the latest one.
        try{
            LinearLayout virathamExtraLayout = (LinearLayout) findViewById(R.id.inflateLayout);
            LinearLayout subaMukoorthamExtraLayout = (LinearLayout) findViewById(R.id.inflateLayout1);
            LinearLayout upcomingExtraLayout = (LinearLayout) findViewById(R.id.inflateLayout2);
            LinearLayout holidaysExtraLayout = (LinearLayout) findViewById(R.id.inflateLayout3);

            try{
                FlowLayout flowLayout = (FlowLayout) findViewById(R.id.flowLayout);
                LinearLayout iconsLayout = (LinearLayout)findViewById(R.id.iconsLayout);
                // Both containers are cleared first so that calling setView again for another
                // position does not stack icons on top of the earlier ones.
                flowLayout.removeAllViews();
                iconsLayout.removeAllViews();

                for (int i = 0; i < bottomIconLinks.size(); i ++)
                {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    // The view is inflated without a parent, so its root's layout_ attributes from
                    // XML are not applied. The explicit parameters set below give the icon cell
                    // its size and weight instead.
                    View v = inflater.inflate(R.layout.monthicon_layout,null);
                    LinearLayout llay = (LinearLayout) v.findViewById(R.id.iconFullLayout);
                    TextView textView = (TextView) v.findViewById(R.id.festiTV);
                    ImageView imageView = (ImageView) v.findViewById(R.id.iconImg);
                    textView.setText((CharSequence)bottomIconLinks.get(i));
                    // extraListA is indexed alongside bottomIconLinks, so it must be at least as
                    // long. A shorter list throws, which ends the loop and skips the addView of
                    // flowLayout below.
                    MiddlewareInterface.PicassoImageLoadFunc((String)extraListA.get(i),imageView);

                    flowLayout.addView(v);

                    // Each icon cell fills its parent in both directions with weight 1, so cells
                    // that share a parent split the space equally.
                    LinearLayout.LayoutParams parms1 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1);
                            parms1.weight = 1;
                    llay.setLayoutParams(parms1);
                }

                // flowLayout is added back to iconsLayout only after all icons are placed. An
                // exception in the loop skips this step.
                iconsLayout.addView(flowLayout);

            }

            catch (Exception e){
                e.printStackTrace();
            }

            TextView virathamheadTv = (TextView) findViewById(R.id.virathamHeadTv);
            TextView subaMukoorthamHeadTv = (TextView) findViewById(R.id.subamukoorthamHeadTv);
            TextView upcomingHeadTv = (TextView) findViewById(R.id.upcomingHeadTv);
            TextView holidaysHeadTv = (TextView) findViewById(R.id.holidaysHeadTv);

            final RelativeLayout subaFullLayout = (RelativeLayout) findViewById(R.id.subaFulllayout);
            final RelativeLayout fastingFullLayout = (RelativeLayout) findViewById(R.id.fastingFulllayout);
            final RelativeLayout upcomingFestivalLayout = (RelativeLayout) findViewById(R.id.upcomingFestivalLayout);
            final RelativeLayout holidaysLayout = (RelativeLayout) findViewById(R.id.holidaysLayout);

            ImageView moresubAvailableIcon = (ImageView) findViewById(R.id.moresubImg);
            ImageView moreVirathaAvailableIcon = (ImageView) findViewById(R.id.moreVirathaImg);
            ImageView moreUpcomingAvailableIcon = (ImageView) findViewById(R.id.moreupcmingImg);
            ImageView morehlydayAvailableIcon = (ImageView) findViewById(R.id.moreHolidaysImg);
            // Each "more" icon is checked in its own try, so one failing lookup does not stop the
            // others. An icon is visible exactly when its link is non-null, which matches the only
            // case in which its click handler reacts.
            try {
                if (subLink != null) {
                    moresubAvailableIcon.setVisibility(View.VISIBLE);
                } else {
                    moresubAvailableIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (virLink != null) {
                    moreVirathaAvailableIcon.setVisibility(View.VISIBLE);
                } else {
                    moreVirathaAvailableIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (upcomingLink != null) {
                    moreUpcomingAvailableIcon.setVisibility(View.VISIBLE);
                } else {
                    moreUpcomingAvailableIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (hlydLink != null) {
                    morehlydayAvailableIcon.setVisibility(View.VISIBLE);
                } else {
                    morehlydayAvailableIcon.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The four section headings come from categoryList, subTitles, upcomingTitles and
            // hlydTitles at pos. A missing entry throws and skips the handlers and section lists
            // below.
            virathamheadTv.setText((CharSequence)categoryList.get(pos));
            virathamheadTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            subaMukoorthamHeadTv.setText((CharSequence) subTitles.get(pos));
            subaMukoorthamHeadTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            upcomingHeadTv.setText((CharSequence) upcomingTitles.get(pos));
            upcomingHeadTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            holidaysHeadTv.setText((CharSequence) hlydTitles.get(pos));
            holidaysHeadTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);

            subaFullLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    try {
                        // The link field is read when the click happens, and read again when the
                        // animation ends, not captured when setView ran. A link set to null or
                        // changed after setView therefore decides whether this click does anything
                        // and which link is opened.
                        if(subLink != null) {
                            MiddlewareInterface.zoomAnimation(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try{

                                        // The detail screen is opened only after the zoom
                                        // animation ends. When offline, it still opens if the
                                        // request cache holds an entry stored under the link
                                        // itself as key; with no such entry, a toast is shown
                                        // instead. The other three handlers repeat this pattern.
                                        Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                                        Cache.Entry cachedData = cache.get(subLink);
                                        Intent mIntent = null;

                                        if(AMI.isOnline(MonthViewActivity.this)) {
                                            mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                            mIntent.putExtra("link", subLink);
                                            // The title is taken from the heading's current text
                                            // at the moment of the click. It therefore follows
                                            // whatever setView last wrote for the current
                                            // position.
                                            mIntent.putExtra("title", subaMukoorthamHeadTv.getText().toString());
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(mIntent);
                                        }
                                        else {
                                            if(cachedData == null){
                                                Toast.makeText(MonthViewActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                            else {
                                                mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                mIntent.putExtra("link", subLink);
                                                mIntent.putExtra("title", subaMukoorthamHeadTv.getText().toString());
                                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(mIntent);
                                            }
                                        }
                                    }
                                    catch (Exception e){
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Same flow as the handler above, using virLink and the heading filled from
            // categoryList.
            fastingFullLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    try {
                        if(virLink != null) {
                            MiddlewareInterface.zoomAnimation(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try{

                                        Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                                        Cache.Entry cachedData = cache.get(virLink);
                                        Intent mIntent = null;

                                        if(AMI.isOnline(MonthViewActivity.this)) {
                                            mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                            mIntent.putExtra("link", virLink);
                                            mIntent.putExtra("title", virathamheadTv.getText().toString());
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(mIntent);
                                        }
                                        else {
                                            if(cachedData == null){
                                                Toast.makeText(MonthViewActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                            else {
                                                mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                mIntent.putExtra("link", virLink);
                                                mIntent.putExtra("title", virathamheadTv.getText().toString());
                                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(mIntent);
                                            }
                                        }
                                    }
                                    catch (Exception e){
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Same flow, using upcomingLink and its heading.
            upcomingFestivalLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    try {
                        if(upcomingLink != null) {
                            MiddlewareInterface.zoomAnimation(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try{

                                        Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                                        Cache.Entry cachedData = cache.get(upcomingLink);
                                        Intent mIntent = null;

                                        if(AMI.isOnline(MonthViewActivity.this)) {
                                            mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                            mIntent.putExtra("link", upcomingLink);
                                            mIntent.putExtra("title", upcomingHeadTv.getText().toString());
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(mIntent);
                                        }
                                        else {
                                            if(cachedData == null){
                                                Toast.makeText(MonthViewActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                            else {
                                                mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                mIntent.putExtra("link", upcomingLink);
                                                mIntent.putExtra("title", upcomingHeadTv.getText().toString());
                                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(mIntent);
                                            }
                                        }
                                    }
                                    catch (Exception e){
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Same flow, using hlydLink and its heading.
            holidaysLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {

                    try {
                        if(hlydLink != null) {
                            MiddlewareInterface.zoomAnimation(MonthViewActivity.this, view).addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    try{

                                        Cache cache = ApplicationController.getInstance().getRequestQueue().getCache();
                                        Cache.Entry cachedData = cache.get(hlydLink);
                                        Intent mIntent = null;

                                        if(AMI.isOnline(MonthViewActivity.this)) {
                                            mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                            mIntent.putExtra("link", hlydLink);
                                            mIntent.putExtra("title", holidaysHeadTv.getText().toString());
                                            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(mIntent);
                                        }
                                        else {
                                            if(cachedData == null){
                                                Toast.makeText(MonthViewActivity.this, "No Internet Connection", Toast.LENGTH_LONG).show();
                                            }
                                            else {
                                                mIntent = new Intent(MonthViewActivity.this, VirathanalFestivalFullDataActivitity.class);
                                                mIntent.putExtra("link", hlydLink);
                                                mIntent.putExtra("title", holidaysHeadTv.getText().toString());
                                                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(mIntent);
                                            }
                                        }
                                    }
                                    catch (Exception e){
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
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            // Each dayList entry is a list of rows, and each row is itself a list of which only
            // element 0 is shown. Every row has its own try, so one malformed row is dropped
            // without stopping the rest.
            ArrayList listA = (ArrayList) dayList.get(pos);

            // The section is cleared before refilling so that rows from a previously shown
            // position do not remain.
            virathamExtraLayout.removeAllViews();
            for (int i = 0; i<listA.size(); i++) {
                try {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View v = inflater.inflate(R.layout.month_mukkurtham_layout, null);
                    TextView textView = (TextView) v.findViewById(R.id.mukurthamTV);

                    final ArrayList secondList = (ArrayList) listA.get(i);
                    textView.setText((CharSequence) secondList.get(0));
                    virathamExtraLayout.addView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // titleList rows hold the text at element 0 and an image address at element 1. The
            // image load has its own try, so a row whose image fails is still added with its text.
            ArrayList listB = (ArrayList) titleList.get(pos);

            subaMukoorthamExtraLayout.removeAllViews();
            for (int i = 0; i<listB.size(); i++) {
                try {
                    LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View v = inflater.inflate(R.layout.month_virathm_layout, null);
                    TextView textView = (TextView) v.findViewById(R.id.virathamTV);
                    ImageView imageView = (ImageView) v.findViewById(R.id.mukurthomImg);

                    final ArrayList secondList = (ArrayList) listB.get(i);
                    textView.setText((CharSequence) secondList.get(0));
                    try {
                        MiddlewareInterface.PicassoImageLoadFunc((String) secondList.get(1),imageView);
                    }
                    catch (Exception e){
                        e.printStackTrace();
                    }
                    subaMukoorthamExtraLayout.addView(v);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // upcomingItems and holidayItems entries are flat lists whose elements are themselves
            // the row texts, not nested lists.
            ArrayList listC = (ArrayList) upcomingItems.get(pos);

            upcomingExtraLayout.removeAllViews();

            // An empty list hides the whole section. Otherwise the section is made visible inside
            // the loop, before the row is inflated, so it stays visible even when every row fails.
            if(listC.size() == 0) {
                upcomingFestivalLayout.setVisibility(View.GONE);
            }
            else {
                for (int i = 0; i < listC.size(); i++) {
                    try {
                        upcomingFestivalLayout.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View v = inflater.inflate(R.layout.table_upcoming_layout, null);
                        TextView textView = (TextView) v.findViewById(R.id.upcomingItemsTv);

                        final CharSequence title = (CharSequence) listC.get(i);
                        textView.setText(title);
                        upcomingExtraLayout.addView(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            ArrayList listD = (ArrayList) holidayItems.get(pos);

            holidaysExtraLayout.removeAllViews();

            // The holidays section follows the same rule: an empty list hides it, and any element
            // makes it visible before rows are added.
            if(listD.size() == 0) {
                holidaysLayout.setVisibility(View.GONE);
            }
            else {
                for (int i = 0; i < listD.size(); i++) {
                    try {
                        holidaysLayout.setVisibility(View.VISIBLE);
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View v = inflater.inflate(R.layout.gov_holidays_layout, null);
                        TextView textView = (TextView) v.findViewById(R.id.holidaysItemsTv);

                        final CharSequence title = (CharSequence) listD.get(i);
                        textView.setText(title);
                        holidaysExtraLayout.addView(v);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
