package app.midevex.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AdLoadHandler extends Handler {
    public AdLoadHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message message) {
        // Only message 0 is handled: it loads the ad in obj on this handler's looper. Other
        // messages are ignored.
        if (message.what == 0) {
            ((AdImpl) message.obj).doLoad();
        }
    }
}
