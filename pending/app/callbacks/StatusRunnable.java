/*
 * Defers a call that gives an rc receiver an InMobiAdRequestStatus: kind 0 routes to rc.a and any
 * other kind to rc.b, and both take the receiver and status captured at construction.
 */
package app.callbacks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.rc;

public final class StatusRunnable implements Runnable {

    public final int kind;
    public final rc receiver;
    public final InMobiAdRequestStatus status;

    public StatusRunnable(rc receiver, InMobiAdRequestStatus status, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                rc.a(receiver, status);
                break;
            }
            default: {
                rc.b(receiver, status);
                break;
            }
        }
    }

}
