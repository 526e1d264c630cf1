package com.fenvedex.calendar.Adapter;

import android.view.View;

import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

/**
 * Group row (list_item_title) of RecyclerViewAdapter. The adapter binds nothing to it, so it
 * keeps only the expand/collapse click handling of GroupViewHolder.
 */
public class TitleViewHolder extends GroupViewHolder {

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
