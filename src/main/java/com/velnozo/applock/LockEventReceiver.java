/*
 * Turns broadcasts into actions on the shared AppLocker, with one class serving several receivers
 * whose kind number picks the branch. Package broadcasts add the package extra to the tracked
 * collection. Screen-off clears that collection and removes the pending locker runnable from the
 * handler. User-present broadcasts schedule the locker, and so does any broadcast sent to kind 3.
 * The default branch only removes the pending runnable.
 */
package com.velnozo.applock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.bumptech.glide.d;

public final class LockEventReceiver extends BroadcastReceiver {
    /**
     * Fixed at construction. LockComponents uses the values 0 to 4, and any value other than 0 to
     * 3 takes the default branch.
     */
    public final int kind;
    public final LockComponents components;

    public LockEventReceiver(LockComponents lockComponents, int kind) {
        this.kind = kind;
        this.components = lockComponents;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                d.j(context, "context");
                d.j(intent, "intent");
                String stringExtra = intent.getStringExtra("package");
                // A broadcast without a "package" string extra changes nothing.
                if (stringExtra != null) {
                    this.components.lockManager.tracked.add(stringExtra);
                    return;
                }
                return;
            case 1:
                d.j(context, "context");
                d.j(intent, "intent");
                String extraPackage = intent.getStringExtra("package");
                if (extraPackage != null) {
                    this.components.lockManager.tracked.add(extraPackage);
                    return;
                }
                return;
            case 2:
                d.j(context, "context");
                d.j(intent, "intent");
                if (d.e(intent.getAction(), "android.intent.action.SCREEN_OFF")) {
                    AppLocker appLocker = this.components.lockManager;
                    // On screen-off every package recorded so far is dropped, so the tracked set
                    // starts empty again after the next screen-off.
                    appLocker.tracked.clear();
                    Handler handler = appLocker.handler;
                    // If the AppLocker has no handler yet, this broadcast ends in an exception
                    // instead of being skipped.
                    if (handler == null) {
                        d.N("handler");
                        throw null;
                    }
                    // removeCallbacks drops only the queued posts of this exact runnable object
                    // and does not stop a run already in progress.
                    handler.removeCallbacks((Runnable) appLocker.lockerService.getValue());
                } else if (d.e(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    this.components.lockManager.scheduleLocker();
                }
                intent.getAction();
                return;
            case 3:
                d.j(context, "context");
                d.j(intent, "intent");
                this.components.lockManager.scheduleLocker();
                return;
            default:
                d.j(context, "context");
                d.j(intent, "intent");
                AppLocker appLocker = this.components.lockManager;
                Handler handler = appLocker.handler;
                if (handler == null) {
                    d.N("handler");
                    throw null;
                }
                handler.removeCallbacks((Runnable) appLocker.lockerService.getValue());
                return;
        }
    }
}
