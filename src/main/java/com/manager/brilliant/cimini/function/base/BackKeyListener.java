/*
 * Dialog key listener that consumes the Back key, with type choosing whether only the press or
 * both press and release are swallowed.
 */
package com.manager.brilliant.cimini.function.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final int type;

    public BackKeyListener(int type) {
        this.type = type;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        boolean z = true;
        switch (this.type) {
            case 0:
                // Keycode 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so type 0 consumes only
                // the press and lets the release reach the dialog's own handling.
                if (i != 4 || keyEvent.getAction() != 0) {
                    z = false;
                }
                return z;
            default:
                // Any other type returns true for every Back event, both down and up, so the
                // dialog's own handling never sees Back.
                if (i != 4) {
                    z = false;
                }
                return z;
        }
    }
}
