/*
 * Supplies the pages of an Android ViewPager for a home screen showing one day's calendar details.
 * Each page is inflated from a layout, given fixed labels and typefaces, and then filled from the
 * JSON object passed to the constructor. instantiateItem never reads its position argument, so
 * every page is built from the same dayData, userName, rasi and mode values, and only getCount
 * varies with the count argument. Within a page the work runs in a fixed order: static labels, an
 * optional welcome panel that fades out after a delay, typefaces and previous/next areas that call
 * back into HomePage, a loop over the "Date" array with its nested "rasi" and "todayhistory"
 * arrays, and finally the top-level "upcomingfunctions" array. The calendar field is the only
 * state the pages share, and each parsed English date overwrites it.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Activity.HomePage;
import com.fenvedex.calendar.Activity.SpecialDayActivity;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pages are plain views rather than fragments. ViewPager calls instantiateItem for pages near the
 * current one and destroyItem once they leave its offscreen range, so the same position can be
 * built more than once and must produce a complete page each time.
 */
public class HomePageViewPagerAdapter extends PagerAdapter
{
    /**
     * Used for resources, the inflater service, the SpecialDayActivity intent and the navigation
     * callback. The arrow areas only act when this context is a HomePage.
     */
    private Context context;
    /**
     * Taken once in the constructor and reused for every page's main layout.
     */
    private LayoutInflater layoutInflater;
    /**
     * count is what getCount reports to the pager. A mode of 1 suppresses the welcome panel on
     * every page.
     */
    int count,mode;
    /**
     * Expected to hold a "Date" array of per-day objects plus top-level "upcomingfunctions_tit"
     * and "upcomingfunctions". When null, all data filling is skipped, leaving only labels,
     * typefaces and buttons.
     */
    JSONObject dayData;
    /**
     * Read only by the welcome panel. userName and rasi must be non-null there; otherwise each
     * block's catch absorbs the NullPointerException and the views keep their layout text.
     */
    String userName,userDate,rasi,natchathiram;
    /**
     * Created when the adapter is built and moved to each English date parsed. Because all pages
     * share it, it ends on the date of the last entry read by the most recently built page.
     */
    Calendar calendar=Calendar.getInstance();
    /**
     * When false, the welcome panel is hidden whatever mode is.
     */
    boolean showWelcome;
    /**
     * Stores the arguments without checking them. Nothing is parsed here, so problems in dayData
     * only appear when a page is built.
     */
    public HomePageViewPagerAdapter(Context context,int count,JSONObject dayData,String userName,String userDate,String rasi,String natchathiram,int mode,boolean showWelcome)
    {
        this.context = context;
        this.count=count;
        this.dayData=dayData;
        this.userName=userName;
        this.userDate=userDate;
        this.rasi=rasi;
        this.natchathiram=natchathiram;
        this.mode=mode;
        this.showWelcome=showWelcome;
        // getSystemService returns an Object, hence the cast. The inflater is bound to this
        // context, so inflated views pick up its theme and resources.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * object is the view that instantiateItem returned, so removing it undoes the addView made
     * there.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) object);
    }

    /**
     * The pager creates this many positions. Every one renders the same day data, because
     * positions are not used when building a page.
     */
    @Override
    public int getCount() {
        return count;
    }

    /**
     * An identity check is enough because instantiateItem returns the page view itself as the page
     * key.
     */
    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        return view == object;
    }


    /**
     * Builds one complete page and attaches it to the container before returning it. The try
     * blocks are nested so that a failure in one area, such as the welcome panel or JSON parsing,
     * skips the rest of that area but still lets the page be added at the end.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        // attachToRoot is false because the pager expects the adapter to add the view itself,
        // which happens at the end of this method.
        View itemView = layoutInflater.inflate(R.layout.mainpage_adapter_layout, container, false);
        // Local lists that gather per-entry values while the Date array is parsed. They are
        // created inside this call, so each page starts with empty ones and nothing carries over
        // between pages.
        final ArrayList<String> historyitemslist=new ArrayList<>();
        final  ArrayList<String> todayhistorytitlearray=new ArrayList<>();
        final ArrayList<String> upcomingfunctionstitlearray=new ArrayList<>();
        final  ArrayList<String> rasilist=new ArrayList<>();
        final ArrayList<String> rasipalanlist=new ArrayList<>();
        final ArrayList<String> todayspecialimages=new ArrayList<>();
        final ArrayList<String> hollidaysnamelist=new ArrayList<>();
        final  ArrayList<String> todayspecialnameslist=new ArrayList<>();
        final  ArrayList<String> specialdaytimeslist=new ArrayList<>();
        final ArrayList<String> thithititlearray=new ArrayList<>();
        final ArrayList<String> thithinameslist=new ArrayList<>();
        final ArrayList<String> thithistarlist=new ArrayList<>();
        final ArrayList<String> thithi2namelist=new ArrayList<>();
        final ArrayList<String> thithi2starlist=new ArrayList<>();
        final ArrayList<String> lastthithilabellist=new ArrayList<>();
        final ArrayList<String> natchathirambelllist=new ArrayList<>();
        final ArrayList<String> natchathiramdatelist=new ArrayList<>();
        final ArrayList<String> natchathiramstarlist=new ArrayList<>();
        final ArrayList<String> natchathiram2namelist=new ArrayList<>();
        final ArrayList<String> natchathiram2datelist=new ArrayList<>();
        final ArrayList<String> natchathiram2starlist=new ArrayList<>();
        final ArrayList<String> santhirashtramlablist=new ArrayList<>();
        final ArrayList<String> thidhifeedlist=new ArrayList<>();
        final ArrayList<String> yogamfeedlist=new ArrayList<>();
        final ArrayList<String> natchathramfeedlist=new ArrayList<>();
        final ArrayList<String> sandhrastarfeedlist=new ArrayList<>();
        final  ArrayList<String> lastthithi2labellist=new ArrayList<>();
        final ArrayList<String> sandhrashpamlislist=new ArrayList<>();
        final ArrayList<String> lastnatchathiramlabellist=new ArrayList<>();
        final ArrayList<String> lastnatchathiramstarlist=new ArrayList<>();
        final ArrayList<String> lastnatchathram2lablelist=new ArrayList<>();
        final ArrayList<String> lastnatchathram2datelist=new ArrayList<>();
        final ArrayList<String> lastnatchathram2starlist=new ArrayList<>();


        // The twelve sign headings take their names from string resources, not from the JSON. The
        // matching feed views are filled later by index from each entry's "rasi" array.
        final TextView meshamText= itemView.findViewById(R.id.meshamTv);
        final TextView rishabamText= itemView.findViewById(R.id.rishabamTv);
        final TextView mithunamText= itemView.findViewById(R.id.midhunamTv);
        final TextView kadagamText= itemView.findViewById(R.id.kadagamTv);
        final TextView simmamText= itemView.findViewById(R.id.simmamTv);
        final TextView kanniText= itemView.findViewById(R.id.kanniTv);
        final TextView thulamText= itemView.findViewById(R.id.thulamTv);
        final TextView  viruchigamText= itemView.findViewById(R.id.virutchiTv);
        final TextView dhanusuText= itemView.findViewById(R.id.dhanushTv);
        final TextView makaramText= itemView.findViewById(R.id.magaramTv);
        final  TextView kumbamText= itemView.findViewById(R.id.kumbamTv);
        final TextView meenamText= itemView.findViewById(R.id.meenamTv);
        meshamText.setText(context.getResources().getString(R.string.mesham));
        rishabamText.setText(context.getResources().getString(R.string.rishabam));
        mithunamText.setText(context.getResources().getString(R.string.midhunam));
        kadagamText.setText(context.getResources().getString(R.string.kadagam));
        simmamText.setText(context.getResources().getString(R.string.simmam));
        kanniText.setText(context.getResources().getString(R.string.kanni));
        thulamText.setText(context.getResources().getString(R.string.thulaam));
        viruchigamText.setText(context.getResources().getString(R.string.viruchigam));
        dhanusuText.setText(context.getResources().getString(R.string.dhanusu));
        makaramText.setText(context.getResources().getString(R.string.magaram));
        kumbamText.setText(context.getResources().getString(R.string.kumbam));
        meenamText.setText(context.getResources().getString(R.string.meenam));


        // Headings for the daily time slots. Their values come later from per-entry keys such as
        // "nallaneram", "raagu", "kuligai", "yemakandam", "sunrise", "sulam" and "parikaram".
        final TextView nallaNeramTv= itemView.findViewById(R.id.nallaNeramTv);
        final TextView ragukalamTV= itemView.findViewById(R.id.raaguTv);
        final TextView kuligai_textview= itemView.findViewById(R.id.kuligaiTv);
        final TextView yemakandamTV= itemView.findViewById(R.id.yemagandamTv);
        final TextView sooranam_textview= itemView.findViewById(R.id.sooranamTv);
        final TextView sooriyodhayamTextview= itemView.findViewById(R.id.sooriyodhayamTv);
        final TextView sooulamTv= itemView.findViewById(R.id.soolaamTv);
        final TextView parikaram_textview= itemView.findViewById(R.id.parigaramTv);
        nallaNeramTv.setText(context.getResources().getString(R.string.good_time));
        ragukalamTV.setText(context.getResources().getString(R.string.raagu_kaalam));
        kuligai_textview.setText(context.getResources().getString(R.string.kulikai));
        yemakandamTV.setText(context.getResources().getString(R.string.emakandam));
        sooranam_textview.setText(context.getResources().getString(R.string.sooranam));
        sooriyodhayamTextview.setText(context.getResources().getString(R.string.sooriyaudaiyam));
        sooulamTv.setText(context.getResources().getString(R.string.soolam));
        parikaram_textview.setText(context.getResources().getString(R.string.parigaram));

        // Headings for the thithi block. Their values arrive from "thithi", "thithitime", "yogam",
        // "santhirashtramam" and "natchathiram".
        final TextView thidhiTitle = itemView.findViewById(R.id.thidhi);
        final TextView thidhiNeramTv= itemView.findViewById(R.id.thidhiNeram);
        final TextView yogamTv= itemView.findViewById(R.id.yogam);
        final TextView santhirastarTv= itemView.findViewById(R.id.sandhrashtamam);
        final TextView natchathramTV= itemView.findViewById(R.id.natchathram);
        thidhiTitle.setText(context.getResources().getString(R.string.thithi));
        thidhiNeramTv.setText(context.getResources().getString(R.string.thithi_neram));
        yogamTv.setText(context.getResources().getString(R.string.yokam));
        santhirastarTv.setText(context.getResources().getString(R.string.chanthirastamam));
        natchathramTV.setText(context.getResources().getString(R.string.star));

        // No text is set on these here. They keep their layout text until parsing reaches them,
        // and keep it for good if parsing fails first.
        final TextView tamilyearTV= itemView.findViewById(R.id.tamilYearTv);
        final TextView dateTV= itemView.findViewById(R.id.todayDate);
        final TextView todayspecialTextview= itemView.findViewById(R.id.todaySpecialTv);
        final TextView tamilmonthTV= itemView.findViewById(R.id.tamilMonthTv);
        final TextView tamilDateTV= itemView.findViewById(R.id.tamilDateTv);
        final TextView astamiTV= itemView.findViewById(R.id.astamiTV);
        final TextView monthTV= itemView.findViewById(R.id.MonthTv);
        final TextView dayTV = itemView.findViewById(R.id.DayTv);
        final TextView panchankamTv= itemView.findViewById(R.id.panchangamTv);
        final TextView  yearDateTextview= itemView.findViewById(R.id.yearDate);
        final TextView kuralTextview= itemView.findViewById(R.id.kuralTv);
        final TextView noteTv= itemView.findViewById(R.id.remainderNoteTv);
        final  TextView todayhistoryTv= itemView.findViewById(R.id.todayHistoryTv);
        final TextView upcomingfunctionsTv= itemView.findViewById(R.id.upComingTV);
        // Only the notes heading gets fixed text. The others in this group are filled from the
        // JSON.
        noteTv.setText(context.getResources().getString(R.string.notes));

        // Value views paired with the headings above. Each gets its typeface in the next block,
        // before any JSON text arrives.
        final TextView meshamFeedTextview= itemView.findViewById(R.id.mesham_feed);
        final TextView rishabamFeedTextview= itemView.findViewById(R.id.rishabam_feed);
        final TextView midhunamFeedTextview= itemView.findViewById(R.id.midhunam_feed);
        final TextView kadagamFeedTextview= itemView.findViewById(R.id.kadagam_feed);
        final TextView simmamFeedTextview= itemView.findViewById(R.id.simmam_feed);
        final TextView kanniFeedTextview= itemView.findViewById(R.id.kanni_feed);
        final TextView thulamFeedTextview= itemView.findViewById(R.id.thulam_feed);
        final TextView virutchiamFeedText=itemView.findViewById(R.id.virutchi_feed);
        final TextView dhanushFeedTextview= itemView.findViewById(R.id.dhanush_feed);
        final TextView magaramFeedTextview= itemView.findViewById(R.id.magaram_feed);
        final TextView kumbamFeedTextview= itemView.findViewById(R.id.kumbam_feed);
        final TextView meenamFeedTextview= itemView.findViewById(R.id.meenam_feed);
        final  TextView ragukalamFeedTextview= itemView.findViewById(R.id.raagu_feed);
        final TextView nallaNeramFeedtextview= itemView.findViewById(R.id.nallaNeram_mor);
        final TextView nallaNeramFeedtextview_eve= itemView.findViewById(R.id.nallaNeram_eve);
        final  TextView kuligaiFeedTextview= itemView.findViewById(R.id.kuligai_feed);
        final TextView yemagandamFeedTextview= itemView.findViewById(R.id.yemagandam_feed);
        final TextView sooranamFeedTextview= itemView.findViewById(R.id.sooranam_feed);
        final TextView sooriyodhayamFeedTextview= itemView.findViewById(R.id.sooriyodhayam_feed);
        final TextView soolamFeedTextview= itemView.findViewById(R.id.soolaam_feed);
        final TextView parigaramFeedTextview= itemView.findViewById(R.id.parigaram_feed);
        final TextView thidhiFeedText= itemView.findViewById(R.id.thidhi_feed);
        final TextView thidhiNeramFeedTextview= itemView.findViewById(R.id.thidhiNeram_feed);
        final  TextView yogamFeedTextview= itemView.findViewById(R.id.yogam_feed);
        final TextView santhirastarFeedTextview= itemView.findViewById(R.id.sandhrashtamam_feed);
        final  TextView natchathramFeedTextview= itemView.findViewById(R.id.natchathram_feed);

        // Big-image overlay close button. It hides both the image and its surrounding layout, and
        // only acts while the image is visible, so a tap on an already hidden overlay changes
        // nothing.
        ImageView closeImage=itemView.findViewById(R.id.specialBigImgClose);
        final ImageView astamiImg=itemView.findViewById(R.id.astamiImg);
        final ImageView mukurthamImg=itemView.findViewById(R.id.mukurthamImg);
        final ImageView todayspecialImage =itemView.findViewById(R.id.todaySpecialImg);
        final  ImageView todaySpecialbigImage=itemView.findViewById(R.id.todaySpecialbigImg);
        final RelativeLayout bigImglayout=itemView.findViewById(R.id.bigImgLayout);
        // The listener captures the final view references, so it works on this page's own overlay
        // even when several pages exist at once.
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                if(todaySpecialbigImage.getVisibility()==View.VISIBLE)
                {
                    todaySpecialbigImage.setVisibility(View.GONE);
                    bigImglayout.setVisibility(View.GONE);
                }

            }
        });

        // Section containers that are hidden later when their lists come back empty or, for
        // festivalLayout, when there is no special-day text.
        final  RelativeLayout historyLayout=itemView.findViewById(R.id.historyRLayout);
        final RelativeLayout upcomingLayout=itemView.findViewById(R.id.upComingRLayout);
        final RelativeLayout festivalLayout=itemView.findViewById(R.id.festivalLayout);

        try
        {
            final  RelativeLayout submenuRelativeLayout=itemView.findViewById(R.id.subMenu);
            // The panel is shown only when mode is not 1 and showWelcome is true. Either condition
            // failing hides it immediately, with no fade.
            if(mode==1 || !showWelcome)
            {
                submenuRelativeLayout.setVisibility(View.GONE);
            }
            else
            {
                // Looked up only in this branch, since the panel's contents matter only when it
                // will be shown.
                final TextView usernameText=itemView.findViewById(R.id.userNameTv);
                final TextView rasiText=itemView.findViewById(R.id.rasiTV);
                final TextView natchathraText=itemView.findViewById(R.id.natchathramTV);
                final ImageView rasikImg=itemView.findViewById(R.id.rasiSelectImg);
                final ImageView natchathraImg=itemView.findViewById(R.id.natchathiramSelectImg);

                try
                {
                    try
                    {
                        String welcomeStr;
                        // A null userName throws here. The catch just below keeps the layout's
                        // greeting text and lets the rasi block still run.
                        if(userName.length()>0)
                        {
                            welcomeStr=context.getResources().getString(R.string.welome)+" "+userName;
                        }
                        else
                        {
                            // An empty name falls back to the literal word Guest after the
                            // localized greeting.
                            welcomeStr=context.getResources().getString(R.string.welome)+" Guest";
                        }
                        usernameText.setText(welcomeStr);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                    try
                    {
                        // An empty rasi leaves the sign text, star text and both images at their
                        // layout defaults, so natchathiram is only shown alongside a sign.
                        if(rasi.length()>0)
                        {
                            rasiText.setText(rasi);
                            natchathraText.setText(natchathiram);
                            // The resource array must list the signs in the same order as the
                            // drawables chosen below, indexes 0 through 11. The match ignores
                            // case, and a rasi that matches none still shows its text but keeps
                            // the layout's image.
                            final String[] rasi_name_array=context.getResources().getStringArray(R.array.raasi_Array);
                            // The star image is fixed and does not depend on which star is stored.
                            natchathraImg.setImageResource(R.drawable.star_img);
                            if(rasi.equalsIgnoreCase(rasi_name_array[0]))
                            {
                                rasikImg.setImageResource(R.drawable.mesham_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[1]))
                            {
                                rasikImg.setImageResource(R.drawable.rishabam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[2]))
                            {
                                rasikImg.setImageResource(R.drawable.mithunam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[3]))
                            {
                                rasikImg.setImageResource(R.drawable.kadagam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[4]))
                            {
                                rasikImg.setImageResource(R.drawable.simmam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[5]))
                            {
                                rasikImg.setImageResource(R.drawable.kanni_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[6]))
                            {
                                rasikImg.setImageResource(R.drawable.thulam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[7]))
                            {
                                rasikImg.setImageResource(R.drawable.viruchagam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[8]))
                            {
                                rasikImg.setImageResource(R.drawable.dhanusu_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[9]))
                            {
                                rasikImg.setImageResource(R.drawable.magaram_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[10]))
                            {
                                rasikImg.setImageResource(R.drawable.kumbam_img);
                            }
                            else if(rasi.equalsIgnoreCase(rasi_name_array[11]))
                            {
                                rasikImg.setImageResource(R.drawable.meenam_img);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    // Made visible first, so the user sees the panel during the delay before the
                    // fade starts.
                    submenuRelativeLayout.setVisibility(View.VISIBLE);
                    // Fade the welcome menu out after a short delay
                    Handler handler = new Handler();
                    // A Handler built without arguments uses the calling thread's looper. That is
                    // the UI thread here, so the runnable may touch views. Timeline: the panel
                    // stays fully visible for 5000 ms, then fades for 3000 ms, so it is gone about
                    // 8 seconds after the page is built.
                    handler.postDelayed(new Runnable()
                    {
                        public void run()
                        {
                            // Alpha runs from 1 (opaque) to 0 (transparent). AlphaAnimation only
                            // changes how the view is drawn; without fillAfter the panel would pop
                            // back to opaque when the animation finishes, which is why
                            // onAnimationEnd hides it.
                            AlphaAnimation animation1 = new AlphaAnimation(1f, 0f);
                            animation1.setDuration(3000);
                            submenuRelativeLayout.startAnimation(animation1);
                            animation1.setAnimationListener(new Animation.AnimationListener()
                            {
                                @Override
                                public void onAnimationEnd(Animation arg0)
                                {
                                    // GONE also releases the space the panel took in the layout
                                    // and stops it taking touches.
                                    submenuRelativeLayout.setVisibility(View.GONE);
                                }
                                @Override
                                public void onAnimationRepeat(Animation animation) {
                                }
                                @Override
                                public void onAnimationStart(Animation animation) {
                                }
                            });
                        }
                    }, 5000);

                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        try
        {
            // Shared Typeface instances from MiddlewareInterface are applied before any data text
            // is set, so the JSON values later render in these faces.
            todayspecialTextview.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            tamilmonthTV.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            monthTV.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            dayTV.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
            panchankamTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);

            // Sign headings use the bold style of one shared face, while their feed texts below
            // use a different shared face.
            meshamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            rishabamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            mithunamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            kadagamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            simmamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            kanniText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            thulamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            viruchigamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            dhanusuText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            makaramText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            kumbamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            meenamText.setTypeface(MiddlewareInterface.SHREE803, Typeface.BOLD);
            meshamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            rishabamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            midhunamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            kadagamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            simmamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            kanniFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            thulamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            virutchiamFeedText.setTypeface(MiddlewareInterface.shree_tam_0802);
            dhanushFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            magaramFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            kumbamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);
            meenamFeedTextview.setTypeface(MiddlewareInterface.shree_tam_0802);

            // Time-slot headings are bold, and their values below use the same face without the
            // bold style.
            nallaNeramTv.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            ragukalamTV.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            kuligai_textview.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            yemakandamTV.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            sooranam_textview.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            sooriyodhayamTextview.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            sooulamTv.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            parikaram_textview.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);

            ragukalamFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            nallaNeramFeedtextview.setTypeface(MiddlewareInterface.SHREE803);
            nallaNeramFeedtextview_eve.setTypeface(MiddlewareInterface.SHREE803);
            kuligaiFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            yemagandamFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            sooranamFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            sooriyodhayamFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            soolamFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            parigaramFeedTextview.setTypeface(MiddlewareInterface.SHREE803);

            // The thithi block follows the same pattern: bold headings, plain values.
            thidhiTitle.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            thidhiNeramTv.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            yogamTv.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            santhirastarTv.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);
            natchathramTV.setTypeface(MiddlewareInterface.SHREE803,Typeface.BOLD);


            thidhiFeedText.setTypeface(MiddlewareInterface.SHREE803);
            thidhiNeramFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            yogamFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            santhirastarFeedTextview.setTypeface(MiddlewareInterface.SHREE803);
            natchathramFeedTextview.setTypeface(MiddlewareInterface.SHREE803);


            kuralTextview.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);

            // The arrow areas ask the hosting screen to load other data. They do not change the
            // pager's current item themselves.
            final RelativeLayout left_button_layout = itemView.findViewById(R.id.previousBtnLayout);
            final RelativeLayout right_button_layout = itemView.findViewById(R.id.nextBtnLayout);
            left_button_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // The instanceof check keeps the adapter usable with a context that is not
                        // HomePage; such a host simply gets an arrow that does nothing. The
                        // previous area passes 2 to calendarLoad.
                        if(context instanceof HomePage)
                        {
                            ((HomePage)context).calendarLoad(2);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                }
            });
            right_button_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    try
                    {
                        // The next area passes 1 to the same method, under the same HomePage
                        // check.
                        if(context instanceof HomePage)
                        {
                            ((HomePage)context).calendarLoad(1);
                        }
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });


            // A null dayData skips every data step below, including the top-level upcoming
            // functions, which sit inside this check too.
            if(dayData!=null)
            {
                // getJSONArray throws JSONException when "Date" is missing or is not an array. The
                // outer catch then skips all filling below.
                JSONArray dateArray=dayData.getJSONArray("Date");
                // Every entry writes to the same views, so with several entries the page ends up
                // showing the last one. The history list follows the same last-wins pattern
                // because it is cleared on each pass.
                for(int i=0;i<dateArray.length();i++)
                {
                    // Every field defaults to an empty string, so a key that is absent or JSON
                    // null clears its view rather than leaving layout text in place.
                    String englishDate="",englishMonth="",daytamilname="",tamilyear="",tamilMonth="",tamildate="",muslimmonth="",muslimdate="",
                            kuligaiString="",todayspecialString="",nallaNeramString="",raaguString="",yemakandamString="",soolamString="",
                            parikramString="",sunriseString="",yogamString="",natchathramString="",santhiraShtramString="",
                            thithiString="",specialdaystritext="",thithi_timetext="",thithi_speciatext="",thithiiconimgstring="",
                            mohurthamiconimgstring="",todafspecialputonsmallimagestring="",todayspecialputupbigimagestring="",todayspecialrspeciallinkstring="";

                    JSONObject datajsonobject=dateArray.getJSONObject(i);

                    // isNull is true both for a missing key and for JSON null. Checking it first
                    // keeps a JSON null from reaching optString, which would turn it into the text
                    // "null".
                    if(!datajsonobject.isNull("EnglishDate"))
                    {
                        englishDate=datajsonobject.optString("EnglishDate");
                    }
                    if(!datajsonobject.isNull("engmonth"))
                    {
                        englishMonth=datajsonobject.optString("engmonth");
                    }
                    if(!datajsonobject.isNull("daytamil"))
                    {
                        daytamilname=datajsonobject.optString("daytamil");
                    }
                    if(!datajsonobject.isNull("tamilyear"))
                    {
                        tamilyear=datajsonobject.optString("tamilyear");
                    }
                    if(!datajsonobject.isNull("tamilmonth"))
                    {
                        tamilMonth=datajsonobject.optString("tamilmonth");
                    }
                    if(!datajsonobject.isNull("tamildate"))
                    {
                        tamildate=datajsonobject.optString("tamildate");
                    }
                    if(!datajsonobject.isNull("muslimmonth"))
                    {
                        muslimmonth=datajsonobject.optString("muslimmonth");
                    }
                    if(!datajsonobject.isNull("muslimdate"))
                    {
                        muslimdate=datajsonobject.optString("muslimdate");
                    }

                    // The special text and its two image strings also decide, further down,
                    // whether the festival section and the big-image overlay are shown.
                    if(!datajsonobject.isNull("todayspecial"))
                    {
                        todayspecialString=datajsonobject.optString("todayspecial");
                    }
                    if(!datajsonobject.isNull("todayspecial_simage"))
                    {
                        todafspecialputonsmallimagestring=datajsonobject.optString("todayspecial_simage");
                    }
                    if(!datajsonobject.isNull("todayspecial_bimage"))
                    {
                        todayspecialputupbigimagestring=datajsonobject.optString("todayspecial_bimage");
                    }

                    if(!datajsonobject.isNull("nallaneram"))
                    {
                        nallaNeramString=datajsonobject.optString("nallaneram");
                    }
                    if(!datajsonobject.isNull("raagu"))
                    {
                        raaguString=datajsonobject.optString("raagu");
                    }
                    if(!datajsonobject.isNull("kuligai"))
                    {
                        kuligaiString=datajsonobject.optString("kuligai");
                    }
                    if(!datajsonobject.isNull("yemakandam"))
                    {
                        yemakandamString=datajsonobject.optString("yemakandam");
                    }
                    if(!datajsonobject.isNull("sulam"))
                    {
                        soolamString=datajsonobject.optString("sulam");
                    }
                    if(!datajsonobject.isNull("parikaram"))
                    {
                        parikramString=datajsonobject.optString("parikaram");
                    }
                    if(!datajsonobject.isNull("sunrise"))
                    {
                        sunriseString=datajsonobject.optString("sunrise");
                    }
                    if(!datajsonobject.isNull("yogam"))
                    {
                        yogamString=datajsonobject.optString("yogam");
                    }
                    if(!datajsonobject.isNull("natchathiram"))
                    {
                        natchathramString=datajsonobject.optString("natchathiram");
                    }
                    if(!datajsonobject.isNull("santhirashtramam"))
                    {
                        santhiraShtramString=datajsonobject.optString("santhirashtramam");
                    }
                    if(!datajsonobject.isNull("thithi"))
                    {
                        thithiString=datajsonobject.optString("thithi");
                    }
                    if(!datajsonobject.isNull("thithitime"))
                    {
                        thithi_timetext=datajsonobject.optString("thithitime");
                    }
                    if(!datajsonobject.isNull("thithispecial"))
                    {
                        thithi_speciatext=datajsonobject.optString("thithispecial");
                    }
                    if(!datajsonobject.isNull("thithi_icon"))
                    {
                        thithiiconimgstring=datajsonobject.optString("thithi_icon");
                    }
                    if(!datajsonobject.isNull("muhoortham_icon"))
                    {
                        mohurthamiconimgstring=datajsonobject.optString("muhoortham_icon");
                    }
                    if(!datajsonobject.isNull("todayspecial_link"))
                    {
                         todayspecialrspeciallinkstring=datajsonobject.optString("todayspecial_link");
                    }

                    // EnglishDate is expected as day-month-year joined by hyphens. It is split on
                    // "-" and moved into the shared calendar.
                    String One_Calendar_last_day_text=englishDate;
                    String[] Calenadarlast_day_parts = One_Calendar_last_day_text.split("-");
                    // Fewer than three parts, including an empty date, leave calendar unchanged.
                    // Three parts that are not numbers make parseInt throw; the outer catch then
                    // skips the rest of this page's data, including the views below.
                    if(Calenadarlast_day_parts.length>2)
                    {
                        int last_day_dd = Integer.parseInt(Calenadarlast_day_parts[0]);//date
                        int last_day_mm = Integer.parseInt(Calenadarlast_day_parts[1]);//month
                        int last_day_yyyy = Integer.parseInt(Calenadarlast_day_parts[2]);//year
                        // Calendar months count from 0, so a month part of 11 becomes index 10.
                        // Hours, minutes and seconds keep whatever calendar already held.
                        calendar.set(last_day_yyyy, last_day_mm - 1, last_day_dd);
                    }
                    // The date text is shown exactly as received, whether or not it parsed.
                    dateTV.setText(englishDate);
                    tamilyearTV.setText(tamilyear);
                    tamilmonthTV.setText(tamilMonth);
                    tamilDateTV.setText(tamildate);
                    // The muslimmonth and muslimdate values go into the views looked up as
                    // panchangamTv and yearDate.
                    panchankamTv.setText(muslimmonth);
                    yearDateTextview.setText(muslimdate);
                    nallaNeramFeedtextview.setText(nallaNeramString);
                    ragukalamFeedTextview.setText(raaguString);
                    kuligaiFeedTextview.setText(kuligaiString);
                    yemagandamFeedTextview.setText(yemakandamString);
                    sooriyodhayamFeedTextview.setText(sunriseString);
                    soolamFeedTextview.setText(soolamString);
                    parigaramFeedTextview.setText(parikramString);
                    yogamFeedTextview.setText(yogamString);
                    natchathramFeedTextview.setText(natchathramString);
                    santhirastarFeedTextview.setText(santhiraShtramString);
                    thidhiFeedText.setText(thithiString);
                    thidhiNeramFeedTextview.setText(thithi_timetext);
                    astamiTV.setText(thithi_speciatext);
                    monthTV.setText(englishMonth);
                    dayTV.setText(daytamilname);

                    // Each icon string goes to the shared loader in MiddlewareInterface together
                    // with its target ImageView.
                    MiddlewareInterface.PicassoImageLoadFunc(thithiiconimgstring,astamiImg);//set the image thithi icon
                    MiddlewareInterface.PicassoImageLoadFunc(mohurthamiconimgstring,mukurthamImg); //set the image Muhoortham icon


                    if(!datajsonobject.isNull("dayspecial"))
                    {
                        specialdaystritext=datajsonobject.optString("dayspecial");
                    }
                    todayspecialnameslist.add(specialdaystritext);

                    // The same special-day strings drive both views: small image next to the text,
                    // and the big image in the overlay.
                    todayspecialTextview.setText(todayspecialString);
                    MiddlewareInterface.PicassoImageLoadFunc(todafspecialputonsmallimagestring,todayspecialImage);//set the today special icon image
                    MiddlewareInterface.PicassoImageLoadFunc(todayspecialputupbigimagestring,todaySpecialbigImage); //set the today special big image
                    // The link travels on the view's tag under the speciallink id. The click
                    // handler reads whatever the last processed entry stored, not a value captured
                    // when the listener was created.
                    todaySpecialbigImage.setTag(R.id.speciallink,todayspecialrspeciallinkstring);
                    // Registered again for each entry. Each call replaces the previous listener,
                    // and all of them behave the same because they read the tag.
                    todaySpecialbigImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v)
                        {
                            try
                            {
                                String speciallink=(String)todaySpecialbigImage.getTag(R.id.speciallink);
                                // An empty link means the tap is ignored. A non-empty link opens
                                // SpecialDayActivity and passes the link in the "speciallink"
                                // extra of the bundle.
                                if(speciallink.length()>0)
                                {
                                    Intent it = new Intent(context, SpecialDayActivity.class);
                                    Bundle bundle=new Bundle();
                                    bundle.putString("speciallink",speciallink);
                                    it.putExtras(bundle);
                                    context.startActivity(it);
                                }
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }

                        }
                    });

                    try
                    {
                        // Both branches end the same way: the festival section is visible exactly
                        // when todayspecialString is non-empty. Whether a small image exists does
                        // not change the result; for example, an entry with text but no image
                        // still shows the section.
                        if(todafspecialputonsmallimagestring.length()<=0)
                        {
                            festivalLayout.setVisibility(View.GONE);
                            if(todayspecialString.length()<=0)
                            {
                                festivalLayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                festivalLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        else
                        {
                            if(todayspecialString.length()<=0)
                            {
                                festivalLayout.setVisibility(View.GONE);
                            }
                            else
                            {
                                festivalLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                    catch (Exception e)
                    {
                        // Any failure while deciding hides the section rather than leaving it in
                        // its layout state.
                        festivalLayout.setVisibility(View.GONE);

                        e.printStackTrace();
                    }
                    try
                    {
                        // The overlay opens on its own whenever the entry has a big image string
                        // and stays closed otherwise. The close button above is the only way this
                        // code dismisses it.
                        if(todayspecialputupbigimagestring.length()>0)
                        {
                            bigImglayout.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            bigImglayout.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception e)
                    {
                      e.printStackTrace();
                    }

                    // From here to the thought text, each optional key is read with the same
                    // empty-string default and appended to a local list. Several lists receive
                    // more than one key per entry, so their sizes are not the entry count.
                    String thithiicon1="";
                    if(!datajsonobject.isNull("thithi_icon1"))
                    {
                        thithiicon1=datajsonobject.optString("thithi_icon1");
                    }
                    thithititlearray.add(thithiicon1);



                    String muhoorthamicon="";
                    if(!datajsonobject.isNull("muhoortham_icon"))
                    {
                        muhoorthamicon=datajsonobject.optString("muhoortham_icon");
                    }
                    lastthithilabellist.add(muhoorthamicon);


                    String thithiicon2="";
                    if(!datajsonobject.isNull("thithi_icon2"))
                    {
                        thithiicon2=datajsonobject.optString("thithi_icon2");
                    }
                    todayspecialimages.add(thithiicon2);

                    String special_img="";
                    if(!datajsonobject.isNull("special_image"))
                    {
                        special_img=datajsonobject.optString("special_image");
                    }
                    natchathirambelllist.add(special_img);

                    String holliday_namestring="";
                    if(!datajsonobject.isNull("holiday"))
                    {
                        holliday_namestring=datajsonobject.optString("holiday");
                    }
                    hollidaysnamelist.add(holliday_namestring);

                    String thithinamestring="";
                    if(!datajsonobject.isNull("thithiname"))
                    {
                        thithinamestring=datajsonobject.optString("thithiname");
                    }
                    thithinameslist.add(thithinamestring);

                    String thithidatestring="";
                    if(!datajsonobject.isNull("thithidate"))
                    {
                        thithidatestring=datajsonobject.optString("thithidate");
                    }
                    natchathiramdatelist.add(thithidatestring);

                    String thithi2namestring="";
                    if(!datajsonobject.isNull("thithi2name"))
                    {
                        thithi2namestring=datajsonobject.optString("thithi2name");
                    }
                    lastthithi2labellist.add(thithi2namestring);

                    String thithi2datestring="";
                    if(!datajsonobject.isNull("thithi2date"))
                    {
                        thithi2datestring=datajsonobject.optString("thithi2date");
                    }
                    natchathiramstarlist.add(thithi2datestring);

                    String thithi2timestring="";
                    if(!datajsonobject.isNull("thithi2time"))
                    {
                        thithi2timestring=datajsonobject.optString("thithi2time");
                    }
                    lastthithilabellist.add(thithi2timestring);

                    String natchathiramdatetring="";
                    if(!datajsonobject.isNull("natchathiramdate"))
                    {
                        natchathiramdatetring=datajsonobject.optString("natchathiramdate");
                    }
                    natchathiramdatelist.add(natchathiramdatetring);

                    String natchathirambelltring="";
                    if(!datajsonobject.isNull("natchathiramtime"))
                    {
                        natchathirambelltring=datajsonobject.optString("natchathiramtime");
                    }
                    natchathirambelllist.add(natchathirambelltring);

                    String natchathiram2tring="";
                    if(!datajsonobject.isNull("natchathiram2"))
                    {
                        natchathiram2tring=datajsonobject.optString("natchathiram2");
                    }
                    lastnatchathiramlabellist.add(natchathiram2tring);

                    String natchathiram2datetring="";
                    if(!datajsonobject.isNull("natchathiram2date"))
                    {
                        natchathiram2datetring=datajsonobject.optString("natchathiram2date");
                    }
                    lastnatchathiramstarlist.add(natchathiram2datetring);

                    String natchathiram2timetring="";
                    if(!datajsonobject.isNull("natchathiram2time"))
                    {
                        natchathiram2timetring=datajsonobject.optString("natchathiram2time");
                    }
                    lastnatchathram2lablelist.add(natchathiram2timetring);


                    String santhirashtramam="";
                    if(!datajsonobject.isNull("santhirashtramam1"))
                    {
                        santhirashtramam=datajsonobject.optString("santhirashtramam1");
                    }
                    lastnatchathram2datelist.add(santhirashtramam);

                    String todaythought_text="";
                    if(!datajsonobject.isNull("todaythought"))
                    {
                        todaythought_text=datajsonobject.optString("todaythought");
                    }
                    // Html.fromHtml treats plain newlines as ordinary spaces, so each newline is
                    // swapped for <br> first to keep the line breaks. Any markup already in the
                    // text is rendered as well.
                    kuralTextview.setText(Html.fromHtml(todaythought_text.replace("\n", "<br>")));

                    String nokkunaal="";
                    if(!datajsonobject.isNull("nokkunaal"))
                    {
                        nokkunaal=datajsonobject.optString("nokkunaal");
                    }
                    lastnatchathram2lablelist.add(nokkunaal);

                    // Unlike the string keys, "rasi" is required. A missing or non-array value
                    // throws and ends the data filling for this page.
                    JSONArray rasiArray=datajsonobject.getJSONArray("rasi");

                    // Position j, not "rasiname", decides which feed view gets the text: index 0
                    // goes to the first sign's view and 11 to the last. Entries past 11 only reach
                    // the lists, and a shorter array leaves the remaining views with their layout
                    // text.
                    for(int j=0;j<rasiArray.length();j++)
                    {
                        JSONObject rasiobject=rasiArray.getJSONObject(j);
                        String rasipalan="",rasiName="";
                        if(!rasiobject.isNull("rasipalan"))
                        {
                            rasipalan=rasiobject.optString("rasipalan");
                        }
                        if(!rasiobject.isNull("rasiname"))
                        {
                            rasiName=rasiobject.optString("rasiname");
                        }

                        rasilist.add(rasiName);
                        rasipalanlist.add(rasipalan);
                        if(j==0)
                        {
                            meshamFeedTextview.setText(rasipalan);
                        }
                        else if(j==1)
                        {
                            rishabamFeedTextview.setText(rasipalan);
                        }
                        else if(j==2)
                        {
                            midhunamFeedTextview.setText(rasipalan);
                        }
                        else if(j==3)
                        {
                            kadagamFeedTextview.setText(rasipalan);
                        }
                        else if(j==4)
                        {
                            simmamFeedTextview.setText(rasipalan);
                        }
                        else if(j==5)
                        {
                            kanniFeedTextview.setText(rasipalan);
                        }
                        else if(j==6)
                        {
                            thulamFeedTextview.setText(rasipalan);
                        }
                        else if(j==7)
                        {
                            virutchiamFeedText.setText(rasipalan);
                        }
                        else if(j==8)
                        {
                            dhanushFeedTextview.setText(rasipalan);
                        }
                        else if(j==9)
                        {
                            magaramFeedTextview.setText(rasipalan);
                        }
                        else if(j==10)
                        {
                            kumbamFeedTextview.setText(rasipalan);
                        }
                        else if(j==11)
                        {
                            meenamFeedTextview.setText(rasipalan);
                        }

                    }


                    // The history heading comes from the same entry. The ternary guards against
                    // showing "null" in the same way as the isNull checks above.
                    todayhistoryTv.setText(datajsonobject.isNull("todayhistory_tit")?"":datajsonobject.optString("todayhistory_tit"));
                    todayhistoryTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);


                    // Also required. A missing "todayhistory" throws into the outer catch, after
                    // the rasi texts are already set.
                    final JSONArray todayhistoryarray=datajsonobject.getJSONArray("todayhistory");
                    LinearLayout attachypie_top_view =  itemView.findViewById(R.id.historyLayout);
                    // Clearing first drops rows added by an earlier Date entry, so only the last
                    // entry's history remains on screen.
                    attachypie_top_view.removeAllViews();
                    if(todayhistoryarray.length()>0)
                    {
                        for(int j=0;j<todayhistoryarray.length();j++)
                        {
                            // Inflated with a null parent, so the row's root layout attributes are
                            // not applied. addView then gives it the LinearLayout's default layout
                            // parameters.
                            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View finditemView = inflater.inflate(R.layout.todayhistory_layout, null);

                            TextView historytextview = finditemView.findViewById(R.id.historyTV);

                            JSONObject object=todayhistoryarray.getJSONObject(j);

                            // The "items" string fills the row's text and is also kept in the
                            // local list.
                            String historyText="";
                            if(!object.isNull("items"))
                            {
                                historyText=object.optString("items");
                            }
                            historytextview.setText(historyText);
                            String historylistText="";
                            if(!object.isNull("items"))
                            {
                                historylistText=object.optString("items");
                            }
                            historyitemslist.add(historylistText);
                            historytextview.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);

                            attachypie_top_view.addView(finditemView);
                        }
                    }
                    else
                    {
                        // With no history, the heading and the whole section are hidden. Each page
                        // is inflated fresh, so nothing has to make them visible again for later
                        // pages.
                        todayhistoryTv.setVisibility(View.GONE);
                        historyLayout.setVisibility(View.GONE);
                    }
                }


                // Upcoming functions come from dayData's top level and are read once after the
                // Date loop, not per entry. The heading uses the same null guard as the other
                // keys.
                upcomingfunctionsTv.setText(dayData.isNull("upcomingfunctions_tit")?"":dayData.optString("upcomingfunctions_tit"));
                upcomingfunctionsTv.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);
                // Required: a missing "upcomingfunctions" throws into the outer catch. Everything
                // set before this point is already on screen.
                JSONArray upcomingFunctionsArray=dayData.getJSONArray("upcomingfunctions");
                LinearLayout attachypie_top_view =  itemView.findViewById(R.id.upcomingLayout);
                attachypie_top_view.removeAllViews();
                // Each item reuses the history row layout and its historyTV text view, inflated
                // the same way as the history rows above.
                if(upcomingFunctionsArray.length()>0)
                {
                    for(int j=0;j<upcomingFunctionsArray.length();j++)
                    {
                        JSONObject object=upcomingFunctionsArray.getJSONObject(j);

                        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        View finditemView = inflater.inflate(R.layout.todayhistory_layout, null);

                        TextView historytextview = finditemView.findViewById(R.id.historyTV);
                        // The items text is read twice with the same isNull guard, once for the
                        // list and once for the row.
                        String cultural_txt=object.isNull("items")?"":object.optString("items");
                        upcomingfunctionstitlearray.add(cultural_txt);
                        historytextview.setText(object.isNull("items")?"":object.optString("items"));
                        historytextview.setTypeface(MiddlewareInterface.Myriad_Pro_Regular);

                        attachypie_top_view.addView(finditemView);
                    }
                }
                else
                {
                    // An empty array hides the heading and the section container, just as the
                    // history case does.
                    upcomingfunctionsTv.setVisibility(View.GONE);
                    upcomingLayout.setVisibility(View.GONE);
                }
            }

        }
        catch (Exception e)
        {
            // Any JSON or number-parse failure lands here. The page is still attached below,
            // showing whatever had been filled before the failure.
            e.printStackTrace();
        }

        // Placed after the catch so a data failure still gives the pager the page view it asked
        // for.
        container.addView(itemView);
        return itemView;
    }
}
