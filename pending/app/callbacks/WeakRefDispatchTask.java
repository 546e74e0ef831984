/*
 * Holds an E0 target and a WeakReference, and on run() hands both to C0.b when mode is 0 or to
 * C0.a for any other mode.
 */
package app.callbacks;

import com.inmobi.media.C0;
import com.inmobi.media.E0;

public final class WeakRefDispatchTask implements java.lang.Runnable {
	public final E0 target;
	public final java.lang.ref.WeakReference reference;
	public final int mode;

	public WeakRefDispatchTask(E0 target, java.lang.ref.WeakReference reference, int mode) {
		this.mode = mode;
		this.target = target;
		this.reference = reference;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				C0.b(this.target, this.reference);
				break;
			}
			default: {
				C0.a(this.target, this.reference);
				break;
			}
		}
	}
}
