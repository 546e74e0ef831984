package app.midevex.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AdRecycleHandler extends Handler {
    public AdRecycleHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 0 is handled: it recycles the ad in obj on this handler's looper. Other
        // messages are ignored.
        if (message.what == 0) {
            ((AdImpl) message.obj).doRecycle();
        }
    }
}
