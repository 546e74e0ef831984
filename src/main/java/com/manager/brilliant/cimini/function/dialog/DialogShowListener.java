package com.manager.brilliant.cimini.function.dialog;

import android.content.DialogInterface;

/**
 * Show listener that keeps its owning dialog but does nothing when the dialog is shown.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final BaseDialog owner;

    public DialogShowListener(BaseDialog baseDialog) {
        this.owner = baseDialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // Nothing to do when the dialog is shown.
    }
}
