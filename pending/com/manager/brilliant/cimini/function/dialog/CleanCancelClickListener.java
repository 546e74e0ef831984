package com.manager.brilliant.cimini.function.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Buttons for the clean cancel dialog. Type 0 runs onConfirm, then dismisses; any other type only
 * dismisses. Both log the matching event.
 */
public final class CleanCancelClickListener implements View.OnClickListener {
    public final int type;
    public final CleanCancelDialog owner;

    public CleanCancelClickListener(CleanCancelDialog cleanCancelDialog, int type) {
        this.type = type;
        this.owner = cleanCancelDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        CleanCancelDialog cleanCancelDialog = this.owner;
        if (type == 0) {
            int flag = CleanCancelDialog.DEFAULT_FLAG;

            Function0 actionCallback = cleanCancelDialog.onConfirm;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
            cleanCancelDialog.dismissAllowingStateLoss();
            cleanCancelDialog.trackEvent("event_clean_cancel_dialog_confirm_click");
            return;
        }
        int flag = CleanCancelDialog.DEFAULT_FLAG;

        cleanCancelDialog.dismissAllowingStateLoss();
        cleanCancelDialog.trackEvent("event_clean_cancel_dialog_cancel_click");
    }
}
