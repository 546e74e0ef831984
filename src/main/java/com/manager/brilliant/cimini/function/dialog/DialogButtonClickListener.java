/*
 * Wraps a click action so that the same tap also closes an AlertDialog, with the order chosen by
 * type. Types 0, 2, 4, 6 and 8 run the action first and then dismiss. Types 1, 3, 5 and 7, and any
 * value outside 0 to 8, first ask ClickDebouncer. For a click that is not rapid, they dismiss
 * first and then run the action. The two constructors set the same fields and differ only in
 * parameter order.
 */
package com.manager.brilliant.cimini.function.dialog;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.manager.brilliant.cimini.function.files.core.utils.ClickDebouncer;

import t3.AppLocator;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final AlertDialog dialog;
    /**
     * May be null only for types 0, 2, 5, 6 and 8, which check it; every other type calls it
     * unconditionally and would throw NullPointerException.
     */
    public final View.OnClickListener confirmClick;

    public DialogButtonClickListener(View.OnClickListener onClickListener, AlertDialog alertDialog, int type) {
        this.type = type;
        this.confirmClick = onClickListener;
        this.dialog = alertDialog;
    }

    /**
     * Same result as the other constructor; only the argument order differs.
     */
    public DialogButtonClickListener(AlertDialog alertDialog, View.OnClickListener onClickListener, int type) {
        this.type = type;
        this.dialog = alertDialog;
        this.confirmClick = onClickListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                View.OnClickListener onClickListener = this.confirmClick;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                this.dialog.dismiss();
                break;
            }
            case 1: {
                ClickDebouncer clickDebouncer = AppLocator.getClickDebouncer();
                // A rapid repeat click is dropped entirely: neither the dismissal nor the action
                // runs.
                if (!clickDebouncer.isRapidClick(view)) {
                    this.dialog.dismiss();
                    this.confirmClick.onClick(view);
                }
                break;
            }
            case 2: {
                View.OnClickListener onClickListener = this.confirmClick;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                this.dialog.dismiss();
                break;
            }
            case 3: {
                ClickDebouncer clickDebouncer = AppLocator.getClickDebouncer();
                if (!clickDebouncer.isRapidClick(view)) {
                    this.dialog.dismiss();
                    this.confirmClick.onClick(view);
                }
                break;
            }
            // Unlike the other even cases, this one has no null check. A null action throws before
            // dismiss, so the dialog stays open.
            case 4:
                this.confirmClick.onClick(view);
                this.dialog.dismiss();
                break;
            case 5: {
                ClickDebouncer clickDebouncer = AppLocator.getClickDebouncer();
                // This is the only debounced case that checks the action for null, so here the
                // dialog can be closed with no action.
                if (!clickDebouncer.isRapidClick(view)) {
                    this.dialog.dismiss();
                    View.OnClickListener onClickListener = this.confirmClick;
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                    }
                }
                break;
            }
            case 6: {
                View.OnClickListener onClickListener = this.confirmClick;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                this.dialog.dismiss();
                break;
            }
            case 7: {
                ClickDebouncer clickDebouncer = AppLocator.getClickDebouncer();
                if (!clickDebouncer.isRapidClick(view)) {
                    this.dialog.dismiss();
                    this.confirmClick.onClick(view);
                }
                break;
            }
            case 8: {
                View.OnClickListener onClickListener = this.confirmClick;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                this.dialog.dismiss();
                break;
            }
            // Covers negative types and types 9 and above, with the same debounced order as cases
            // 1, 3 and 7.
            default: {
                ClickDebouncer clickDebouncer = AppLocator.getClickDebouncer();
                if (!clickDebouncer.isRapidClick(view)) {
                    this.dialog.dismiss();
                    this.confirmClick.onClick(view);
                }
                break;
            }
        }
    }
}
