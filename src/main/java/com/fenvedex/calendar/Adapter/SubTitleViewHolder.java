/*
 * Holds one child row of the expandable list and writes a given string into its desccTv text view
 * through setSubTitletName.
 */
package com.fenvedex.calendar.Adapter;

import android.view.View;
import android.widget.TextView;

import com.torvavel.fenvedex.R;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class SubTitleViewHolder extends ChildViewHolder {

    private TextView subTitleTextView;

    public SubTitleViewHolder(View itemView) {

        super(itemView);

        subTitleTextView = (TextView) itemView.findViewById(R.id.desccTv);

    }

    public void setSubTitletName(String name) {

        subTitleTextView.setText(name);

    }

}
