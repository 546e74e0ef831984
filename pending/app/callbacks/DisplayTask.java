/*
 * Runs a static D5 method on the stored target chosen by mode: 0 calls b, 1 calls c, and any other
 * value calls a.
 */
package app.callbacks;

import com.inmobi.media.D5;

public final class DisplayTask implements java.lang.Runnable {
	public final D5 target;
	public final int mode;

	public DisplayTask(D5 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				D5.b(this.target);
				break;
			}
			case 1: {
				D5.c(this.target);
				break;
			}
			default: {
				D5.a(this.target);
				break;
			}
		}
	}
}
