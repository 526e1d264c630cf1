/*
 * Shows table rows, each an ArrayList of strings, one item per row, inflated from
 * table_subamukootham_layout. Binding reads the date at index 0, the day at index 1 and the
 * content at index 4. A row with an empty date shows only its content.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;

import java.util.ArrayList;

public class SubamSubFuncRecyclerAdapter extends RecyclerView.Adapter<SubamSubFuncRecyclerAdapter.ViewHolder>
{

    private Context mContext;
    ArrayList rows;

    public SubamSubFuncRecyclerAdapter(Context context, ArrayList<ArrayList<String>> dayRows)
    {
        this.mContext = context;
        rows =new ArrayList();
        // The adapter keeps the caller's list itself, not a copy, so getItemCount and binding see
        // whatever that list holds at the time.
        this.rows=dayRows;

    }

    @Override
    public SubamSubFuncRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.table_subamukootham_layout, parent, false);
        SubamSubFuncRecyclerAdapter.ViewHolder viewHolder = new SubamSubFuncRecyclerAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(SubamSubFuncRecyclerAdapter.ViewHolder holder, int position)
    {
        try {
            ArrayList rowsData = new ArrayList();
            rowsData = (ArrayList)rows.get(position);
            // Each row needs at least five entries. A shorter row or a null date throws, and the
            // catch prints the exception and leaves the holder showing what it held before.
            if(((String)rowsData.get(0)).length()!=0) {

                // Holders are reused, so a date block hidden for an earlier empty-date row must be
                // made visible again here.
                holder.dateLayout.setVisibility(View.VISIBLE);
                holder.dateText.setText(((CharSequence) rowsData.get(0)));
                holder.dayText.setText(((CharSequence)rowsData.get(1)));
                holder.contentText.setText(((CharSequence)rowsData.get(4)));
            }
            else
            {
                // GONE rather than INVISIBLE, so the date block takes no space and the content
                // sits alone in the item.
                holder.dateLayout.setVisibility(View.GONE);
                holder.contentText.setText(((CharSequence)rowsData.get(4)));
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
        return rows.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView dateText,dayText,contentText;
        RelativeLayout dateLayout;
        public ViewHolder(View itemView)
        {
            super(itemView);

            dateText = (TextView) itemView.findViewById(R.id.dateItemTv);
            dayText = (TextView) itemView.findViewById(R.id.dayItemTv);
            contentText = (TextView) itemView.findViewById(R.id.dayContentTV);
            dateLayout =(RelativeLayout)itemView.findViewById(R.id.dateItemLayout);

        }
    }


}
