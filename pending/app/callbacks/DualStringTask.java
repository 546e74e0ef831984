/*
 * Defers a call that takes a D5 target and two strings; run() picks the method by mode: 0 calls a,
 * 1 calls c, 2 calls b, 3 calls d, and any other value calls e.
 */
package app.callbacks;

import com.inmobi.media.D5;

public final class DualStringTask implements java.lang.Runnable {
	public final D5 target;
	public final java.lang.String p;
	public final java.lang.String q;
	public final int mode;

	public DualStringTask(D5 target, java.lang.String p, java.lang.String q, int mode) {
		this.mode = mode;
		this.target = target;
		this.p = p;
		this.q = q;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				D5.a(this.target, this.p, this.q);
				break;
			}
			case 1: {
				D5.c(this.target, this.p, this.q);
				break;
			}
			case 2: {
				D5.b(this.target, this.p, this.q);
				break;
			}
			case 3: {
				D5.d(this.target, this.p, this.q);
				break;
			}
			// Covers every mode outside 0 to 3, including negative values.
			default: {
				D5.e(this.target, this.p, this.q);
				break;
			}
		}
	}
}
