/*
 * Keeps a registry of ads as nested maps keyed by provider, placement id and context, along with a
 * cache map, a set of active ads and a main-looper handler. Construction registers on the
 * application a lifecycle callback object that is given this registry. register adds an ad to the
 * list for its context unless an equal one is already there.
 */
package app.midevex.manager;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import common.RegistryLifecycleCallbacks;

import adapi.AdBase;

import com.blankj.utilcode.util.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class AdRegistry {
    public HashMap registry;
    public final HashMap cache;
    public final HashSet activeAds;
    public final c handler;

    public AdRegistry(Application application) {
        this.handler = new c(this, Looper.getMainLooper(), 6);
        RegistryLifecycleCallbacks registryLifecycleCallbacks = new RegistryLifecycleCallbacks(this);
        this.registry = new HashMap();
        this.cache = new HashMap();
        this.activeAds = new HashSet();
        application.registerActivityLifecycleCallbacks(registryLifecycleCallbacks);
    }

    // Ads are grouped by provider, then placement id, then context.
    public final boolean register(AdBase adBase) {
        Map map = (Map) this.registry.get(adBase.getProvider());
        if (map == null) {
            map = new HashMap();
            this.registry.put(adBase.getProvider(), map);
        }
        // The cast requires every registered ad to be an AdImpl.
        AdImpl ad2 = (AdImpl) adBase;
        Map map2 = (Map) map.get(ad2.getPlacementId());
        if (map2 == null) {
            map2 = new HashMap();
            map.put(ad2.getPlacementId(), map2);
        }
        // The ad's context is used as a map key, so the registry holds a strong reference to each
        // such context.
        Context context = ad2.context;
        List list = (List) map2.get(context);
        if (list == null) {
            list = new ArrayList();
            map2.put(context, list);
        }
        // Duplicates are found with equals through contains, and false is returned for them;
        // otherwise list.add returns true.
        if (list.contains(adBase)) {
            return false;
        }
        return list.add(adBase);
    }
}
