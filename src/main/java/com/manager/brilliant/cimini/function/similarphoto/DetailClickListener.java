/*
 * Handles clicks on the photo detail screen, with the behaviour chosen by the action code given at
 * construction. Code 0 closes the screen and 1 flips the photo's selection. Code 2 opens a delete
 * confirmation that is handed a second instance of this class with code 3. Any other code returns
 * result 10 with the launching intent's extras and then finishes, which tells the caller that
 * deletion was confirmed.
 */
package com.manager.brilliant.cimini.function.similarphoto;

import android.content.Intent;
import android.view.View;

import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.dialog.DialogClickListener;
import com.manager.brilliant.cimini.function.files.ui.DeleteConfirmDialog;

import app.binding.StatusBaseBinding;

public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final MMSimilarPhotoDetailActivity detailActivity;

    public DetailClickListener(MMSimilarPhotoDetailActivity detailActivity, int action) {
        this.action = action;
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                com.bumptech.glide.d.j(detailActivity, "this$0");
                detailActivity.finish();
                break;
            case 1:
                com.bumptech.glide.d.j(detailActivity, "this$0");
                StatusBaseBinding statusBaseBinding = detailActivity.binding;
                if (statusBaseBinding == null) {
                    com.bumptech.glide.d.N("binding");
                    throw null;
                }
                // The selection state is read from the binding's playing flag and inverted, and
                // updateSelection then applies the new value to the screen.
                boolean newSelected = !statusBaseBinding.playing;
                if (newSelected) {
                    kotlin.reflect.full.a_2.T("event_file_selected_click", "file_type", MMSimilarPhotoActivity.trackSource);
                }
                detailActivity.updateSelection(newSelected);
                break;
            case 2:
                com.bumptech.glide.d.j(detailActivity, "this$0");
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_show", "file_type", MMSimilarPhotoActivity.trackSource);
                // The dialog's first listener is built with code 3, so it runs the default branch
                // below rather than opening this dialog again.
                DeleteConfirmDialog.showDeleteConfirm(detailActivity, detailActivity.getString(R.string.fk), detailActivity.getString(R.string.fl), new DetailClickListener(detailActivity,3),  new DialogClickListener(3));
                kotlin.reflect.full.a_2.T("event_file_delete_click", "file_type", MMSimilarPhotoActivity.trackSource);
                break;
            default:
                com.bumptech.glide.d.j(detailActivity, "this$0");
                kotlin.reflect.full.a_2.T("event_file_delete_dialog_confirm", "file_type", MMSimilarPhotoActivity.trackSource);
                // parseResult needs result code 10. Copying the launching intent brings back its
                // similar_photo, group_id and child_id extras, so the contract can rebuild the
                // ImageAnchor from them.
                detailActivity.setResult(10, new Intent(detailActivity.getIntent()));
                detailActivity.finish();
                break;
        }
    }
}
