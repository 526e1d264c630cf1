/*
 * Fills a fixed month grid with day labels. Each cell is inflated from monthlygrid_layout.
 * onBindViewHolder writes the first string of the dateRows row at the same position into the cell,
 * but only from the weekday on which the month chosen by offset begins.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;

import java.util.ArrayList;
import java.util.Calendar;

public class RecyclerGridAdapater extends RecyclerView.Adapter<RecyclerGridAdapater.ViewHolder>
{

    Context context;
    ArrayList dateRows;
    private int[] Imageid;
    /**
     * Month index as java.util.Calendar counts it, 0 for January through 11 for December, and it
     * is always applied to the current year.
     */
    int offset=0;

    public RecyclerGridAdapater(Context context, ArrayList<ArrayList<String>> dayRows, int offset)
    {
        dateRows = new ArrayList();
        this.dateRows=dayRows;
        this.context = context;
        this.offset = offset;
    }

    @Override
    public RecyclerGridAdapater.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.monthlygrid_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        try {
            final Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            Calendar calendar = Calendar.getInstance();
            calendar.set(year,offset,1);
            calendar.setFirstDayOfWeek(Calendar.SUNDAY );
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. If the month starts on a
            // Wednesday, startDay is 4, so cells 0 to 3 get no text and cells from 4 onward are
            // filled.
            int startDay= calendar.get(calendar.DAY_OF_WEEK);
            if(position>=startDay)
            {
                // dateRows is indexed by grid position, so it needs an entry for every position up
                // to 41. A shorter list throws here, and the catch prints the exception and leaves
                // that cell unchanged.
                ArrayList row=(ArrayList)dateRows.get(position);
                holder.engDate.setText(((CharSequence)row.get(0)));

            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount()
    {
        // A fixed 42 cells, which is six rows of seven, whatever the size of dateRows.
        return 42;
    }

    //Initialize ViewHolders
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        public TextView engDate;

        public ViewHolder(View itemView)
        {
            super(itemView);
            engDate = (TextView) itemView.findViewById(R.id.date);
        }
    }

}
