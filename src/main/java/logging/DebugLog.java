package logging;

import android.util.Log;

/**
 * Debug trace of the file provider: logs the calling method, and a counter where one is given.
 */
public final class DebugLog {
    private static final String TAG = "FileData";

    private DebugLog() {
    }

    public static void log() {
        Log.d(TAG, caller());
    }

    public static void log(int count) {
        Log.d(TAG, caller() + " " + count);
    }

    private static String caller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        return trace.length > 2 ? trace[2].getClassName() + "." + trace[2].getMethodName() : "";
    }
}
