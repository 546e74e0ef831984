package com.applovin.impl.communicator;

import java.util.concurrent.ThreadFactory;

/**
 * The app's thread factory for its background executors; kind picks the threads' name. Kind 2:
 * the RTB provider's single worker (ads.rtb.RtbProvider).
 */
public final class a_2 implements ThreadFactory {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, kind == 2 ? "midevex-rtb" : "midevex-worker-" + kind);
        thread.setDaemon(true);
        return thread;
    }
}
