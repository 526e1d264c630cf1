/*
 * Supplies the cells of a category grid from parallel lists indexed by position. titles sets the
 * count and the text, iconUrls the icon, and notifyFlags whether a badge loaded from notifyIconUrl
 * is shown. getView reuses convertView when one is given and fills it inside a try block, so a
 * failure leaves the cell partly filled but still returned.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvavel.fenvedex.R;
import com.fenvedex.calendar.Middleware.MiddlewareInterface;

import java.util.ArrayList;

public class CategoriesGridAdapter extends BaseAdapter{
    private Context context;
    private String[] items;
    LayoutInflater inflater;
    ArrayList titles = null;
    ArrayList iconUrls = null;
    ArrayList notifyFlags = null;
    ArrayList extraLabels = null;
    String notifyIconUrl=null;


    public CategoriesGridAdapter(Context context, ArrayList<String> titles, ArrayList<String> iconUrls,ArrayList<String> notifyFlags,ArrayList<String> extraLabels, String notifyIconUrl) {
        try {
            this.context = context;
            this.titles = titles;
            this.iconUrls = iconUrls;
            this.notifyFlags = notifyFlags;
            this.extraLabels = extraLabels;
            this.notifyIconUrl = notifyIconUrl;

            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        // The other lists are read at the same positions, so each needs at least as many entries
        // as titles.
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.categories_grid_adapter_layout, null);
        }
        try {
            ImageView catIcon = (ImageView) convertView.findViewById(R.id.categoryIcon);
            ImageView notifyIcon = (ImageView) convertView.findViewById(R.id.notifyIcon);
            TextView catTitle = (TextView) convertView.findViewById(R.id.categoryTitle);

            String notifyFlag = (String)notifyFlags.get(position);

            // Both branches set the badge visibility because a recycled convertView keeps the
            // state of its previous position.
            if(notifyFlag.equalsIgnoreCase("1")) {
                MiddlewareInterface.PicassoImageLoadFunc(notifyIconUrl,notifyIcon);
                notifyIcon.setVisibility(View.VISIBLE);
            }else{
                notifyIcon.setVisibility(View.GONE);
            }

            String imageUrl = null;
            try {
                // A missing or non-String URL is logged and imageUrl stays null, which is still
                // passed to the loader.
                imageUrl = (String)iconUrls.get(position);
            }catch (Exception e){
                e.printStackTrace();
            }

            try{
                MiddlewareInterface.PicassoImageLoadFunc(imageUrl,catIcon);
            }catch (Exception e){
                e.printStackTrace();
            }


            catTitle.setText((String) titles.get(position));

            // Unlike the check above, this test is case-sensitive, so only an exact "1" re-shows
            // the badge here.
            if(notifyFlags.get(position).equals("1")){
                notifyIcon.setVisibility(View.VISIBLE);
            }

        } catch (Exception e){
            e.printStackTrace();
        }
        return convertView;
    }
}
