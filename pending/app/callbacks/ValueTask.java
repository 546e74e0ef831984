/*
 * Runnable over an ea target: mode 0 calls ea.b, and any other mode calls ea.a.
 */
package app.callbacks;

import com.inmobi.media.ea;

public final class ValueTask implements java.lang.Runnable {
	public final ea target;
	public final int mode;

	public ValueTask(ea target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				ea.b(this.target);
				break;
			}
			default: {
				ea.a(this.target);
				break;
			}
		}
	}
}
