/*
 * Animator update listener that, on each animation update, passes its stored s7_2 target, its view
 * and the animator to a static N0 method chosen by mode.
 */
package app.callbacks;

import android.animation.ValueAnimator;

import com.inmobi.media.N0;
import com.inmobi.media.s7_2;

public final class AnimationUpdateListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
	public final s7_2 target;
	public final android.view.View view;
	public final int mode;

	public AnimationUpdateListener(s7_2 target, android.view.View view, int mode) {
		this.mode = mode;
		this.target = target;
		this.view = view;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		switch (this.mode) {
			case 0: {
				N0.b(this.target, this.view, animation);
				break;
			}
			// Mode 0 goes to N0.b; every other value reaches N0.a.
			default: {
				N0.a(this.target, this.view, animation);
				break;
			}
		}
	}
}
