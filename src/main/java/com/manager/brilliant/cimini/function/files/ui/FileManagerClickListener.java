/*
 * Actions 0 to 7 cover back, closing the tip, the select-all toggles, the delete button, a jump to
 * the main screen, and the two delete dialog choices. The delete button creates two more
 * instances, actions 6 and 7, as the dialog's confirm and cancel handlers. Confirm deletes the
 * activity's selectedItems and then opens the clean result screen for the activity's own file
 * type, passing the recall and recommend flags through.
 */
package com.manager.brilliant.cimini.function.files.ui;

import android.view.View;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.clean.result.CleanResultInfo;
import com.manager.brilliant.cimini.function.clean.result.CleanResultLauncher;
import com.manager.brilliant.cimini.function.files.core.utils.ClickDebouncer;
import com.manager.brilliant.cimini.function.files.ui.util.FileDeleteUtils;
import com.manager.brilliant.cimini.function.main.MMMainActivity;
import com.manager.brilliant.cimini.function.util.AdDispatcher;

import app.config.Caches;
import android.content.Intent;

import t3.AppLocator;
import u5.AppSettings;
import app.tracking.EventTracker;

import java.util.ArrayList;

/**
 * Click handler for the file manager screen; the action number selects which
 * button or dialog choice it serves.
 */
public final class FileManagerClickListener implements View.OnClickListener {

    public final int action;
    public final MMFileManagerActivity activity;

    public FileManagerClickListener(MMFileManagerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        final MMFileManagerActivity act = this.activity;
        switch (a) {
            case 0:
                MMFileManagerActivity.Companion c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                // A click that arrives while the activity is finishing or destroyed does nothing,
                // so the back dialog is never built on a dying screen.
                if (!act.isFinishing() && !act.isDestroyed()) {
                    act.showBackDialog();
                }
                break;
            case 1:
                c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                AppSettings prefs = Caches.commonCache;
                // Records a true flag in the common cache under a key built from the track source
                // plus a fixed suffix. It then hides the tip view if the activity has one (8 is
                // View.GONE).
                prefs.edit().putBoolean(act.getTrackSource() + "_tip`", true).apply();
                View tv = act.getTipView();
                if (tv != null) {
                    tv.setVisibility(8);
                }
                break;
            // Both actions flip the same selectAll value, so two buttons share one toggle;
            // example: with selectAll false, either click calls setSelectAll(true).
            case 2:
            case 3:
                c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                act.setSelectAll(!act.selectAll);
                break;
            case 4:
                c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                Object locator = AppLocator.getClickDebouncer();
                com.bumptech.glide.d.g(locator);
                // A rapid repeat click is dropped, so a burst of taps opens at most one dialog.
                if (((ClickDebouncer) locator).isRapidClick(view)) {
                    break;
                }
                // With nothing selected, a toast is shown and no dialog opens, so the confirm path
                // is only offered when the list had items at this moment.
                if (act.selectedItems.isEmpty()) {
                    AdDispatcher.showResourceToast(R.string.tj, act);
                } else {
                    kotlin.reflect.full.a_2.T("event_file_delete_click", "file_type", act.getTrackSource());
                    kotlin.reflect.full.a_2.T("event_file_delete_dialog_show", "file_type", act.getTrackSource());
                    String title = act.getString(R.string.fk);
                    String content = act.getString(R.string.fl);
                    // These action numbers must stay in step with cases 6 and 7 below.
                    FileManagerClickListener confirm = new FileManagerClickListener(act, 6);
                    FileManagerClickListener cancel = new FileManagerClickListener(act, 7);
                    DeleteConfirmDialog.showDeleteConfirm(act, title, content, confirm, cancel);
                }
                break;
            case 5:
                c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                // Opens the main screen, then finishes this one so it does not stay underneath in
                // the back stack.
                act.startActivity(new Intent(act, MMMainActivity.class));
                act.finish();
                break;
            case 6:
                c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_confirm", "file_type", act.getTrackSource());
                EventTracker.flush();
                try {
                    ArrayList selected = act.selectedItems;
                    FileDeleteUtils.deleteFiles(selected);
                    // The result type comes from getFileType rather than a fixed constant, so one
                    // handler serves every file category this screen shows.
                    FunctionType type = act.getFileType();
                    CleanResultInfo info = new CleanResultInfo(FileDeleteUtils.buildSelectionSummary(act, selected), R.string.fo);
                    CleanResultLauncher.launchWithoutStep(act, type, info, act.isFromRecall, act.isFromRecommend,
                            new MMFileManagerDeleteFilesAction(act));
                } catch (Exception ex) {
                    // An exception from deletion or launching is printed and swallowed, which
                    // leaves the user on this screen with no result.
                    ex.printStackTrace();
                }
                break;
            // Action 7 and any number not listed above land here, and they only report the cancel
            // event.
            default:
                c = MMFileManagerActivity.Companion;
                com.bumptech.glide.d.j(act, "this$0");
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_cancel", "file_type", act.getTrackSource());
                break;
        }
    }
}
