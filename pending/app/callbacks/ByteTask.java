/*
 * Defers a call that takes one byte: run() sends the stored byte to ec.a for mode 0 or to n0_2.a
 * for any other mode.
 */
package app.callbacks;

import com.inmobi.media.ec;
import com.inmobi.media.n0_2;

public final class ByteTask implements java.lang.Runnable {
	public final byte val;
	/**
	 * Must be an ec when mode is 0 and an o0_2 otherwise, or the cast in run() throws
	 * ClassCastException.
	 */
	public final java.lang.Object target;
	public final int mode;

	public ByteTask(java.lang.Object target, byte val, int mode) {
		this.mode = mode;
		this.target = target;
		this.val = val;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				ec.a((ec) this.target, this.val);
				break;
			}
			default: {
				n0_2.a((com.inmobi.media.o0_2) this.target, this.val);
				break;
			}
		}
	}
}
