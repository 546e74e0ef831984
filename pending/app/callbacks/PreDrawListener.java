/*
 * Pre-draw listener that returns the handler's boolean to the view tree observer: mode 0 casts the
 * target to d3_2, and other modes cast it to ImpressionTracker.
 */
package app.callbacks;

import com.inmobi.media.d3_2;
import com.vungle.ads.internal.ImpressionTracker;

public final class PreDrawListener implements android.view.ViewTreeObserver.OnPreDrawListener {
	public final java.lang.Object target;
	public final int mode;

	public PreDrawListener(java.lang.Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	/**
	 * Returning false cancels the current drawing pass, so the handler's result decides whether
	 * this frame is drawn.
	 */
	@Override
	public final boolean onPreDraw() {
		switch (this.mode) {
			case 0: {
				return d3_2.a((d3_2) this.target);
			}
			default: {
				return ImpressionTracker.a((ImpressionTracker) this.target);
			}
		}
	}
}
