/*
 * Click handler keyed by type. Types 0 and 1 do nothing that can be seen. Type 2 and every other
 * value pass the file-delete cancel event name and MMSimilarPhotoActivity.trackSource to a_2.T. No
 * branch dismisses a dialog.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.view.View;

import com.manager.brilliant.cimini.function.notificationbar.MMNotificationToolbarActivity;
import com.manager.brilliant.cimini.function.similarphoto.MMSimilarPhotoActivity;

import kotlin.reflect.full.a_2;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                break;
            case 1: {
                int flag = MMNotificationToolbarActivity.defaultFlag;
                break;
            }
            case 2:
                // trackSource is read at click time, so whatever value the static field holds at
                // that moment is passed.
                a_2.T("event_file_delete_dialog_cancel", "file_type", MMSimilarPhotoActivity.trackSource);
                return;
            default: {
                a_2.T("event_file_delete_dialog_cancel", "file_type", MMSimilarPhotoActivity.trackSource);
                return;
            }
        }
    }
}
