/*
 * Wraps an ActionCallback in a Runnable whose kind, fixed at construction, picks the call: kind 0
 * passes the callback to P.b, kind 1 passes it to P.a, and any other value invokes the callback
 * directly.
 */
package app.callbacks;

import com.inmobi.media.P;

import app.functions.ActionCallback;
import app.helpers.CallbackHelper;

public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final ActionCallback callback;

    public CallbackRunnable(ActionCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                P.b(callback);
                break;
            }
            case 1: {
                P.a(callback);
                break;
            }
            default: {
                int i = CallbackHelper.DEFAULT_CODE;
                com.bumptech.glide.d.j((Object) callback, "$callback");
                // Reached for every kind other than 0 and 1, for example 2 or -1.
                callback.invoke();
                break;
            }
        }
    }

}
