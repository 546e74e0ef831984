/*
 * Defers a call on y5_2: the constructor stores the target, ad metadata and mode, and run() passes
 * target and metadata to A for mode 0 or to y otherwise.
 */
package app.callbacks;

import com.inmobi.media.y5_2;

public final class AdMetaSessionTask implements java.lang.Runnable {
	public final y5_2 target;
	public final com.inmobi.ads.AdMetaInfo info;
	public final int mode;

	public AdMetaSessionTask(y5_2 target, com.inmobi.ads.AdMetaInfo info, int mode) {
		this.mode = mode;
		this.target = target;
		this.info = info;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				y5_2.A(this.target, this.info);
				break;
			}
			default: {
				y5_2.y(this.target, this.info);
				break;
			}
		}
	}
}
