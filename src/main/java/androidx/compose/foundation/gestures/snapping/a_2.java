package androidx.compose.foundation.gestures.snapping;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.manager.brilliant.cimini.function.fcm.FcmTokenHandler;

/**
 * The app's task listeners merged under this name (what its callers use of it): 1 sends the
 * fetched FCM token to the server (FcmNetworkStateMonitor, once the network is back).
 */
public final class a_2 implements OnCompleteListener {
    public final int mode;

    public a_2(int mode) {
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 1:
                if (task.isSuccessful()) {
                    FcmTokenHandler.requestSendFcmMessage((String) task.getResult());
                }
                return;
            default:
                return;
        }
    }
}
