/*
 * Shows a list of collapsible titles with the expandablerecyclerview library. The constructor
 * turns each title string into a group with no children. The library then asks for a group or
 * child holder per flat position, and the two create methods inflate list_item_title and
 * list_item_subtitle for them. Both bind methods leave the holders as inflated, so no title text
 * is written into the rows.
 */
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

public class RecyclerViewAdapter extends ExpandableRecyclerViewAdapter<TitleViewHolder, SubTitleViewHolder>{

    private Context context;

    public RecyclerViewAdapter(  Context context, ArrayList<String> arrayTitles) {

        // Each title is wrapped in an ExpandableGroup, which is what the library reads each element as.
        super(toGroups(arrayTitles));

        this.context = context;

    }

    /**
     * Keeps the input order, one group per string, each with an empty item list, so expanding a
     * group adds no child rows. Duplicate titles give separate groups.
     */
    private static List<ExpandableGroup> toGroups(List<String> titles) {
        List<ExpandableGroup> groups = new ArrayList<>();
        for (String title : titles) {
            groups.add(new ExpandableGroup(title, new ArrayList()));
        }
        return groups;
    }

    @Override

    public TitleViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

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
