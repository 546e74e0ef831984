/*
 * Binds a g8_2 target to ad metadata so that run(), on whatever thread executes it, calls g8_2.z
 * for mode 0 or g8_2.B for any other mode.
 */
package app.callbacks;

import com.inmobi.media.g8_2;

public final class AdMetaTask implements java.lang.Runnable {
	public final g8_2 target;
	public final com.inmobi.ads.AdMetaInfo info;
	public final int mode;

	public AdMetaTask(g8_2 target, com.inmobi.ads.AdMetaInfo info, int mode) {
		this.mode = mode;
		this.target = target;
		this.info = info;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				g8_2.z(this.target, this.info);
				break;
			}
			default: {
				g8_2.B(this.target, this.info);
				break;
			}
		}
	}
}
