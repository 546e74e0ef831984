/*
 * Defers a call that takes a D5 target and one string: run() picks D5.b for mode 0, D5.a for mode
 * 1, and D5.c for every other mode.
 */
package app.callbacks;

import com.inmobi.media.D5;

public final class StringTask implements java.lang.Runnable {
	public final java.lang.String text;
	public final D5 target;
	public final int mode;

	public StringTask(D5 target, java.lang.String text, int mode) {
		this.mode = mode;
		this.target = target;
		this.text = text;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				D5.b(this.target, this.text);
				break;
			}
			case 1: {
				D5.a(this.target, this.text);
				break;
			}
			default: {
				D5.c(this.target, this.text);
				break;
			}
		}
	}
}
