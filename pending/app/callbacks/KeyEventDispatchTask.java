/*
 * Defers a call to a0_2.a with a stored KeyEvent.Callback, time, flag and oa value; mode chooses
 * the overload by casting the callback to Activity for mode 0 or to View otherwise.
 */
package app.callbacks;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa;

public final class KeyEventDispatchTask implements java.lang.Runnable {
	public final com.inmobi.media.a0_2 target;
	/**
	 * Must be an Activity when mode is 0 and a View otherwise, or the cast in run() throws
	 * ClassCastException.
	 */
	public final KeyEvent.Callback callback;
	public final long time;
	public final boolean flag;
	public final oa extra;
	public final int mode;

	public KeyEventDispatchTask(com.inmobi.media.a0_2 target, KeyEvent.Callback callback, long time, boolean flag, oa extra, int mode) {
		this.mode = mode;
		this.target = target;
		this.callback = callback;
		this.time = time;
		this.flag = flag;
		this.extra = extra;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				com.inmobi.media.a0_2.a(this.target, (Activity) this.callback, this.time, this.flag, this.extra);
				break;
			}
			default: {
				com.inmobi.media.a0_2.a(this.target, (View) this.callback, this.time, this.flag, this.extra);
				break;
			}
		}
	}
}
