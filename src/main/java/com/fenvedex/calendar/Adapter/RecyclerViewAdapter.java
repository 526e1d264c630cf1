package com.fenvedex.calendar.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvavel.fenvedex.R;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list whose group rows use list_item_title and whose child rows use
 * list_item_subtitle.
 */
public class RecyclerViewAdapter extends ExpandableRecyclerViewAdapter<TitleViewHolder, SubTitleViewHolder>{

    private Context context;

    public RecyclerViewAdapter(  Context context, ArrayList<String> arrayTitles) {

        // The raw cast lets a String list through to the library, which reads each element as an
        // ExpandableGroup. The elements must therefore be ExpandableGroup instances when the list
        // is used.
        super((List) arrayTitles);

        this.context = context;

    }

    @Override

    public TitleViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        // Inflating through the parent's context gives rows the parent's theme.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_title, parent, false);

        return new TitleViewHolder(view);

    }

    @Override

    public SubTitleViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_subtitle, parent, false);

        return new SubTitleViewHolder(view);

    }

    @Override

    public void onBindChildViewHolder(SubTitleViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {

    }

    @Override

    public void onBindGroupViewHolder(TitleViewHolder holder, int flatPosition, ExpandableGroup group) {

    }

}
