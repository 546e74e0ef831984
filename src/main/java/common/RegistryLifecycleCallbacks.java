package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.midevex.manager.AdImpl;
import app.midevex.manager.AdRegistry;

/**
 * Keeps the cache of loaded ads (AdRegistry) free of ads whose activity is gone: when an activity
 * is destroyed, the ads loaded for it leave the cache and are destroyed.
 */
public final class RegistryLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AdRegistry registry;

    public RegistryLifecycleCallbacks(AdRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Set ads = (Set) registry.cache.remove(activity);
        if (ads == null) {
            return;
        }
        for (Iterator providers = registry.registry.values().iterator(); providers.hasNext(); ) {
            Map byPlacement = (Map) providers.next();
            for (Iterator placements = byPlacement.values().iterator(); placements.hasNext(); ) {
                Map byContext = (Map) placements.next();
                byContext.remove(activity);
                if (byContext.isEmpty()) {
                    placements.remove();
                }
            }
            if (byPlacement.isEmpty()) {
                providers.remove();
            }
        }
        for (Object ad : ads) {
            ((AdImpl) ad).recycle();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
