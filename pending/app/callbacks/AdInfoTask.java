/*
 * Captures a D1 target and ad metadata so that a later run() passes both to a static D1 method
 * picked by the fixed mode.
 */
package app.callbacks;

import com.inmobi.media.D1;

public final class AdInfoTask implements java.lang.Runnable {
	public final D1 target;
	public final com.inmobi.ads.AdMetaInfo info;
	public final int mode;

	public AdInfoTask(D1 target, com.inmobi.ads.AdMetaInfo info, int mode) {
		this.mode = mode;
		this.target = target;
		this.info = info;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				D1.z(this.target, this.info);
				break;
			}
			// Any mode other than 0, including negative values, takes this branch and calls x.
			default: {
				D1.x(this.target, this.info);
				break;
			}
		}
	}
}
