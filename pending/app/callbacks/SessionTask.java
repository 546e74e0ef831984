/*
 * Runs a static y5_2 method on the stored target chosen by mode: 0 calls x, 1 calls B, and any
 * other value calls z.
 */
package app.callbacks;

import com.inmobi.media.y5_2;

public final class SessionTask implements java.lang.Runnable {
	public final y5_2 target;
	public final int mode;

	public SessionTask(y5_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				y5_2.x(this.target);
				break;
			}
			case 1: {
				y5_2.B(this.target);
				break;
			}
			default: {
				y5_2.z(this.target);
				break;
			}
		}
	}
}
