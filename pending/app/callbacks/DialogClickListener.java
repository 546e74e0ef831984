/*
 * Dialog click listener that forwards the dialog and button index to a handler picked by mode: 0,
 * 1 and 2 go to wa.b, wa.c and wa.a, and any other mode goes to NativeAdPresenter.a.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.wa;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener implements android.content.DialogInterface.OnClickListener {
	/**
	 * Must be a JsResult for modes 0 to 2 and a NativeAdPresenter otherwise, or the cast in
	 * onClick throws ClassCastException.
	 */
	public final java.lang.Object target;
	public final int mode;

	public DialogClickListener(java.lang.Object target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.mode) {
			case 0: {
				wa.b((JsResult) this.target, dialog, which);
				break;
			}
			case 1: {
				wa.c((JsResult) this.target, dialog, which);
				break;
			}
			case 2: {
				wa.a((JsResult) this.target, dialog, which);
				break;
			}
			default: {
				NativeAdPresenter.a((NativeAdPresenter) this.target, dialog, which);
				break;
			}
		}
	}
}
