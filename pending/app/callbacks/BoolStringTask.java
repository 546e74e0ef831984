/*
 * Packages a D5 target with a flag and a string; run() calls D5.a with all three for mode 0 and
 * D5.b for any other mode.
 */
package app.callbacks;

import com.inmobi.media.D5;

public final class BoolStringTask implements java.lang.Runnable {
	public final java.lang.String text;
	public final D5 target;
	public final boolean flag;
	public final int mode;

	public BoolStringTask(D5 target, boolean flag, java.lang.String text, int mode) {
		this.mode = mode;
		this.target = target;
		this.flag = flag;
		this.text = text;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				D5.a(this.target, this.flag, this.text);
				break;
			}
			default: {
				D5.b(this.target, this.flag, this.text);
				break;
			}
		}
	}
}
