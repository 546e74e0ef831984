/*
 * Copies each frame of a running ValueAnimator into the scan fragment's start progress. When built
 * with showCount true, it also writes that progress as text into the fragment's count view.
 */
package com.manager.brilliant.cimini.function.clean.notification;

import android.animation.ValueAnimator;

import app.binding.ScanFragmentBinding;

import com.bumptech.glide.d;

public final class ScanCountAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final boolean showCount;
    public final MMNotificationScanFragment fragment;

    public ScanCountAnimatorListener(MMNotificationScanFragment mMNotificationScanFragment, boolean z) {
        this.fragment = mMNotificationScanFragment;
        this.showCount = z;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        MMNotificationScanFragment mMNotificationScanFragment = this.fragment;
        d.j(mMNotificationScanFragment, "this$0");
        d.j(valueAnimator, "it");
        Object animatedValue = valueAnimator.getAnimatedValue();
        d.i(animatedValue, "getAnimatedValue(...)");
        mMNotificationScanFragment.setStartProgress(d.O(animatedValue));
        if (this.showCount) {
            // The text is read back from the fragment after the setter runs, so it shows what the
            // fragment stored, not the raw animated object.
            mMNotificationScanFragment.getBinding().countText.setText(String.valueOf(mMNotificationScanFragment.getStartProgress()));
        }
    }
}
