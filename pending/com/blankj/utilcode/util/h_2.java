package com.blankj.utilcode.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The app's three-field holder (not AndroidUtilCode). Built with type 2 it is the scene scheduler's
 * scene index: b maps each scene to its SceneConfig, c_3 is the union of the scenes' trigger flags
 * and d_3 the set of keys the scenes' trigger filters use.
 */
public final class h_2 {
    public Object b;
    public int c_3;
    public Object d_3;

    public h_2(int type) {
        if (type == 2) {
            this.b = new HashMap<String, Object>();
            this.d_3 = new HashSet<String>();
        }
    }

    /**
     * The scenes whose trigger flags contain flag.
     */
    public Map<String, Object> c(int flag) {
        HashMap<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : ((Map<String, Object>) this.b).entrySet()) {
            if ((((com.global.ads.internal.SceneConfig) entry.getValue()).triggerFlags & flag) != 0) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Whether any scene listens to flag.
     */
    public boolean d(int flag) {
        return (this.c_3 & flag) != 0;
    }
}
