/*
 * Runnable over a v8_2 target: mode 0 calls v8_2.b, and any other mode calls v8_2.a.
 */
package app.callbacks;

import com.inmobi.media.v8_2;

public final class MediaStateTask implements java.lang.Runnable {
	public final v8_2 target;
	public final int mode;

	public MediaStateTask(v8_2 target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				v8_2.b(this.target);
				break;
			}
			default: {
				v8_2.a(this.target);
				break;
			}
		}
	}
}
