package midevex;

import java.util.ArrayList;
import java.util.HashSet;

import app.midevex.manager.AdManager;

/**
 * Process-wide entry of the MideVex ad layer: the one ad manager of this process and the
 * listeners that hear when it has applied an ads configuration. MApp creates the manager under a
 * lock on this class.
 */
public final class MideVex {

    /**
     * Told each time the manager has applied a configuration of a new version.
     */
    public interface InitListener {
        void onConfigurationApplied(AdManager manager, long policyVersion);
    }

    public static AdManager manager;

    public static final HashSet<InitListener> listeners = new HashSet<>();

    private MideVex() {
    }

    /**
     * Hands ads configuration bytes to the manager (AdManager.updatePolicy) and tells the
     * listeners when a new version has been applied.
     */
    public static void apply(AdManager manager, byte[] bytes) {
        long before = manager.policyVersion;
        manager.updatePolicy(bytes);
        if (manager.policyVersion == before) {
            return;
        }
        ArrayList<InitListener> snapshot;
        synchronized (listeners) {
            snapshot = new ArrayList<>(listeners);
        }
        for (InitListener listener : snapshot) {
            try {
                listener.onConfigurationApplied(manager, manager.policyVersion);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
