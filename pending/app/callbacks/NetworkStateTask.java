/*
 * Runs a static w5_2 method on the stored target: mode 0 calls c, 1 calls d, 2 calls b, and any
 * other value calls e.
 */
package app.callbacks;

import com.inmobi.media.w5_2;

public final class NetworkStateTask implements java.lang.Runnable {
	public final w5_2 target;
	public final int mode;

	public NetworkStateTask(w5_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				w5_2.c(this.target);
				break;
			}
			case 1: {
				w5_2.d(this.target);
				break;
			}
			case 2: {
				w5_2.b(this.target);
				break;
			}
			default: {
				w5_2.e(this.target);
				break;
			}
		}
	}
}
