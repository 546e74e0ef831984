/*
 * Captures a string, a flag, an N4 and an L1, and on run() passes them in that order to h2_2.b for
 * mode 0 or to h2_2.a for any other mode.
 */
package app.callbacks;

import com.inmobi.media.L1;
import com.inmobi.media.N4;
import com.inmobi.media.h2_2;

public final class RequestTask implements java.lang.Runnable {
	public final java.lang.String text;
	public final L1 config;
	public final N4 request;
	public final boolean flag;
	public final int mode;

	public RequestTask(java.lang.String text, boolean flag, N4 request, L1 config, int mode) {
		this.mode = mode;
		this.text = text;
		this.flag = flag;
		this.request = request;
		this.config = config;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				h2_2.b(this.text, this.flag, this.request, this.config);
				break;
			}
			default: {
				h2_2.a(this.text, this.flag, this.request, this.config);
				break;
			}
		}
	}
}
