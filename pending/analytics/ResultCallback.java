/*
 * Serves as the Task success and failure listener for a NativeStyleLayout, and kind picks the
 * branch. Kind 1 stores a fetched RemoteConfig and sends message 16 to the owner's handler. Other
 * kinds pass a ConfigResult value to a new thread. On failure, kind 0 clears the owner's
 * inProgress flag, while other kinds resend message 16 after a delay that doubles on each retry.
 */
package analytics;

import android.os.Handler;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import services.ConfigResult;
import services.RemoteConfig;

public final class ResultCallback implements OnFailureListener, OnSuccessListener {

	public final int kind;

	public final NativeStyleLayout owner;


	public ResultCallback(NativeStyleLayout owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onFailure(Exception e) {
		switch (kind) {
			case 0:
				e.toString();
				owner.inProgress.set(false);
				return;
			default:
				int retries = owner.retryCount;
				// After five retries inProgress is cleared and nothing more is scheduled.
				if (retries >= 5) {
					owner.inProgress.set(false);
				} else {
					// retry with exponential backoff
					Handler handler = owner.handler;
					handler.removeMessages(16);
					// For retries 0 to 4 the delays are 1, 2, 4, 8 and 16 seconds; removing
					// message 16 first leaves only one pending at a time.
					handler.sendEmptyMessageDelayed(16, (long) (Math.pow(2.0d, (double) retries) * 1000.0d));
					owner.retryCount = retries + 1;
				}
				return;
		}
	}

	@Override
	public final void onSuccess(Object result) {
		switch (kind) {
			case 1:
				RemoteConfig config = (RemoteConfig) result;
				owner.config = config;
				owner.handler.sendEmptyMessage(16);
				return;
			default:
				ConfigResult configResult = (ConfigResult) result;
				owner.getClass();
				String value = configResult.value;
				new Thread(new com.bumptech.glide.load.engine.a_2(14, owner, value)).start();
				return;
		}
	}
}
