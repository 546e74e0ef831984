/*
 * Dismiss callback that chooses its action by type. Type 0 treats target as a View.OnClickListener
 * and calls it with a null view. Every other type treats target as a NativeAdPresenter and passes
 * it, with the dismissed dialog, to NativeAdPresenter.b. target must match the type, or the cast
 * throws ClassCastException.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = type;
        Object o = target;
        switch (i) {
            case 0:
                ((View.OnClickListener) o).onClick(null);
                break;
            default:
                NativeAdPresenter.b((NativeAdPresenter) o, dialogInterface);
                break;
        }
    }
}
