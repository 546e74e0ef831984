/*
 * Holds a q1_2 target and ad metadata; run() forwards both to q1_2.b when mode is 0 and to q1_2.a
 * for every other mode.
 */
package app.callbacks;

import com.inmobi.media.q1_2;

public final class AdMetaRunnable implements java.lang.Runnable {
	public final q1_2 target;
	public final com.inmobi.ads.AdMetaInfo info;
	public final int mode;

	public AdMetaRunnable(q1_2 target, com.inmobi.ads.AdMetaInfo info, int mode) {
		this.mode = mode;
		this.target = target;
		this.info = info;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				q1_2.b(this.target, this.info);
				break;
			}
			default: {
				q1_2.a(this.target, this.info);
				break;
			}
		}
	}
}
