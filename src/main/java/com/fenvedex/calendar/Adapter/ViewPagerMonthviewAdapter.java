/*
 * Builds one ViewPager page per month from parallel per-page lists given to the constructor, and
 * the page count comes from the outer size of mukoorthamItems. instantiateItem inflates the month
 * layout and fills a seven-column day grid and the month header texts. It then fills three stacked
 * row lists: the mukoortham rows, the viratham rows, and the upcoming items that every page
 * shares. Most blocks and every row sit in their own try, so a bad entry is printed and skipped
 * while the rest of the page still renders. destroyItem removes the view that instantiateItem
 * returned.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;

public class ViewPagerMonthviewAdapter extends PagerAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Indexed by page, then row, then column; each mukoortham row holds four strings and each
     * viratham row holds five.
     */
    ArrayList<ArrayList<ArrayList<String>>> mukoorthamItems;
    ArrayList<ArrayList<ArrayList<String>>> virathamItems;
    /**
     * One entry per page with at least five strings, read by index in instantiateItem.
     */
    ArrayList<ArrayList<String>> monthInfos;
    ArrayList<String> monthTitles;
    String subamukoorthamHead;
    String virathamHead;
    String upcomingHead;
    /**
     * One list shown unchanged on every page.
     */
    ArrayList<String> upcomingItems;
    String dayNumbers[] ={"1","2","3","4","5","6","7","1","2","3","4","5","6","7","1","2","3","4","5","6","7","1","2","3","4","5","6","7","1","2","3","4","5","6","7"};

    ArrayList<ArrayList<ArrayList<String>>> dayCells;

    /**
     * Reassigned in every instantiateItem, so it only refers to the layout manager of the latest
     * page built.
     */
    RecyclerView.LayoutManager layoutManager;

    int pageCount;

    public ViewPagerMonthviewAdapter(Context context, ArrayList<ArrayList<ArrayList<String>>> mukoorthamItems, ArrayList<ArrayList<ArrayList<String>>> virathamItems,String subamukoorthamHead, String virathamHead, String upcomingHead, ArrayList<ArrayList<String>> monthInfos,ArrayList<ArrayList<ArrayList<String>>> dayCells,ArrayList<String> monthTitles, ArrayList<String> upcomingItems) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mukoorthamItems = mukoorthamItems;
        this.virathamItems = virathamItems;
        // Every other per-page list needs at least this many entries; a shorter virathamItems
        // throws from instantiateItem, because its lookup is not inside a try.
        this.pageCount = mukoorthamItems.size();
        this.subamukoorthamHead =subamukoorthamHead;
        this.upcomingHead=upcomingHead;
        this.upcomingItems =upcomingItems;
        this.virathamHead=virathamHead;
        this.monthInfos = monthInfos;

        this.dayCells = dayCells;
        this.monthTitles = monthTitles;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key, so an identity
        // comparison is enough.
        return view == object;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated with attachToRoot false so that the page joins the pager only once, at the end
        // of this method.
        View view = inflater.inflate(R.layout.monthview_adapter_layout, container, false);
        try
        {
            ArrayList<ArrayList<String>> dayItems = dayCells.get(position);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.monthrecyclerView);
            // Seven columns, so the flat dayItems list wraps into rows of seven cells.
            layoutManager = new GridLayoutManager( context,7);
            recyclerView.setLayoutManager(layoutManager);

            // The page position is passed along with that page's day cells.
            RecyclerGridAdapater mAdapter = new RecyclerGridAdapater(context, dayItems,position);
            recyclerView.setAdapter(mAdapter);

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


        // Today Month detailed Calender code
        try
        {

            TextView muslimMonth1Tv = (TextView) view.findViewById(R.id.muslimMonth1);
            TextView muslimMonth2Tv = (TextView) view.findViewById(R.id.muslimMonth2);
            TextView tamilMonth1Tv = (TextView) view.findViewById(R.id.tamilMonthTv1);
            TextView tamilMonth2Tv = (TextView) view.findViewById(R.id.tamilMonthTv2);
            TextView monthTitleTv = (TextView) view.findViewById(R.id.monthTitle);

            ArrayList<String> monthInfoItem = monthInfos.get(position);

            muslimMonth1Tv.setText(monthInfoItem.get(0));
            muslimMonth2Tv.setText(monthInfoItem.get(1));

            // Fields 2 and 3 are joined into one label, so "A" and "B" give "A - B".
            String tamilMonth = monthInfoItem.get(2) +" - "+monthInfoItem.get(3);
            tamilMonth1Tv.setText(tamilMonth);
            tamilMonth2Tv.setText(monthInfoItem.get(4));

            String currentMonth = monthTitles.get(position);

            monthTitleTv.setText(currentMonth);


        }
        catch (Exception e)
        {
            e.printStackTrace();
        }




            // These lookups and the header texts run outside any try, so a missing view id throws
            // out of instantiateItem.
            LinearLayout incrementalLayout =  (LinearLayout)view.findViewById(R.id.inflateLayout);
        LinearLayout incrementalLayout1 =  (LinearLayout)view.findViewById(R.id.inflateLayout1);
        LinearLayout incrementalLayout2 =  (LinearLayout)view.findViewById(R.id.inflateLayout2);
        TextView virathamHeadview = (TextView)view.findViewById(R.id.virathamHeadTv);
        TextView kubamukoorthamHeadview = (TextView)view.findViewById(R.id.subamukoorthamHeadTv);
        TextView upcomingHeadview = (TextView)view.findViewById(R.id.upcomingHeadTv);

        virathamHeadview.setText(virathamHead);
        kubamukoorthamHeadview.setText(subamukoorthamHead);
        upcomingHeadview.setText(upcomingHead);

        // Not inside a try, so it relies on getCount keeping position below the size of
        // mukoorthamItems.
        ArrayList<ArrayList<String>> mukoorthams = mukoorthamItems.get(position);
        int mukSize = mukoorthams.size();
        for ( int index = 0; index < mukSize; index++ )
        {
            try
            {
                // Each row is inflated against container only for layout params; it is added to
                // incrementalLayout, not to the pager.
                View inflatedLayout= inflater.inflate(R.layout.table_mukoortham_layout, container, false);
                TextView title=(TextView)inflatedLayout.findViewById(R.id.text1);
                TextView time=(TextView)inflatedLayout.findViewById(R.id.text2);
                TextView month=(TextView)inflatedLayout.findViewById(R.id.text3);
                TextView date=(TextView)inflatedLayout.findViewById(R.id.text4);

                // A row with fewer than four strings throws at the first missing get, after the
                // earlier texts are set; the catch then drops the row before addView.
                ArrayList<String> i = mukoorthams.get(index);

                title.setText(i.get(0));
                time.setText(i.get(1));
                month.setText(i.get(2));
                date.setText(i.get(3));

                incrementalLayout.addView(inflatedLayout);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }



        ArrayList<ArrayList<String>> viratham = virathamItems.get(position);
        int virathamSize = viratham.size();
        for ( int index = 0; index < virathamSize; index++ )
        {
            try
            {
                View inflatedLayout= inflater.inflate(R.layout.table_viratham_layout, container, false);
                TextView title=(TextView)inflatedLayout.findViewById(R.id.text1);
                TextView time=(TextView)inflatedLayout.findViewById(R.id.text2);
                TextView month=(TextView)inflatedLayout.findViewById(R.id.text3);
                TextView date=(TextView)inflatedLayout.findViewById(R.id.text4);
                ImageView image=(ImageView)inflatedLayout.findViewById(R.id.splImg);

                ArrayList<String> i = viratham.get(index);

                // Column 0 is the image URL, which goes with the ImageView to MiddlewareInterface,
                // so the texts shift to columns 1 to 4.
                String imgUrl = i.get(0);
                title.setText(i.get(1));
                time.setText(i.get(2));
                month.setText(i.get(3));
                date.setText(i.get(4));

                MiddlewareInterface.PicassoImageLoadFunc(imgUrl, image);

                incrementalLayout1.addView(inflatedLayout);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // The same upcomingItems list fills this section on every page.
        int upcomingSize = upcomingItems.size();
        for ( int index = 0; index < upcomingSize; index++ )
        {
            try
            {
                View inflatedLayout= inflater.inflate(R.layout.table_upcoming_layout, container, false);
                TextView upcomingItemTv=(TextView)inflatedLayout.findViewById(R.id.upcomingItemsTv);
                upcomingItemTv.setText(upcomingItems.get(index));
                incrementalLayout2.addView(inflatedLayout);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }


        // Added only after all sections are filled, and returned as the key that isViewFromObject
        // matches.
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view that instantiateItem added for this position.
        container.removeView((LinearLayout) object);
    }


}
