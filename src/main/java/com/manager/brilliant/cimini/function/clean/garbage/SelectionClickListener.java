/*
 * Toggles a whole group's selection when its check icon is clicked. For garbage groups it flips
 * the group in the view model's scanItems and adjusts the running selectedSize total. It then
 * passes the group's items and new state to setChildListCheckedState along with a
 * GroupSelectionNotifier for the fragment. For WhatsApp groups it sets the children, keeps the
 * parent flag in step, recomputes the total and refreshes the fragment's adapter.
 */
package com.manager.brilliant.cimini.function.clean.garbage;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import scanitems.ScanGroup;

import com.manager.brilliant.cimini.function.clean.whatsapp.MMWhatsAppDisplayFragment;
import com.manager.brilliant.cimini.function.clean.whatsapp.WhatsAppCleanViewModel;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import cleanlist.CleanGroupAdapter;
import app.junk.model.WhatsAppChildInfo;
import app.junk.model.WhatsAppParentInfo;




/**
 * Click on a group's check icon. Mode 0 expects a GarbageGroupAdapter and any other mode a
 * CleanGroupAdapter; a mismatch fails the cast.
 */
public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; GarbageGroupAdapter always passes 0.
     */
    public final int mode;
    public final BaseExpandableListAdapter adapter;
    /**
     * Fixed when the listener is built, which is why the adapter creates a new listener on each
     * bind.
     */
    public final int groupIndex;

    public SelectionClickListener(BaseExpandableListAdapter adapter, int groupIndex, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.groupIndex = groupIndex;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int groupIndex = this.groupIndex;
        BaseExpandableListAdapter adapter = this.adapter;
        // mode 0 toggles a garbage group, any other mode a WhatsApp group
        switch (mode) {
            case 0: {
                MMGarbageDisplayFragment fragment = (MMGarbageDisplayFragment) ((GarbageGroupAdapter) adapter).callback;
                // Nothing happens until the scan results exist and the index is within the list.
                if ((List) fragment.getViewModel().scanItems.getValue() != null) {
                    GarbageViewModel model = fragment.getViewModel();
                    GroupSelectionNotifier onChanged = new GroupSelectionNotifier(fragment);
                    List groups = (List) model.scanItems.getValue();
                    if (groups != null && groups.size() > groupIndex) {
                        ScanGroup group = (ScanGroup) groups.get(groupIndex);
                        boolean wasChecked = group.checked;
                        group.checked = !wasChecked;
                        // Unchecking subtracts what was counted for the group, and checking adds
                        // the group's full size. Example: with a total of 800 and a group with
                        // size 500 and selectedSize 500, unchecking gives 300 and selectedSize 0,
                        // and checking again gives 800 and selectedSize 500.
                        long delta = wasChecked ? -group.selectedSize : group.size;
                        MutableLiveData selectedSize = model.selectedSize;
                        Long current = (Long) selectedSize.getValue();
                        // A null total counts as 0.
                        selectedSize.setValue((current == null ? 0L : current) + delta);
                        boolean checked = group.checked;
                        group.selectedSize = checked ? group.size : 0L;
                        List items = group.items;
                        // The children are updated only after the total has been changed.
                        model.setChildListCheckedState(items, checked, onChanged);
                    }
                }
                return;
            }
            default: {
                CleanGroupAdapter whatsAppAdapter = (CleanGroupAdapter) adapter;
                com.bumptech.glide.d.j(whatsAppAdapter, "this$0");
                MMWhatsAppDisplayFragment fragment = (MMWhatsAppDisplayFragment) whatsAppAdapter.callback;
                ArrayList groups = fragment.getViewModel().groups;
                ArrayList children = ((WhatsAppParentInfo) groups.get(groupIndex)).childList;
                // Read once before the loop, so every child gets the same new value, the opposite
                // of the group's old flag. An empty group changes nothing and only triggers the
                // refresh.
                boolean wasChecked = ((WhatsAppParentInfo) groups.get(groupIndex)).isCheck;
                int size = children.size();
                for (int i = 0; i < size; i++) {
                    // The view model and lists are looked up again on each pass, and the parent
                    // flag and total are recomputed after every child rather than once at the end.
                    WhatsAppCleanViewModel viewModel = fragment.getViewModel();
                    boolean anyChecked = true;
                    ArrayList currentGroups = viewModel.groups;
                    ArrayList currentChildren = ((WhatsAppParentInfo) currentGroups.get(groupIndex)).childList;
                    ((WhatsAppChildInfo) currentChildren.get(i)).isCheck = !wasChecked;
                    // the group stays checked while any of its children is checked
                    Iterator iterator = currentChildren.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        // Stops at the first checked child; found stays null only when no child is
                        // checked.
                        found = iterator.next();
                    } while (!((WhatsAppChildInfo) found).isCheck);
                    WhatsAppChildInfo firstChecked = (WhatsAppChildInfo) found;
                    WhatsAppParentInfo parent = (WhatsAppParentInfo) currentGroups.get(groupIndex);
                    if (firstChecked == null) {
                        anyChecked = false;
                    }
                    parent.isCheck = anyChecked;
                    viewModel.updateTotalSize();
                }
                // Redraws the list once, after every child has been updated.
                BaseExpandableListAdapter listAdapter = fragment.getAdapter();
                com.bumptech.glide.d.g(listAdapter);
                listAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
