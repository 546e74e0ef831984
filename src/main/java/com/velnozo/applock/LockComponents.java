/*
 * Holds the shared context and AppLocker together with the broadcast receivers that act on lock
 * events. Each receiver is given this object so it can reach lockManager.
 */
package com.velnozo.applock;

import android.content.Context;

import com.bumptech.glide.d;

public final class LockComponents {
    public final Context context;
    public final LockEventReceiver cleanupReceiver;
    public final DispatchReceiver delayTask;
    public final AppLocker lockManager;
    public final LockEventReceiver packageReceiver;
    public final LockEventReceiver screenReceiver;
    public final LockEventReceiver userPresentReceiver;

    public LockComponents(Context context, AppLocker appLocker) {
        d.j(context, "context");
        this.context = context;
        this.lockManager = appLocker;
        // The second argument picks the receiver's branch in onReceive: 0 and 1 record a package,
        // 2 reacts to screen events, 3 schedules the locker, and 4 cancels it.
        this.packageReceiver = new LockEventReceiver(this, 0);
        new LockEventReceiver(this, 1);
        this.delayTask = new DispatchReceiver(0);
        this.screenReceiver = new LockEventReceiver(this, 2);
        this.userPresentReceiver = new LockEventReceiver(this, 3);
        this.cleanupReceiver = new LockEventReceiver(this, 4);
    }
}
