/*
 * Defers a single-argument call on an rc receiver, chosen by kind: 0 runs rc.c, 1 runs rc.a, and
 * every other kind runs rc.b. The receiver is the only state passed along.
 */
package app.callbacks;

import com.inmobi.media.rc;

public final class RcDispatchRunnable implements Runnable {

    public final int kind;
    public final rc receiver;

    public RcDispatchRunnable(rc receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                rc.c(receiver);
                break;
            }
            case 1: {
                rc.a(receiver);
                break;
            }
            default: {
                rc.b(receiver);
                break;
            }
        }
    }

}
