package com.applovin.impl.sdk;

import com.manager.brilliant.cimini.function.util.ResidentNotificationHelper;

/**
 * The app's own merged Runnable (named like an SDK class), switching on taskId: 16 makes sure the
 * resident-notification service runs, 2 s after the app starts; 17 starts it again in the
 * foreground after the app's task was removed.
 */
public final class y_2 implements Runnable {
    public final int taskId;

    public y_2(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public void run() {
        switch (taskId) {
            case 16:
                ResidentNotificationHelper.ensureMiraServiceRunning(false);
                return;
            case 17:
                ResidentNotificationHelper.ensureMiraServiceRunning(true);
                return;
            default:
                return;
        }
    }
}
