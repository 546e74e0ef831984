package callbacks;

import app.tracking.AppForegroundTracker;

/**
 * The app's posted task for several owners; type picks the job. Type 19: the foreground tracker's
 * delayed check that sends the app-stop event.
 */
public final class StandardScreenStateChecker implements Runnable {
    public final Object target;
    public final int type;

    public StandardScreenStateChecker(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 19:
                ((AppForegroundTracker) target).sendAppStopEvent();
                break;
            default:
                break;
        }
    }
}
