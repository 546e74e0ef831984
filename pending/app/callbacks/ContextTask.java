/*
 * Runs a static helper on a stored Context: mode 0 calls K9.a, mode 1 calls yc.b, and every other
 * mode calls yc.d.
 */
package app.callbacks;

import com.inmobi.media.K9;
import com.inmobi.media.yc;

public final class ContextTask implements java.lang.Runnable {
	public final android.content.Context context;
	public final int mode;

	public ContextTask(android.content.Context context, int mode) {
		this.mode = mode;
		this.context = context;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				K9.a(this.context);
				break;
			}
			case 1: {
				yc.b(this.context);
				break;
			}
			default: {
				yc.d(this.context);
				break;
			}
		}
	}
}
