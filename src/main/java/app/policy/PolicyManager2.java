package app.policy;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.util.AtomicFile;
import android.util.Log;

import com.bumptech.glide.TaskRunnable;
import com.facebook.x_2;
import com.manager.brilliant.cimini.function.track.FirebaseTracker;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import h2.FileLockGuard;
import lifecycle.ScreenEventReceiver;
import policycore.PolicyConfig;
import remote.RemoteConfig;

/**
 * The policy updater of {@link PolicyManager}. Three PersistableBundle files, guarded by
 * configLock, hold its state: updaterFile the schedule (previous update time, result and retry
 * count, next update time), knownExtrasFile the request extras the server has been sent, and
 * pendingExtrasFile the extras still to send. Message 1 on its handler starts an update
 * (TaskRunnable case 17, on a worker thread, one at a time under updaterLock); message 3 reports a
 * finished request. A request hands the known and pending extras to the policy client
 * {@link RemoteConfig} as its parameters. When the network comes back, the schedule is looked at
 * again (ScreenEventReceiver type 6).
 */
public final class PolicyManager2 {
    private static final String TAG = "PolicyManager2";
    /** First retry after a failed update; each further failure doubles it, up to the period. */
    private static final long RETRY_DELAY_MILLIS = 60_000L;
    /** How soon pending extras or a failed update are sent once asked for (reconnect, forceUpdate). */
    private static final long UPLOAD_DELAY_MILLIS = 10_000L;

    /** Reports the updater's events to the app's analytics. */
    public static final class EventReporter {
        public void report(String name, JSONObject event) {
            HashMap<String, Object> params = new HashMap<>();
            Iterator<String> keys = event.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, event.opt(key));
            }
            FirebaseTracker.Companion.getInstance().logEvent(name, params);
        }
    }

    /** One update request: the parameters it sends, and once sent its result and end time. */
    public static final class Request {
        public final HashMap<String, String> params;
        public final long startTime = SystemClock.elapsedRealtime();
        public boolean result;
        public long endTime;

        Request(HashMap<String, String> params) {
            this.params = params;
        }
    }

    public final Context context;
    public final PolicyConfig config;
    public final PolicyManager manager;
    public final ConnectivityManager connectivityManager;
    public final x_2 updaterLock;
    public final x_2 configLock;
    public final File updaterFile;
    public final File pendingExtrasFile;
    public final File knownExtrasFile;
    public final Handler handler;
    public final EventReporter eventReporter = new EventReporter();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PolicyManager2(Context context, PolicyConfig config, PolicyManager manager) {
        this.context = context;
        this.config = config;
        this.manager = manager;
        this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        File dir = context.getDir("policy", Context.MODE_PRIVATE);
        this.updaterLock = new x_2(new File(dir, "updater.lock"));
        this.configLock = new x_2(new File(dir, "config.lock"));
        this.updaterFile = new File(dir, "updater");
        this.pendingExtrasFile = new File(dir, "pending_extras");
        this.knownExtrasFile = new File(dir, "known_extras");
        HandlerThread thread = new HandlerThread("policy-updater");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this::handleMessage);
        FileLockGuard guard = configLock.a();
        try {
            scheduleUpdate(readBundle(updaterFile), false);
        } finally {
            guard.release();
        }
        context.registerReceiver(new ScreenEventReceiver(this, 6), new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    private boolean handleMessage(Message message) {
        switch (message.what) {
            case 1:
                executor.execute(new TaskRunnable(this, 17));
                return true;
            case 3: {
                Request request = (Request) message.obj;
                try {
                    JSONObject event = new JSONObject();
                    event.put("result", request.result ? 1 : 0);
                    event.put("duration", request.endTime - request.startTime);
                    eventReporter.report("policy_update", event);
                } catch (Throwable ignored) {
                }
                return true;
            }
            default:
                return false;
        }
    }

    public long lastUpdateTime() {
        FileLockGuard guard = configLock.a();
        try {
            return readBundle(updaterFile).getLong("previous_update_time", 0L);
        } finally {
            guard.release();
        }
    }

    /**
     * When the next update is due: the time scheduleUpdate stored, or for a bundle it has not seen
     * one period after the previous update (at once if there was none).
     */
    public long computeNextUpdateTime(PersistableBundle updater) {
        if (updater.containsKey("next_update_time")) {
            return updater.getLong("next_update_time");
        }
        return updater.getLong("previous_update_time", 0L) + Math.max(config.updatePeriod(), 0L);
    }

    /**
     * Works out the next update from the schedule bundle, stores it there and in updaterFile, and
     * arms handler message 1 for it. A failed update is retried with a doubling delay; otherwise the
     * next one is a period after the previous, or none when the period is 0 or less. With soon set
     * (the network came back, or extras were added), a failed update or unsent extras go out within
     * UPLOAD_DELAY_MILLIS. The caller holds configLock. Returns the delay, or -1 when nothing is
     * scheduled.
     */
    public long scheduleUpdate(PersistableBundle updater, boolean soon) {
        long now = System.currentTimeMillis();
        long previous = updater.getLong("previous_update_time", 0L);
        long period = config.updatePeriod();
        boolean failed = updater.getInt("previous_update_result", 1) == 0;
        long next;
        if (!config.enabled) {
            next = Long.MAX_VALUE;
        } else if (!updater.containsKey("previous_update_time")) {
            next = now;
        } else if (failed) {
            int retries = Math.min(updater.getInt("previous_update_retry_count", 0), 20);
            long delay = RETRY_DELAY_MILLIS << Math.max(retries - 1, 0);
            next = previous + (period > 0 ? Math.min(delay, period) : delay);
        } else {
            next = period > 0 ? previous + period : Long.MAX_VALUE;
        }
        if (config.enabled && soon && (failed || updater.getBoolean("force_update", false) || !readBundle(pendingExtrasFile).isEmpty())) {
            next = Math.min(next, now + UPLOAD_DELAY_MILLIS);
        }
        updater.putLong("next_update_time", next);
        writeBundle(updaterFile, updater);
        handler.removeMessages(1);
        if (next == Long.MAX_VALUE) {
            return -1L;
        }
        long delay = Math.max(next - now, 0L);
        handler.sendEmptyMessageDelayed(1, delay);
        return delay;
    }

    /** Adds extras to be sent with the next request and marks the schedule as asked for. */
    public void mergeExtras(HashMap extras, PersistableBundle updater) {
        PersistableBundle pending = readBundle(pendingExtrasFile);
        for (Object entry : extras.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            pending.putString(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
        }
        writeBundle(pendingExtrasFile, pending);
        updater.putBoolean("force_update", true);
    }

    /** The request for the known extras with the pending ones on top. */
    public static Request buildRequest(PolicyManager2 policy, PersistableBundle pendingExtras, PersistableBundle knownExtras) {
        HashMap<String, String> params = new HashMap<>();
        for (String key : knownExtras.keySet()) {
            params.put(key, knownExtras.getString(key));
        }
        for (String key : pendingExtras.keySet()) {
            params.put(key, pendingExtras.getString(key));
        }
        return new Request(params);
    }

    /**
     * Hands the request's parameters to the policy client, which fetches the policy with them.
     * False when the client has not been started.
     */
    public static boolean sendRequest(PolicyManager2 policy, Request request) {
        try {
            RemoteConfig.getInstance().updateParams(request.params);
            return true;
        } catch (IllegalStateException e) {
            Log.w(TAG, "policy client not started: " + e.getMessage());
            return false;
        }
    }

    /**
     * After a sent request: the sent extras become known, and are dropped from the pending ones
     * unless they changed meanwhile; the schedule is no longer asked for.
     */
    public static void applyResult(PolicyManager2 policy, PersistableBundle knownExtras, PersistableBundle sentExtras, PersistableBundle pendingNow, PersistableBundle updater) {
        for (String key : sentExtras.keySet()) {
            String value = sentExtras.getString(key);
            knownExtras.putString(key, value);
            if (pendingNow.containsKey(key) && java.util.Objects.equals(pendingNow.getString(key), value)) {
                pendingNow.remove(key);
            }
        }
        updater.remove("force_update");
    }

    /** A missing or unreadable file reads as an empty bundle. */
    public static PersistableBundle readBundle(File file) {
        AtomicFile atomicFile = new AtomicFile(file);
        if (!atomicFile.getBaseFile().exists()) {
            return new PersistableBundle();
        }
        try (FileInputStream in = atomicFile.openRead()) {
            return PersistableBundle.readFromStream(in);
        } catch (Exception e) {
            Log.w(TAG, "unreadable " + file + ": " + e);
            return new PersistableBundle();
        }
    }

    public static void writeBundle(File file, PersistableBundle bundle) {
        AtomicFile atomicFile = new AtomicFile(file);
        FileOutputStream out = null;
        try {
            out = atomicFile.startWrite();
            bundle.writeToStream(out);
            atomicFile.finishWrite(out);
        } catch (Exception e) {
            Log.w(TAG, "cannot write " + file + ": " + e);
            if (out != null) {
                atomicFile.failWrite(out);
            }
        }
    }
}
