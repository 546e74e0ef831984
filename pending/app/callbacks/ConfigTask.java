/*
 * Runs one of four static c7_2 methods on the stored target: mode 0 calls a, 1 calls d, 2 calls e,
 * and any other value calls b.
 */
package app.callbacks;

import com.inmobi.media.c7_2;

public final class ConfigTask implements java.lang.Runnable {
	public final c7_2 target;
	public final int mode;

	public ConfigTask(c7_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				c7_2.a(this.target);
				break;
			}
			case 1: {
				c7_2.d(this.target);
				break;
			}
			case 2: {
				c7_2.e(this.target);
				break;
			}
			default: {
				c7_2.b(this.target);
				break;
			}
		}
	}
}
