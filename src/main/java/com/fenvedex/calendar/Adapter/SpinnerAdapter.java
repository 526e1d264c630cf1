/*
 * ArrayAdapter of strings for a spinner. Both the closed view and the drop-down rows come from the
 * base adapter, which writes each string into the text view given by textViewResourceId.
 */
package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class SpinnerAdapter extends ArrayAdapter<String> {
    private Context context;
    private int layoutResourceId;

    public SpinnerAdapter(Context context, int resource, int textViewResourceId, String[] objects) {

        super(context, resource, textViewResourceId, objects);
        try{
            layoutResourceId = textViewResourceId;
            this.context = context;
        }catch(Exception e){e.printStackTrace();}

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        TextView textView=null;
        try {
            // The cast expects the root of the inflated row to be a TextView. If it is not, the
            // exception is printed and null is returned for this row; getView below does the same.
            textView = (TextView) super.getDropDownView(position, convertView, parent);
            textView.setText(textView.getText());
        }catch(Exception e){e.printStackTrace();}
        return textView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView textView=null;
        try {
            textView = (TextView) super.getView(position, convertView, parent);
            textView.setText(textView.getText());
            }catch(Exception e){e.printStackTrace();}
        return textView;
    }
}
