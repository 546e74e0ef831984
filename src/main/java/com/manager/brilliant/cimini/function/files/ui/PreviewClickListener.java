/*
 * Routes clicks on the single-file preview screen and its delete dialog by the action number fixed
 * at construction. Action 1 toggles the checked flag of the item on the current page: it reads the
 * adapter's list at the activity's currentPosition, then asks the activity to refresh its
 * selection info. Action 2 opens the delete confirm dialog only when at least one item in the
 * adapter is checked, and it wires new instances, actions 3 and 4, as the confirm and cancel
 * handlers. Confirm leaves the deletion to the activity's deleteSelected.
 */
package com.manager.brilliant.cimini.function.files.ui;

import android.view.View;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.files.core.models.SelectItem;
import com.manager.brilliant.cimini.function.files.core.utils.ClickDebouncer;

import app.binding.FileViewerBindingBase;
import t3.AppLocator;
import app.tracking.EventTracker;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PreviewClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 toggles the current item, 2 is the delete button, 3 is confirm, and any other
     * value is cancel.
     */
    public final int action;
    public final MMFileManagerPreviewActivity activity;

    public PreviewClickListener(MMFileManagerPreviewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        final MMFileManagerPreviewActivity act = this.activity;
        switch (a) {
            case 0: {
                int index = MMFileManagerPreviewActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                act.finish();
                break;
            }
            case 1: {
                int index = MMFileManagerPreviewActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                try {
                    FilePreviewAdapter adapter = act.pagerAdapter;
                    com.bumptech.glide.d.g(adapter);
                    // currentPosition must index into the adapter's list; an out-of-range value
                    // makes get throw, which the catch below prints, so the click changes nothing.
                    int pos = act.currentPosition;
                    List items = adapter.items;
                    SelectItem current = items != null ? (SelectItem) items.get(pos) : null;
                    com.bumptech.glide.d.g(current);
                    boolean wasChecked = current.getChecked();
                    // The selection event is reported only when an unchecked item becomes checked,
                    // not when an item is unchecked.
                    if (!wasChecked) {
                        kotlin.reflect.full.a_2.T("event_file_selected_click", "file_type", act.mediaType.getTrackSource());
                    }
                    current.setChecked(!wasChecked);
                    FileViewerBindingBase binding = act.binding;
                    com.bumptech.glide.d.g(binding);
                    // Receives the new checked state, the same value just stored on the item.
                    binding.setExpanded(wasChecked ^ true);
                    act.updateSelectionInfo();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 2: {
                int index = MMFileManagerPreviewActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                Object locator = AppLocator.getClickDebouncer();
                com.bumptech.glide.d.g(locator);
                if (((ClickDebouncer) locator).isRapidClick(view)) {
                    break;
                }
                FilePreviewAdapter adapter = act.pagerAdapter;
                com.bumptech.glide.d.g(adapter);
                List items = adapter.items;
                com.bumptech.glide.d.g(items);
                boolean none = true;
                Iterable it = (Iterable) items;
                // Scans for the first checked item and stops there; an empty list, or one with
                // nothing checked, leaves none true. Example: unchecked, checked, unchecked stops
                // at the second item and goes on to the dialog.
                if (!(it instanceof Collection) || !((Collection) it).isEmpty()) {
                    Iterator iter = it.iterator();
                    while (true) {
                        if (iter.hasNext()) {
                            SelectItem si = (SelectItem) iter.next();
                            if (si.getChecked()) {
                                none = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // With nothing checked, the click ends silently, with no toast.
                if (none) {
                    break;
                }
                kotlin.reflect.full.a_2.T("event_file_delete_click", "file_type", act.mediaType.getTrackSource());
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_show", "file_type", act.mediaType.getTrackSource());
                String title = act.getString(R.string.fk);
                String content = act.getString(R.string.fl);
                // These action numbers must match the confirm and cancel cases below.
                PreviewClickListener confirm = new PreviewClickListener(act, 3);
                PreviewClickListener cancel = new PreviewClickListener(act, 4);
                DeleteConfirmDialog.showDeleteConfirm(act, title, content, confirm, cancel);
                break;
            }
            case 3: {
                int index = MMFileManagerPreviewActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                EventTracker.flush();
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_confirm", "file_type", act.mediaType.getTrackSource());
                try {
                    // Errors from the activity's deletion are printed and swallowed.
                    act.deleteSelected();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                int index = MMFileManagerPreviewActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                // Action 4 and any other number not handled above only report the cancel event.
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_cancel", "file_type", act.mediaType.getTrackSource());
                break;
            }
        }
    }
}
