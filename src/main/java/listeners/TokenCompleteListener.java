package listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.manager.brilliant.cimini.function.fcm.FcmTokenHandler;

/**
 * The app's task listeners merged under this name (what its callers use of it): 2 sends a new
 * FCM token with the analytics app instance id once that is known (FcmTokenHandler).
 */
public final class TokenCompleteListener implements OnCompleteListener {
    public final String token;
    public final int mode;

    public TokenCompleteListener(String token, int mode) {
        this.token = token;
        this.mode = mode;
    }

    @Override
    public void onComplete(Task task) {
        switch (this.mode) {
            case 2:
                FcmTokenHandler.sendNewTokenToServer$lambda$1(this.token, task);
                return;
            default:
                return;
        }
    }
}
