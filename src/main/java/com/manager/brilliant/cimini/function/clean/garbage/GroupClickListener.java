/*
 * Decides whether a tap on a group header is consumed before the ExpandableListView expands or
 * collapses it. Returning true blocks that toggle when the fragment has no adapter yet or the
 * group's size is 0. Example: with sizes 0 and 1024, tapping the first does nothing and the second
 * toggles.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.view.View;
import android.widget.ExpandableListView;

import scanitems.ScanGroup;

import java.util.List;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    public final MMGarbageDisplayFragment fragment;

    public GroupClickListener(MMGarbageDisplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {
        MMGarbageDisplayFragment fragment = this.fragment;
        com.bumptech.glide.d.j(fragment, "this$0");

        GarbageGroupAdapter adapter = fragment.adapter;
        List groups;
        if (adapter != null) {
            groups = adapter.groups;
        } else {
            groups = null;
        }
        return groups == null || ((ScanGroup) groups.get(groupPosition)).size == 0L;
    }
}
