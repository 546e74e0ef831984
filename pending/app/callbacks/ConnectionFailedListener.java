/*
 * Google API client connection-failure listener that passes the ConnectionResult straight to
 * e6_2.a and keeps no state of its own.
 */
package app.callbacks;

import com.google.android.gms.common.ConnectionResult;
import com.inmobi.media.e6_2;

public final class ConnectionFailedListener implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener {
	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		e6_2.a(result);
	}
}
