/*
 * MediaPlayer size-change listener that casts the stored view to the type the mode needs, then
 * passes the player, width and height to B6.a for mode 0 or to v8_2.c otherwise.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.B6;
import com.inmobi.media.v8_2;

public final class VideoSizeChangedDispatcher implements android.media.MediaPlayer.OnVideoSizeChangedListener {
	/**
	 * Must be a B6 for mode 0 and a v8_2 otherwise, or the cast throws ClassCastException.
	 */
	public final View view;
	public final int mode;

	public VideoSizeChangedDispatcher(View target, int mode) {
		this.mode = mode;
		this.view = target;
	}

	@Override
	public final void onVideoSizeChanged(MediaPlayer mp, int w, int h) {
		switch (this.mode) {
			case 0: {
				B6.a((B6) this.view, mp, w, h);
				break;
			}
			default: {
				v8_2.c((v8_2) this.view, mp, w, h);
				break;
			}
		}
	}
}
