/*
 * Runs one static y1_2 method on the stored target: mode 0 calls d, 1 calls g, 2 calls c, 3 calls
 * e, and any other value calls f.
 */
package app.callbacks;

import com.inmobi.media.y1_2;

public final class StateTask implements java.lang.Runnable {
	public final y1_2 target;
	public final int mode;

	public StateTask(y1_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				y1_2.d(this.target);
				break;
			}
			case 1: {
				y1_2.g(this.target);
				break;
			}
			case 2: {
				y1_2.c(this.target);
				break;
			}
			case 3: {
				y1_2.e(this.target);
				break;
			}
			default: {
				y1_2.f(this.target);
				break;
			}
		}
	}
}
