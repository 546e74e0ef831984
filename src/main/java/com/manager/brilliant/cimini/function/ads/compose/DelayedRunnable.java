/*
 * Runnable whose type field picks its action. Type 0 searches upward from a View's parent for a
 * Compose view parent and asks it to re-layout, reposting itself every delayMillis until such a
 * parent is found. Any other type passes target and delayMillis to MRAIDPresenter.g.
 */
package com.manager.brilliant.cimini.function.ads.compose;

import android.view.View;
import android.view.ViewParent;

import com.vungle.ads.internal.presenter.MRAIDPresenter;


public final class DelayedRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final long delayMillis;

    public DelayedRunnable(Object target, long delayMillis, int type) {
        this.type = type;
        this.target = target;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        int i = this.type;
        long delay = this.delayMillis;
        Object obj = this.target;
        int i2 = 23;
        switch (i) {
            case 0:
                // For type 0 the target must be a View, or this cast throws ClassCastException.
                View view = (View) obj;
                com.bumptech.glide.d.j(view, "$this_requestLayoutWithDelay");
                ViewParent findComposeViewParent = ExpressFragmentViewKtKt.findComposeViewParent(view.getParent());
                if (findComposeViewParent != null) {
                    findComposeViewParent.requestLayout();
                    return;
                } else {
                    // No Compose parent was found, so a fresh runnable with the same delay is
                    // queued on the view; the check repeats until a parent turns up.
                    view.postDelayed(new DelayedRunnable(view, delay, 0), delay);
                    return;
                }
            default:
                // Any non-zero type assumes the target is an MRAIDPresenter.
                MRAIDPresenter.g((MRAIDPresenter) obj, delay);
                return;
        }
    }
}
