/*
 * Runnable that passes a stored WeakReference to N7.b for mode 0 or to N7.a otherwise; the
 * constructor takes mode before the reference.
 */
package app.callbacks;

import com.inmobi.media.N7;

public final class WeakRefTask implements java.lang.Runnable {
	public final java.lang.ref.WeakReference reference;
	public final int mode;

	public WeakRefTask(int mode, java.lang.ref.WeakReference reference) {
		this.mode = mode;
		this.reference = reference;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				N7.b(this.reference);
				break;
			}
			default: {
				N7.a(this.reference);
				break;
			}
		}
	}
}
