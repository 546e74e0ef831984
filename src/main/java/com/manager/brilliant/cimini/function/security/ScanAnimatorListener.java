/*
 * Reacts to the scan animations of MMSecurityActivity and shows the ad that follows a finished
 * scan. The listenerType given at construction selects the behaviour. Type 0 does nothing on any
 * event. Every other type, when its animation ends, posts a StandardScreenStateChecker for the
 * activity to run 300 ms later. The static showScanFinishAd$lambda$0 either shows the result view
 * at once or puts up a loading dialog and asks AdsLoaderControl for a standalone ad, passing a
 * ShowScanFinishAdAction that holds both the activity and the dialog.
 */
package com.manager.brilliant.cimini.function.security;

import android.animation.Animator;

import callbacks.StandardScreenStateChecker;
import app.util4.AttributionHelper;
import app.util.AppHelper;

import com.manager.brilliant.cimini.function.ads.AdsLoaderControl;
import com.manager.brilliant.cimini.function.dialog.AdLoadingDialog;

public final class ScanAnimatorListener implements Animator.AnimatorListener {
    public final int listenerType;
    public final MMSecurityActivity activity;

    public ScanAnimatorListener(MMSecurityActivity mMSecurityActivity, int i) {
        this.listenerType = i;
        this.activity = mMSecurityActivity;
    }

    public static void showScanFinishAd$lambda$0(MMSecurityActivity mMSecurityActivity) {
        com.bumptech.glide.d.j(mMSecurityActivity, "this$0");
        // the flag keeps the result ad from being requested twice
        if (mMSecurityActivity.isAdShowing) {
            return;
        }
        mMSecurityActivity.isAdShowing = true;
        // The key main_network_scan_scan_standalone is used both for the enabled check and for
        // loading.
        String concat = "main_".concat("network_scan_scan_standalone");
        // When AppHelper.isAdEnabled is false for the key or isActive is false, the flag is
        // cleared again so a later call is not blocked, and the result view is shown directly.
        if (!AppHelper.isAdEnabled(mMSecurityActivity, concat) || !mMSecurityActivity.isActive()) {
            mMSecurityActivity.isAdShowing = false;
            mMSecurityActivity.showResultView();
            return;
        }
        // On this path isAdShowing stays true, and the dialog goes to ShowScanFinishAdAction
        // together with the activity.
        AdLoadingDialog adLoadingDialog = new AdLoadingDialog(mMSecurityActivity);
        adLoadingDialog.showDialog();
        AdsLoaderControl.loadStandaloneAdsAndShow(AttributionHelper.getAdsManager(), mMSecurityActivity, concat, new ShowScanFinishAdAction(mMSecurityActivity, adLoadingDialog));
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.listenerType) {
            case 0:
                com.bumptech.glide.d.j(animator, "animation");
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.listenerType;
        MMSecurityActivity mMSecurityActivity = this.activity;
        switch (i) {
            case 0:
                com.bumptech.glide.d.j(animator, "animation");
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                // The runnable is posted on the subtitle content view, so it runs on the UI thread
                // after the 300 ms delay.
                mMSecurityActivity.getBinding().includeSubTitle.getContentView().postDelayed(new StandardScreenStateChecker(mMSecurityActivity, 29), 300L);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.listenerType) {
            case 0:
                com.bumptech.glide.d.j(animator, "animation");
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.listenerType) {
            case 0:
                com.bumptech.glide.d.j(animator, "animation");
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                return;
        }
    }
}
