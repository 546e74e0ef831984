/*
 * Handles a view as one node with a zero-sized rectangle. Its children are the root views of the
 * registered ad sessions, and the delegate processor handles them. a() walks the sessions, keeps
 * each session's root view once by identity, and sorts them by rising z-index. a(View, …) passes
 * each of those roots to the callback together with the delegate.
 */
package com.iab.omid.library.vungle.processor;

import android.view.View;

import androidx.annotation.NonNull;

import com.iab.omid.library.vungle.utils.e_2;
import com.iab.omid.library.vungle.utils.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

public class c implements a_2 {

    private final a_2 a;

    @Override
    public JSONObject a(View view) {
        // Ignores the given view: the result is always a 0,0,0,0 rectangle combined with e_2.a().
        JSONObject json = com.iab.omid.library.vungle.utils.c.a(0, 0, 0, 0);
        com.iab.omid.library.vungle.utils.c.a(json, e_2.a());

        return json;
    }

    /**
     * Returns the distinct root views of the registered ad sessions.
     */
    @NonNull
    public ArrayList<View> a() {
        ArrayList<View> rootViews = new ArrayList<>();
        com.iab.omid.library.vungle.internal.c sessionRegistry = com.iab.omid.library.vungle.internal.c.c();
        // With no registry, the caller gets an empty list rather than null.
        if (sessionRegistry == null) {
            return rootViews;
        }
        Collection<com.iab.omid.library.vungle.adsession.a_2> sessions = sessionRegistry.a();
        // initial capacity sized from the session count
        Map<View, View> viewMap = new IdentityHashMap<>(
                sessions.size() * 2 + 3);
        for (com.iab.omid.library.vungle.adsession.a_2 adSession : sessions) {
            View currentStartRoot = adSession.c();
            // Sessions with no view, or whose view fails h_2.g, add nothing.
            if (currentStartRoot != null && h_2.g(currentStartRoot)) {
                View rootView = currentStartRoot.getRootView();
                // Identity lookup means that when two sessions share one window, its root is added
                // only once.
                if (rootView != null && !viewMap.containsKey(rootView)) {
                    viewMap.put(rootView, rootView);
                    // keeping rootviews sorted according to z-index
                    float rootViewZIndex = h_2.d(rootView);
                    int i = rootViews.size();
                    // Insertion step: with z-indices [0, 2] and a new root at 1, i moves from 2 to
                    // 1, giving [0, 1, 2]. Because the test uses a strict >, a root with an equal
                    // z goes after the ones already there.
                    while (i > 0
                            && h_2.d(rootViews.get(i - 1)) > rootViewZIndex) {
                        i--;
                    }
                    rootViews.add(i, rootView);
                }
            }
        }
        return rootViews;
    }

    public c(a_2 delegate) {
        this.a = delegate;
    }

    @Override
    public void a(View rootView, JSONObject json, a_2.a_3 callback, boolean isSiblingAccessible, boolean isSiblingAdjacent) {
        Collection<View> collection = a();
        for (View view : collection) {
            // The rootView and isSiblingAccessible arguments are not used.
            callback.a(view, a, json, isSiblingAdjacent);
        }
    }
}
