package midevex;

import java.util.HashSet;

import uniadsimpl.MideVexManagerImpl;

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
        void onConfigurationApplied(MideVexManagerImpl manager, long policyVersion);
    }

    /**
     * How a page's ads are used: shown inside the app's own views, or on their own screen.
     */
    public enum AdsApiStyle {
        EXPRESS_ADS,
        STANDALONE_ADS
    }

    public static MideVexManagerImpl manager;

    public static final HashSet<InitListener> listeners = new HashSet<>();

    private MideVex() {
    }
}
