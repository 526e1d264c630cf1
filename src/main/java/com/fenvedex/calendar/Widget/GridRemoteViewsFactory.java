/*
 * Builds widget grid cells from the static MonthViewWidget.datesDataList, where each entry is a
 * list of strings read at indexes 0, 1 and 2. The host asks getCount for the cell total and then
 * getViewAt for each position. Positions inside the list show their entry, and positions past its
 * end are blanked. The today highlight reads MonthViewWidget.isCrntMonth and strCrntDay, so those
 * statics must be set before the host refreshes.
 */
package com.fenvedex.calendar.Widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.torvavel.fenvedex.R;

public class GridRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

    private Context mContext;
    private int mAppWidgetId;
    private int mCount;

    public GridRemoteViewsFactory(Context context, Intent intent) {
        mContext = context;

        mAppWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        // The count is set here and recomputed in onDataSetChanged. It is the list size
        // plus 7 empty trailing cells, so 35 dates give 42 cells.
        mCount = MonthViewWidget.datesDataList.size() + 7;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        // Runs when the host is told the data changed, so the count follows a list that was
        // replaced or resized after construction.
        mCount = MonthViewWidget.datesDataList.size() + 7;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews r = new RemoteViews(mContext.getPackageName(),
                R.layout.widget_item);

        try {

            if  ((position )<  MonthViewWidget.datesDataList.size()){

                r.setTextViewText(R.id.engDateTv,  MonthViewWidget.datesDataList.get(position).get(0));

                int  mColor;
                // Positions that are multiples of 7, from 0 through 35, show all three strings in
                // red. Every other in-range cell shows only index 0, in blue.
                if (position == 0 || position == 7 || position == 14 || position == 21 || position == 28 || position == 35)
                {
                    r.setTextViewText(R.id.tamilDateTv,  MonthViewWidget.datesDataList.get(position).get(1));
                    r.setTextViewText(R.id.muslimDateTv,  MonthViewWidget.datesDataList.get(position).get(2));
                    mColor = mContext.getResources().getColor(R.color.crimson_red);
                }else {
                    r.setTextViewText(R.id.tamilDateTv, "");
                    r.setTextViewText(R.id.muslimDateTv, "");
                    mColor = mContext.getResources().getColor(R.color.crimson_blue);
                }
                r.setTextColor(R.id.engDateTv, mColor);

                // In the current month this block recolours every in-range cell: white where index
                // 0 equals strCrntDay ignoring case, with the today background, and blue
                // elsewhere. So the red chosen above shows only in other months.
                if (MonthViewWidget.isCrntMonth) {
                    if (MonthViewWidget.datesDataList.get(position).get(0).equalsIgnoreCase(MonthViewWidget.strCrntDay)) {
                        r.setViewVisibility(R.id.todayBg, View.VISIBLE);
                        mColor  = mContext.getResources().getColor(R.color.white);
                    } else {
                        r.setViewVisibility(R.id.todayBg, View.GONE);
                        mColor  = mContext.getResources().getColor(R.color.crimson_blue);
                    }
                    r.setTextColor(R.id.engDateTv, mColor);
                }

            } else {
                r.setTextViewText(R.id.engDateTv, "");
                r.setTextViewText(R.id.tamilDateTv,"");
                r.setTextViewText(R.id.muslimDateTv, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return r;
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the host use its default loading view.
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, which is what hasStableIds reports.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

}
