/*
 * Dialog click listener that keeps a WebView geolocation permission callback and the requesting
 * origin, and on a click passes both, with the dialog and button index, to wa.a for mode 0 or to
 * wa.b otherwise.
 */
package app.callbacks;

import android.content.DialogInterface;

import com.inmobi.media.wa;

public final class GeolocationDialogListener implements android.content.DialogInterface.OnClickListener {
	public final android.webkit.GeolocationPermissions.Callback callback;
	public final java.lang.String origin;
	public final int mode;

	public GeolocationDialogListener(android.webkit.GeolocationPermissions.Callback callback, java.lang.String origin, int mode) {
		this.mode = mode;
		this.callback = callback;
		this.origin = origin;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.mode) {
			case 0: {
				wa.a(this.callback, this.origin, dialog, which);
				break;
			}
			default: {
				wa.b(this.callback, this.origin, dialog, which);
				break;
			}
		}
	}
}
