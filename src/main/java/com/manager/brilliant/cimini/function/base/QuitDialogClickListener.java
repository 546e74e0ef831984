/*
 * Click handler for QuitDialog buttons, with type choosing the action. Type 0 passes
 * event_quit_dialog_click with the feature's track source to a_2.T, dismisses the dialog and
 * routes to that feature's screen. Any other type passes event_quit_dialog_cancel to a_2.S and
 * finishes the hosting activity.
 */
package com.manager.brilliant.cimini.function.base;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.manager.brilliant.cimini.function.main.utils.FunctionRouteHelper;

import kotlin.Triple;

public final class QuitDialogClickListener implements View.OnClickListener {
    public final int type;
    public final QuitDialog dialog;

    public QuitDialogClickListener(QuitDialog quitDialog, int type) {
        this.type = type;
        this.dialog = quitDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        QuitDialog quitDialog = this.dialog;
        switch (i) {
            case 0:
                com.bumptech.glide.d.j(quitDialog, "this$0");
                // The first element of this triple supplies both the event source and the routing
                // target, so both always refer to the same FunctionType.
                Triple triple = quitDialog.getFeatureInfo();
                kotlin.reflect.full.a_2.T("event_quit_dialog_click", "whereabouts", ((FunctionType) triple.getFirst()).getTrackSource());
                // Dismissing with state loss allowed avoids an IllegalStateException if the click
                // arrives after the activity has saved its state.
                quitDialog.dismissAllowingStateLoss();
                FragmentActivity activity = quitDialog.getActivity();
                // getActivity is null once the dialog is detached; routing is then skipped, but
                // the event has already been sent.
                if (activity == null) {
                    return;
                }
                FunctionRouteHelper.jumpFunctionAct(activity, (FunctionType) triple.getFirst(), "quit_dialog", 120);
                return;
            default:
                com.bumptech.glide.d.j(quitDialog, "this$0");
                kotlin.reflect.full.a_2.S("event_quit_dialog_cancel");
                Activity activity2 = quitDialog.getActivity();
                if (activity2 == null) {
                    return;
                }
                // Finishing the host activity closes the screen the dialog was shown over; nothing
                // happens if the dialog is no longer attached.
                activity2.finish();
                return;
        }
    }
}
