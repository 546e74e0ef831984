/*
 * Defers a call that pairs a ParamCallback with a Y9 argument, picked by kind: 0 goes to V9.a, 1
 * goes to Y9.b, and any other value, such as 2 or -1, goes to Y9.a.
 */
package app.callbacks;

import com.inmobi.media.V9;
import com.inmobi.media.Y9;

import app.functions.ParamCallback;

public final class PairRunnable implements Runnable {

    public final int kind;
    public final ParamCallback target;
    public final Y9 arg;

    public PairRunnable(ParamCallback target, Y9 arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                V9.a(target, arg);
                break;
            }
            case 1: {
                Y9.b(target, arg);
                break;
            }
            default: {
                Y9.a(target, arg);
                break;
            }
        }
    }

}
