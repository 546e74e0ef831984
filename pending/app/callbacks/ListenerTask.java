/*
 * Pairs an E0 target with a ya payload so that run() can pass both to E0.c when mode is 0 or to
 * E0.b otherwise.
 */
package app.callbacks;

import com.inmobi.media.E0;
import com.inmobi.media.ya;

public final class ListenerTask implements java.lang.Runnable {
	public final E0 target;
	public final ya payload;
	public final int mode;

	public ListenerTask(E0 target, ya payload, int mode) {
		this.mode = mode;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				E0.c(this.target, this.payload);
				break;
			}
			default: {
				E0.b(this.target, this.payload);
				break;
			}
		}
	}
}
