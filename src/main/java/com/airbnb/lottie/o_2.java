package com.airbnb.lottie;

import android.animation.ValueAnimator;

/**
 * Animator update listeners merged under one name; kind says what the animated value drives
 * (8: the progress of a Lottie view, from a float animator; 2: the cleaning progress ring and
 * percentage of a CleanFragment, from an int animator; 3: the scan progress of a CleanScanFragment,
 * from an int animator).
 */
public final class o_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;

    public o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 8:
                ((LottieAnimationView) this.target).setProgress((Float) animation.getAnimatedValue());
                return;
            case 2: {
                int progress = (Integer) animation.getAnimatedValue();
                databinding.MMCleanCleanFragmentBinding binding =
                        ((com.manager.brilliant.cimini.function.clean.CleanFragment<?>) this.target).getBinding();
                binding.progressBar.setProgress(progress);
                binding.progressText.setText(progress + "%");
                return;
            }
            case 3:
                ((com.manager.brilliant.cimini.function.clean.CleanScanFragment<?>) this.target).updateProgress((Integer) animation.getAnimatedValue());
                return;
            default:
                throw new IllegalStateException("No update listener of kind " + this.kind);
        }
    }
}
