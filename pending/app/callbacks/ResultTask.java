/*
 * Runs one static method on the stored E0 target: mode 0 calls E0.d, mode 1 calls x0_2.a, and any
 * other mode calls x0_2.b.
 */
package app.callbacks;

import com.inmobi.media.E0;

public final class ResultTask implements java.lang.Runnable {
	public final E0 target;
	public final int mode;

	public ResultTask(E0 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				E0.d(this.target);
				break;
			}
			case 1: {
				com.inmobi.media.x0_2.a(this.target);
				break;
			}
			default: {
				com.inmobi.media.x0_2.b(this.target);
				break;
			}
		}
	}
}
