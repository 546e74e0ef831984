/*
 * Keeps a weakly held set of lifecycle listeners and broadcasts start, stop and destroy to them.
 * The started and destroyed flags record the current state, so a listener added late is told that
 * state at once. Each of start, stop and destroy sets its flag before notifying the listeners.
 */
package lifecycle;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtils;

public final class LifecycleRegistry implements LifecycleProvider {
    public boolean started;
    public boolean destroyed;
    /**
     * Backed by a WeakHashMap, so the set keeps no strong reference and a listener with no other
     * references can drop out.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override // lifecycle.LifecycleProvider
    public final void addObserver(LifecycleListener listener) {
        listeners.add(listener);
        // destroyed wins over started, and a new listener gets exactly one call matching the
        // current state: onStop if the registry was never started or has been stopped.
        if (destroyed) {
            listener.onDestroy();
        } else if (started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override // lifecycle.LifecycleProvider
    public final void removeObserver(LifecycleListener listener) {
        listeners.remove(listener);
    }

    public final void destroy() {
        destroyed = true;
        Iterator it = CollectionUtils.snapshot((Set) listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
    }

    public final void start() {
        started = true;
        Iterator it = CollectionUtils.snapshot((Set) listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    public final void stop() {
        // stop leaves destroyed untouched, so listeners added after destroy still receive
        // onDestroy.
        started = false;
        Iterator it = CollectionUtils.snapshot((Set) listeners).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
