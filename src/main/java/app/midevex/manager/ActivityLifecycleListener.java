/*
 * Matches newly created activities to pending ads for an AdManager and tracks them in its
 * placement cache. On pre-create it walks manager.pendingCallbacks, looks up each entry's provider
 * in manager.loaders and asks that provider whether it claims the activity. The first claim puts
 * the activity into manager.placementCache and drops message 3 for that entry's key from the
 * manager's mainHandler, then the scan ends. On destroy the activity is taken back out of
 * placementCache.
 */
package app.midevex.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import adapi.AdBase;

import java.util.Iterator;
import java.util.Map;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    /**
     * Owner of the pending-ad, loader and placement-cache maps that every callback reads.
     */
    public final AdManager manager;

    public ActivityLifecycleListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Before API 29 there is no pre-created callback, so it is invoked here.
        if (Build.VERSION.SDK_INT < 29) {
            try {
                onActivityPreCreated(activity, bundle);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        androidx.core.database.a_2.y(this.manager.placementCache.get(activity));
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Removing the activity here stops placementCache from keeping destroyed activities as
        // keys.
        androidx.core.database.a_2.y(this.manager.placementCache.remove(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        Object key;
        AdManager adManager = this.manager;
        // Entries are scanned in the map's iteration order, and the method returns after the first
        // match, so when several providers would claim the activity only the first is handled.
        Iterator it = adManager.pendingCallbacks.entrySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Map.Entry entry = (Map.Entry) it.next();
            // An entry whose provider has no registered loader is skipped.
            AdProvider adProvider = (AdProvider) adManager.loaders.get(((AdBase) entry.getValue()).getProvider());
            if (adProvider != null) {
                AdBase adBase = (AdBase) entry.getValue();
                if (adProvider.handleActivity(activity)) {
                    androidx.core.database.a_2.y(entry.getKey());
                    // The activity is stored with a null value, so only its presence as a key is
                    // recorded here.
                    adManager.placementCache.put(activity, null);
                    try {
                        androidx.core.database.a_2.y(entry.getKey());
                        adBase = (AdBase) entry.getValue();
                        throw null;
                    } catch (Throwable th) {
                        th.printStackTrace();
                        key = entry.getKey();
                        // Message 3 tied to this entry's key is dropped from the manager's handler
                        // once the activity has been matched.
                        adManager.mainHandler.removeMessages(3, key);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
