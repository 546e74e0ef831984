/*
 * Reacts to LiveData emissions for one of several screens, with type choosing how the emitted
 * value is read and which class target is cast to. Type 0 takes a byte count and updates a
 * WhatsApp display fragment's size text; type 1 rebuilds the duplicate-file list while carrying
 * over the earlier group and member selection; type 2 shows one duplicate group, chosen by the
 * activity's fileMd5, and its members. Any other type reaches handleList's default branch, which
 * returns without changing anything. All changes are made on the target, whose fields and adapter
 * are mutated in place.
 */
package com.manager.brilliant.cimini.function.clean.whatsapp;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

// pending: checker.Checker, checkers.BaseChecker (the security checks' types, not built yet)
// import checker.Checker;
// import checkers.BaseChecker;
import app.tracker.CollectionsHelper;

import com.drakeet.multitype.MultiTypeAdapter;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.dialog.BottomDialog;
import com.manager.brilliant.cimini.function.files.core.models.DuplicateFile;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.ui.DuplicateFileClickListener;
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerDuplicateFileActivity;
import com.manager.brilliant.cimini.function.files.ui.MMFileManagerDuplicatePreActivity;
// pending: checker.Checker (default branch)
// import com.manager.brilliant.cimini.function.security.MMSecurityActivity;
// import com.manager.brilliant.cimini.function.security.SecurityManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import logging.DebugLog;

public final class WhatsAppCleanObserver implements Observer {

    // type selects which screen the target is and how it gets updated
    public final int type;
    /**
     * Must be an instance of the class that type selects; the casts below throw ClassCastException
     * otherwise.
     */
    public final Object target;

    public WhatsAppCleanObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Shared by types 1, 2 and any other non-zero type; type 0 never reaches it.
     */
    public final void handleList(List items) {
        switch (type) {
            case 1:
                {
                    List<DuplicateFile> list = (List<DuplicateFile>) items;
                    DebugLog.log();
                    // Only a non-null empty list shows the empty-result dialog; a non-empty list
                    // rebuilds the screen.
                    if (list != null && list.isEmpty()) {
                        MMFileManagerDuplicateFileActivity mMFileManagerDuplicateFileActivity = (MMFileManagerDuplicateFileActivity) target;
                        // The dialog is built and shown only when none exists yet, so later empty
                        // emissions leave the existing one alone.
                        if (mMFileManagerDuplicateFileActivity.dialog == null) {
                            BottomDialog bottomDialog = new BottomDialog(mMFileManagerDuplicateFileActivity);
                            mMFileManagerDuplicateFileActivity.dialog = bottomDialog;
                            bottomDialog.setBottomClickListener(new DuplicateFileClickListener(mMFileManagerDuplicateFileActivity, 3));
                            ((MMFileManagerDuplicateFileActivity) target).dialog.showDialog();
                        }
                    } else {
                        // Copies of the old selection are taken first because the activity's
                        // selectedGroups and selectedItems are cleared below and then partly
                        // refilled.
                        ArrayList<DuplicateFile> old = new ArrayList<>();
                        old.addAll(((MMFileManagerDuplicateFileActivity) target).selectedGroups);
                        // Paths of members that were checked, used to restore member-level
                        // selection in the new groups.
                        HashSet<String> oldCheckedMediumIds = new HashSet<>();
                        Iterator<SelectItem> iterator = ((MMFileManagerDuplicateFileActivity) target).selectedItems.iterator();
                        while (iterator.hasNext()) {
                            SelectItem next = iterator.next();
                            if (next.getChecked()) {
                                oldCheckedMediumIds.add(next.getItem().getPath());
                            }
                        }

                        ((MMFileManagerDuplicateFileActivity) target).selectedGroups.clear();
                        ((MMFileManagerDuplicateFileActivity) target).selectedItems.clear();
                        // Becomes true if the pending file's md5 still appears among the new
                        // groups.
                        boolean z = false;
                        for (DuplicateFile next2 : list) {
                            boolean wasChecked = false;
                            // wasChecked is set when com.bumptech.glide.d.e returns true for some
                            // old group's md5 and this group's md5; the scan does not stop at the
                            // first hit.
                            Iterator<DuplicateFile> it3 = old.iterator();
                            while (it3.hasNext()) {
                                if (com.bumptech.glide.d.e(it3.next().getMd5(), next2.getMd5())) {
                                    wasChecked = true;
                                }
                            }
                            // This overwrites whatever checked state the incoming group carried.
                            next2.setChecked(wasChecked);
                            // Members are restored only inside re-checked groups, by path.
                            // Example: an old checked group with checked members /a and /b, and a
                            // new group with matching md5 holding /a and /c, gives a checked group
                            // with /a checked and added to selectedItems and /c left as it was.
                            if (next2.getChecked()) {
                                for (SelectItem selectItem : next2.getMediums()) {
                                    if (oldCheckedMediumIds.contains(selectItem.getItem().getPath())) {
                                        selectItem.setChecked(true);
                                        ((MMFileManagerDuplicateFileActivity) target).selectedItems.add(selectItem);
                                    }
                                }
                            }
                            DuplicateFile duplicateFile = ((MMFileManagerDuplicateFileActivity) target).pendingFile;
                            if (duplicateFile != null && com.bumptech.glide.d.e(duplicateFile.getMd5(), next2.getMd5())) {
                                z = true;
                            }
                        }
                        // A pending file whose md5 no longer matches any group is dropped.
                        if (!z) {
                            ((MMFileManagerDuplicateFileActivity) target).pendingFile = null;
                        }
                        MultiTypeAdapter transformingAdapter = ((MMFileManagerDuplicateFileActivity) target).adapter;
                        List list2 = (List<Object>) (List) list;
                        transformingAdapter.setItems(list2);

                        ((MMFileManagerDuplicateFileActivity) target).binding.countText.setText(((MMFileManagerDuplicateFileActivity) target).getString(R.string.g6, new Object[]{Integer.valueOf(list.size())}));

                        // Notified after setItems so rows redraw from the new groups; the summary
                        // is refreshed last, once selection has been restored.
                        RecyclerView.Adapter adapter = ((MMFileManagerDuplicateFileActivity) target).adapter;
                        adapter.notifyDataSetChanged();
                        ((MMFileManagerDuplicateFileActivity) target).updateSummary();
                    }
                    return;
                }
            case 2:
                {
                    List<DuplicateFile> list = (List<DuplicateFile>) items;
                    MMFileManagerDuplicatePreActivity activity = (MMFileManagerDuplicatePreActivity) target;
                    DebugLog.log();
                    // The whole list is scanned with no early exit, so if several groups match
                    // fileMd5 the last one is kept.
                    Iterator<DuplicateFile> it = list.iterator();
                    DuplicateFile currentFile = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        DuplicateFile next = it.next();
                        if (com.bumptech.glide.d.e(next.getMd5(), activity.fileMd5)) {
                            currentFile = next;
                        }
                    }
                    if (currentFile != null) {
                        for (SelectItem medium : currentFile.getMediums()) {
                            medium.getItem().getSize();
                        }
                        // Rows are the group itself as a header followed by its members in order,
                        // so a group of 3 members gives 4 items.
                        ArrayList arrayList = new ArrayList();
                        arrayList.add(currentFile);
                        // The counter only feeds the overflow check, which can trip only after
                        // more than Integer.MAX_VALUE members.
                        int i3 = 0;
                        for (Object obj3 : currentFile.getMediums()) {
                            int i4 = i3 + 1;
                            if (i3 < 0) {
                                CollectionsHelper.throwIndexOverflow();
                                throw null;
                            }
                            SelectItem selectItem = (SelectItem) obj3;
                            // Selection is taken from each member's own checked flag.
                            if (selectItem.getChecked()) {
                                activity.selectedItems.add(selectItem);
                            }
                            arrayList.add(selectItem);
                            i3 = i4;
                        }
                        MultiTypeAdapter multiTypeAdapter = activity.adapter;
                        multiTypeAdapter.setItems(arrayList);
                        RecyclerView.Adapter adapter = activity.adapter;
                        adapter.notifyDataSetChanged();
                        // Bottom bar and select-all header are refreshed after the adapter is
                        // notified, so they reflect the selectedItems just filled.
                        activity.refreshBottomBar();
                        activity.toggleSelectAllHeader();
                    }
                    // When no group matches fileMd5, the screen has nothing to show and closes.
                    if (currentFile == null) {
                        activity.finish();
                    }
                    return;
                }
            default:
                {
                    // pending: checker.Checker, checkers.BaseChecker (security checks, not built yet)
                    // List<Checker> list3 = (List<Checker>) items;
                    // if (list3 != null) {
                    //     MMSecurityActivity activity = (MMSecurityActivity) target;
                    //     // Only the first checker whose key matches the manager's current helper is
                    //     // applied. If none matches, nothing changes.
                    //     if (!list3.isEmpty()) {
                    //         for (Checker helper : list3) {
                    //             String key = helper != null ? ((BaseChecker) helper).key : null;
                    //             SecurityManager current = SecurityManager.companion.getInstance();
                    //             Checker currentHelper;
                    //             String currentKey;
                    //             if (current != null && (currentHelper = current.helper) != null) {
                    //                 currentKey = ((BaseChecker) currentHelper).key;
                    //             } else {
                    //                 currentKey = null;
                    //             }
                    //             // TextUtils.equals treats two null keys as equal, so a null helper
                    //             // matches when no current helper is set.
                    //             if (TextUtils.equals(key, currentKey)) {
                    //                 SecurityManager manager = SecurityManager.companion.getInstance();
                    //                 if (manager != null) {
                    //                     manager.helper = helper;
                    //                 }
                    //                 int flag = MMSecurityActivity.flag;
                    //                 activity.refreshResult();
                    //                 activity.refreshStatus();
                    //                 return;
                    //             }
                    //         }
                    //     }
                    // }
                    return;
                }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // Only type 0 reads a Number; every other type requires a List, since the cast happens
        // before handleList runs.
        switch (type) {
            case 0:
                {
                    long longValue = ((Number) obj).longValue();
                    MMWhatsAppDisplayFragment fragment = (MMWhatsAppDisplayFragment) target;
                    // Once the view model reports cleaning done, later size values are ignored, so
                    // the size text stops changing after cleaning.
                    if (!fragment.getViewModel().getCleanDone()) {
                        fragment.updateSizeText(longValue);
                    }
                    return;
                }
            case 1:
                handleList((List) obj);
                return;
            case 2:
                handleList((List) obj);
                return;
            // Types outside 0 to 2 land here, and handleList's default branch then returns without
            // effect.
            default:
                handleList((List) obj);
                return;
        }
    }
}
