/*
 * Runnable over a ya target: mode 0 calls ya.a and any other mode calls ya.b; the constructor
 * takes mode first.
 */
package app.callbacks;

import com.inmobi.media.ya;

public final class ClickTask implements java.lang.Runnable {
	public final ya target;
	public final int mode;

	public ClickTask(int mode, ya target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				ya.a(this.target);
				break;
			}
			default: {
				ya.b(this.target);
				break;
			}
		}
	}
}
