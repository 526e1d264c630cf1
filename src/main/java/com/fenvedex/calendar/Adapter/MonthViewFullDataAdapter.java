package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;

/**
 * Shows two parallel lists paired by position: a text from mukurthamList and an image URL from
 * imageUrlList.
 */
public class MonthViewFullDataAdapter extends RecyclerView.Adapter<MonthViewFullDataAdapter.ViewHolder> {

    ArrayList imageUrlList,mukurthamList;
    Context context;
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView fullmukurthamTV;
        private ImageView fullmukurthomImg;
        public ViewHolder(View v) {
            super(v);
            fullmukurthamTV = (TextView) v.findViewById(R.id.fullmukurthamTV);
            fullmukurthomImg = (ImageView) v.findViewById(R.id.fullmukurthomImg);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + fullmukurthamTV.getText();
        }
    }

    /**
     * The lists are kept by reference. Changes made to them later are seen on the next bind.
     */
    public MonthViewFullDataAdapter(Context context, ArrayList<String> mukurthamList, ArrayList<String> imageUrlList) {
        try {
            this.mukurthamList = mukurthamList;
            this.imageUrlList = imageUrlList;
            this.context = context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        // create a new view

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.monthview_fulldata_adapter_layout, parent, false);

        ViewHolder vh = new ViewHolder(v);

        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        try {
            holder.fullmukurthamTV.setText((CharSequence)mukurthamList.get(position));

            try {
                // If imageUrlList is shorter than mukurthamList, the lookup throws here. The text
                // is still set and only the image is cleared.
                MiddlewareInterface.PicassoImageLoadFunc((String)imageUrlList.get(position),holder.fullmukurthomImg);
            }catch (Exception e){
                e.printStackTrace();
                holder.fullmukurthomImg.setImageDrawable(null);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count comes from mukurthamList alone, so it sets how many rows appear.
        return mukurthamList.size();
    }
}
