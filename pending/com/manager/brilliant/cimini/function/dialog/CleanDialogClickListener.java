package com.manager.brilliant.cimini.function.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Buttons for the back intercept dialog. Type 0 runs onCancel, any other type runs onConfirm; both
 * then dismiss and log.
 */
public final class CleanDialogClickListener implements View.OnClickListener {
    public final int type;
    public final MMBackInterceptDialog owner;

    public CleanDialogClickListener(MMBackInterceptDialog mMBackInterceptDialog, int type) {
        this.type = type;
        this.owner = mMBackInterceptDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        MMBackInterceptDialog mMBackInterceptDialog = this.owner;
        if (type == 0) {
            int flag = MMBackInterceptDialog.DEFAULT_FLAG;

            Function0 actionCallback = mMBackInterceptDialog.onCancel;
            if (actionCallback != null) {
                actionCallback.invoke();
            }
            // State loss is allowed, so a dismiss after the host has saved its state does not
            // throw.
            mMBackInterceptDialog.dismissAllowingStateLoss();
            // The event names look swapped against the callbacks: type 0 runs onCancel but logs
            // the confirm event.
            mMBackInterceptDialog.trackEvent("event_clean_cancel_dialog_confirm_click");
            return;
        }
        int flag = MMBackInterceptDialog.DEFAULT_FLAG;

        Function0 actionCallback2 = mMBackInterceptDialog.onConfirm;
        if (actionCallback2 != null) {
            actionCallback2.invoke();
        }
        mMBackInterceptDialog.dismissAllowingStateLoss();
        mMBackInterceptDialog.trackEvent("event_clean_cancel_dialog_cancel_click");
    }
}
