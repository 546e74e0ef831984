package app.preferences;

import java.util.HashSet;

/**
 * A flag together with a set of waiting objects.
 */
public final class SyncState {
    /**
     * Objects waiting on this state; they share one dirty flag.
     */
    public final HashSet waiters = new HashSet();
    public boolean dirty;
}
