/*
 * Handles every click on the duplicate-files preview screen and its delete dialog, with the action
 * number fixed at construction choosing the behaviour. Action 1 opens the confirm dialog and wires
 * two new instances of this class, actions 2 and 3, as its confirm and cancel handlers, so one
 * class drives the whole back, delete, confirm and cancel sequence. Confirm deletes the activity's
 * selectedItems and hands a summary of them to the clean result screen. Action 0 finishes the
 * screen, and any action other than 0 to 2 takes the cancel path.
 */
package com.manager.brilliant.cimini.function.files.ui;

import android.view.View;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo;
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher;
import com.manager.brilliant.cimini.function.clean.result.MMCleanResultActivity;
import com.manager.brilliant.cimini.function.files.core.utils.ClickDebouncer;
import com.manager.brilliant.cimini.function.files.ui.util.FileDeleteUtils;

import t3.AppLocator;
import app.tracking.EventTracker;

import java.util.ArrayList;

public final class DuplicatePreClickListener implements View.OnClickListener {

    /**
     * Chosen by the creator: 0 is back, 1 is the delete button, 2 is dialog confirm, and any other
     * value is dialog cancel.
     */
    public final int action;
    public final MMFileManagerDuplicatePreActivity activity;

    public DuplicatePreClickListener(MMFileManagerDuplicatePreActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        final MMFileManagerDuplicatePreActivity act = this.activity;
        switch (a) {
            case 0: {
                int index = MMFileManagerDuplicatePreActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                act.finish();
                break;
            }
            case 1: {
                int index = MMFileManagerDuplicatePreActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                Object locator = AppLocator.getClickDebouncer();
                com.bumptech.glide.d.g(locator);
                // A rapid repeat click on the same view ends here, so a burst of taps opens only
                // one confirm dialog.
                if (((ClickDebouncer) locator).isRapidClick(view)) {
                    break;
                }
                // Every event below carries the activity's trackSource as file_type.
                String trackSource = act.trackSource;
                kotlin.reflect.full.a_2.T("event_file_delete_click", "file_type", trackSource);
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_show", "file_type", trackSource);
                String title = act.getString(R.string.fk);
                String content = act.getString(R.string.fl);
                // The dialog's buttons reuse this class, so these action numbers must match the
                // confirm and cancel cases below.
                DuplicatePreClickListener confirm = new DuplicatePreClickListener(act, 2);
                DuplicatePreClickListener cancel = new DuplicatePreClickListener(act, 3);
                DeleteConfirmDialog.showDeleteConfirm(act, title, content, confirm, cancel);
                break;
            }
            case 2: {
                int index = MMFileManagerDuplicatePreActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                EventTracker.flush();
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_confirm", "file_type", act.trackSource);
                try {
                    ArrayList selected = act.selectedItems;
                    // Deletion runs first, and the summary below is built from the same list
                    // afterwards; if deleteFiles throws, the launch is never reached.
                    FileDeleteUtils.deleteFiles(selected);
                    int i = MMCleanResultActivity.DEFAULT_INDEX;
                    CleanResultInfo info = new CleanResultInfo(FileDeleteUtils.buildSelectionSummary(act, selected), R.string.fo);
                    // The result screen is always tagged as the duplicate type, and the recall and
                    // recommend flags pass straight through from the activity; the last argument
                    // is an object bound to the activity that is handed to the launcher.
                    CleanResultLauncher.launchWithoutStep(act, FunctionType.FILE_MANAGER_DUPLICATE, info,
                            act.isFromRecall, act.isFromRecommend,
                            new MMFileManagerDuplicatePreActivity$deleteFiles$1(act));
                } catch (Exception ex) {
                    // Any exception from deleting or launching is printed and swallowed, so no
                    // result screen opens.
                    ex.printStackTrace();
                }
                break;
            }
            default: {
                int index = MMFileManagerDuplicatePreActivity.DEFAULT_INDEX;
                com.bumptech.glide.d.j(act, "this$0");
                // Reached for action 3 and any other number not handled above; it only reports the
                // cancel event.
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_cancel", "file_type", act.trackSource);
                break;
            }
        }
    }
}
