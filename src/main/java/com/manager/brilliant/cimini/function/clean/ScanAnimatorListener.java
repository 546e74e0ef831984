/*
 * One animator listener shared by four screens, chosen by kind: 0 is a CleanFragment, 1 an
 * MMNotificationScanFragment, 2 an MMFileScanActivity, and any other value an MMSplashActivity.
 * The target is cast on each callback, so it must match its kind or a ClassCastException follows.
 * For kind 2 and the default, start sets progress to 0 and end sets it to 80. Kinds 0 and 1 act
 * only on end, and cancel and repeat touch no target for any kind.
 */
package com.manager.brilliant.cimini.function.clean;

import android.animation.Animator;

import androidx.lifecycle.MutableLiveData;

import com.manager.brilliant.cimini.function.clean.notification.MMNotificationScanFragment;
import com.manager.brilliant.cimini.function.files.ui.MMFileScanActivity;
import com.manager.brilliant.cimini.function.splash.MMSplashActivity;

public final class ScanAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;

    /**
     * obj must be of the target type that i selects in the switches below.
     */
    public ScanAnimatorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                com.bumptech.glide.d.j(animator, "animation");
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                CleanViewModel cleanViewModel = ((CleanFragment) this.target).getViewModel();
                // A missing view model skips the whole end step, so no result flag is set.
                if (cleanViewModel != null) {
                    boolean done = true;
                    // resultReady is set before done is computed, so done then hinges on cleanDone
                    // together with the flag just written.
                    cleanViewModel.setResultReady(true);
                    String message = new StringBuilder("finish toResultActivity.postValue(").append(cleanViewModel.getCleanDone() && cleanViewModel.getResultReady())
                            .append("}  3").toString();
                    System.out.println(message);
                    if (!cleanViewModel.getCleanDone() || !cleanViewModel.getResultReady()) {
                        done = false;
                    }
                    MutableLiveData toResultActivity = cleanViewModel.getToResultLive();
                    // Posts only when done differs from the live value's current value; postValue
                    // delivers on the main thread later, so getValue may not show it yet.
                    if (!com.bumptech.glide.d.e(toResultActivity.getValue(), done)) {
                        toResultActivity.postValue(done);
                    }
                }
                return;
            }
            case 1: {
                MMNotificationScanFragment mMNotificationScanFragment = (MMNotificationScanFragment) this.target;
                // With something cleanable, the fragment signals the finish through scanFinished;
                // with nothing cleanable, it shows the result itself at once.
                if (mMNotificationScanFragment.getViewModel().cleanableCount() > 0) {
                    mMNotificationScanFragment.getViewModel().getScanFinished().postValue(Boolean.TRUE);
                    return;
                } else {
                    mMNotificationScanFragment.showScanResult();
                    return;
                }
            }
            case 2:
                com.bumptech.glide.d.j(animator, "animation");
                ((MMFileScanActivity) this.target).updateProgress(80);
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                ((MMSplashActivity) this.target).updateProgress(80);
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                com.bumptech.glide.d.j(animator, "animation");
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            case 2:
                com.bumptech.glide.d.j(animator, "animation");
                ((MMFileScanActivity) this.target).updateProgress(0);
                return;
            default:
                com.bumptech.glide.d.j(animator, "animation");
                ((MMSplashActivity) this.target).updateProgress(0);
                return;
        }
    }
}
