/*
 * Touch listener that sends the view and event to an x3_2 method chosen by mode (0 calls a, 1
 * calls c, 2 calls b, others call d) and returns that result, where true consumes the touch.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class TouchListener implements android.view.View.OnTouchListener {
	public final x3_2 target;
	public final int mode;

	public TouchListener(x3_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		switch (this.mode) {
			case 0: {
				return x3_2.a(this.target, v, event);
			}
			case 1: {
				return x3_2.c(this.target, v, event);
			}
			case 2: {
				return x3_2.b(this.target, v, event);
			}
			default: {
				return x3_2.d(this.target, v, event);
			}
		}
	}
}
