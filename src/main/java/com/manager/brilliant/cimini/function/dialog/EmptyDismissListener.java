/*
 * Dismiss listener that does nothing; the constructor ignores its type argument, so every instance
 * behaves the same.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {

    public EmptyDismissListener(int type) {
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // Nothing to do on dismiss.
    }
}
