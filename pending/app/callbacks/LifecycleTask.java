/*
 * Runs one static g8_2 method on the stored target: mode 0 calls C, mode 1 calls A, and every
 * other mode calls y.
 */
package app.callbacks;

import com.inmobi.media.g8_2;

public final class LifecycleTask implements java.lang.Runnable {
	public final g8_2 target;
	public final int mode;

	public LifecycleTask(g8_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				g8_2.C(this.target);
				break;
			}
			case 1: {
				g8_2.A(this.target);
				break;
			}
			default: {
				g8_2.y(this.target);
				break;
			}
		}
	}
}
