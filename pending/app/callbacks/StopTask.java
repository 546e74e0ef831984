/*
 * Runs a static M5 method on the stored target: mode 0 calls b, mode 1 calls a, and any other mode
 * calls c.
 */
package app.callbacks;

import com.inmobi.media.M5;

public final class StopTask implements java.lang.Runnable {
	public final M5 target;
	public final int mode;

	public StopTask(M5 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				M5.b(this.target);
				break;
			}
			case 1: {
				M5.a(this.target);
				break;
			}
			default: {
				M5.c(this.target);
				break;
			}
		}
	}
}
