/*
 * Shows each string of a supplied array as one RecyclerView row, inflating
 * gowri_panchangam_adapter for each row and writing the string into its showText view.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;

public class GowriPanchangamAdapter extends RecyclerView.Adapter<GowriPanchangamAdapter.ViewHolder> {

    /**
     * The array reference is kept as given; its length is the item count and each position indexes
     * it directly, so later changes need a notify to appear.
     */
    String[] panchangamItems;
    Context context;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.showText);

        }
    }


    public GowriPanchangamAdapter(Context context,String[] panchangamItems) {
        this.panchangamItems = panchangamItems;
        this.context = context;
    }

    @Override
    public GowriPanchangamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, leaving RecyclerView to add the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.gowri_panchangam_adapter, parent, false);
        GowriPanchangamAdapter.ViewHolder vh = new GowriPanchangamAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(GowriPanchangamAdapter.ViewHolder holder, int position) {
        holder.textView.setText(panchangamItems[position]);
    }



    @Override
    public int getItemCount() {
        return panchangamItems.length;
    }
}
