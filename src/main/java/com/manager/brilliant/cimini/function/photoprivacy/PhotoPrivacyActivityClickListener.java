/*
 * Routes clicks on the photo privacy screen through one listener whose mode picks the action: mode
 * 0 passes the activity and view to the delete confirmation handler, and any other mode closes the
 * activity.
 */
package com.manager.brilliant.cimini.function.photoprivacy;

import android.view.View;

import com.bumptech.glide.d;

public final class PhotoPrivacyActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is treated specially.
     */
    public final int mode;
    public final MMPhotoPrivacyActivity activity;

    public PhotoPrivacyActivityClickListener(MMPhotoPrivacyActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        MMPhotoPrivacyActivity activity = this.activity;
        switch (mode) {
            case 0:
                MainContentDeleteClick.onConfirmClick(activity, view);
                return;
            default:
                d.j(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
