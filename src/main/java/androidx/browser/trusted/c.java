package androidx.browser.trusted;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * The app's runnables merged under this name (what its callers use of it): 19 fetches the FCM
 * token of {@code first} (FirebaseMessaging) into {@code second} (a TaskCompletionSource), on the
 * executor it is handed to.
 */
public final class c implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public c(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 19: {
                TaskCompletionSource source = (TaskCompletionSource) this.second;
                try {
                    source.setResult(Tasks.await(((FirebaseMessaging) this.first).getToken()));
                } catch (Exception e) {
                    source.setException(e);
                }
                return;
            }
            default:
                return;
        }
    }
}
