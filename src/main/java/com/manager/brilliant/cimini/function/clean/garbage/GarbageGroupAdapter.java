/*
 * Adapter for an ExpandableListView of scan groups. Each group gets a GroupHeaderView showing a
 * title chosen by item type, the total size, a check icon and an expand arrow. Each group has a
 * single child row, a ChildListView whose RecyclerView lists all the group's items through a fresh
 * GarbageItemAdapter. The adapter reads the public groups list on every call and never changes it
 * itself. Each header's check icon gets a SelectionClickListener in mode 0, which reaches the
 * callback to toggle the group.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import scanitems.ScanGroup;

import com.ralrobex.garbagescanner.model.ScanItemType;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.util.AdDispatcher;

import java.util.ArrayList;
import java.util.List;

import scanbase.ScanItem;

public final class GarbageGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Positions passed in index straight into this list, so a position out of range throws.
     */
    public List<ScanGroup> groups = new ArrayList<>();
    public final Context context;
    /**
     * SelectionClickListener casts this to MMGarbageDisplayFragment, so in mode 0 any other
     * implementation fails that cast.
     */
    public final GarbageGroupCallback callback;

    public GarbageGroupAdapter(Context context, GarbageGroupCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        // Indexes the group's items by childPosition, but each group reports only one child row,
        // so normal list use only reaches childPosition 0, the first item.
        return ((ScanGroup) this.groups.get(groupPosition)).items.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildListView view;
        // Reuses a recycled ChildListView when one is offered; any other view is replaced by a new
        // one, which becomes the returned view.
        if (convertView instanceof ChildListView) {
            view = (ChildListView) convertView;
        } else {
            view = new ChildListView(this.context);
            convertView = view;
        }
        List<ScanItem> children = ((ScanGroup) this.groups.get(groupPosition)).items;
        // A new item adapter is attached on every bind, replacing the previous one. The group's
        // items are copied into its list, so later changes to the group's list show only after the
        // next bind.
        GarbageItemAdapter itemAdapter = new GarbageItemAdapter(view.context);
        view.recyclerView.setAdapter(itemAdapter);
        ArrayList<ScanItem> items = itemAdapter.items;
        items.clear();
        items.addAll(children);
        itemAdapter.notifyDataSetChanged();
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        int count;
        // One child row per group holds every item of that group. With no groups the count is 0;
        // with three groups each position gives 1.
        if (this.groups.isEmpty()) count = 0;
        else count = 1;
        return count;
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHeaderView view;
        // Same recycling as the child rows: a GroupHeaderView is reused, and anything else is
        // replaced.
        if (convertView instanceof GroupHeaderView) {
            view = (GroupHeaderView) convertView;
        } else {
            view = new GroupHeaderView(this.context);
            convertView = view;
        }
        // A new listener is set on every bind, so a recycled header toggles the group now at this
        // position, not the one it showed before.
        view.setCheckClickListener(new SelectionClickListener(this, groupPosition, 0));
        ScanGroup cleanGroup = (ScanGroup) this.groups.get(groupPosition);
        // A null group leaves the title, size and icons as the recycled view had them; only the
        // divider below is still updated.
        if (cleanGroup != null) {
            ScanItemType type = cleanGroup.type;
            // CACHE_GARBAGE, AD_GARBAGE, UNLOAD_RESIDUE and INSTALL_PACKAGE each have their own
            // title string, and any other type falls back to a shared one.
            if (type == ScanItemType.CACHE_GARBAGE) {
                ((TextView) view.binding.title).setText(view.context.getResources().getString(R.string.uz));
            } else {
                if (type == ScanItemType.AD_GARBAGE) {
                    ((TextView) view.binding.title).setText(view.context.getResources().getString(R.string.qh));
                } else if (type == ScanItemType.UNLOAD_RESIDUE) {
                    ((TextView) view.binding.title).setText(view.context.getResources().getString(R.string.rq));
                } else if (type == ScanItemType.INSTALL_PACKAGE) {
                    ((TextView) view.binding.title).setText(view.context.getResources().getString(R.string.nq));
                } else {
                    ((TextView) view.binding.title).setText(view.context.getResources().getString(R.string.qi));
                }
            }
            // An expanded group with items gets a different background from a collapsed or empty
            // group, and its arrow turns 180 degrees.
            if (isExpanded) {
                if (cleanGroup.items.isEmpty()) {
                    ((View) view.binding.background).setBackgroundResource(R.drawable.hv);
                } else {
                    ((View) view.binding.background).setBackgroundResource(R.drawable.lp);
                }
                ((ImageView) view.binding.arrow).setRotation(180.0F);
            } else {
                ((View) view.binding.background).setBackgroundResource(R.drawable.hv);
                ((ImageView) view.binding.arrow).setRotation(0.0F);
            }
            // Size 0 hides the arrow as INVISIBLE (4) rather than GONE, so the header keeps the
            // arrow's space. GroupClickListener also blocks expanding such groups.
            if (cleanGroup.size == 0L) {
                ((ImageView) view.binding.arrow).setVisibility(4);
            } else {
                ((ImageView) view.binding.arrow).setVisibility(0);
            }
            // The icon reflects group.checked alone; a partly selected group has no icon of its
            // own here.
            if (cleanGroup.checked) {
                ((ImageView) view.binding.checkIcon).setImageResource(R.drawable.op);
            } else {
                ((ImageView) view.binding.checkIcon).setImageResource(R.drawable.or);
            }
            ((TextView) view.binding.sizeText).setText(AdDispatcher.formatDecimalSize(cleanGroup.size, false));
        }
        // The divider is GONE (8) for the first group and VISIBLE (0) for every other group.
        boolean showDivider = groupPosition != 0;
        if (showDivider) {
            ((View) view.binding.divider).setVisibility(0);
        } else {
            ((View) view.binding.divider).setVisibility(8);
        }
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are positions, not tied to groups, so they are not stable when the groups list
        // changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
