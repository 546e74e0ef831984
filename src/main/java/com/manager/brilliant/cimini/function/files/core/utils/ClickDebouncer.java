/*
 * Reports repeated taps within 400 ms, keyed per view by hash code, or by a shared Common key when
 * no view is given.
 */
package com.manager.brilliant.cimini.function.files.core.utils;

import android.view.View;

import com.bumptech.glide.d;

import java.util.HashMap;

public final class ClickDebouncer {
    public static ClickDebouncer instance;
    public final HashMap lastClickTimes;
    public ClickDebouncer() {
        this.lastClickTimes = new HashMap();
    }

    public final boolean isRapidClick(View view) {
        String str;
        if (view == null) {
            str = "Common";
        } else {
            str = "" + view.hashCode();
        }
        HashMap hashMap = this.lastClickTimes;
        if (!hashMap.containsKey(str)) {
            d.j(str, "key");
            hashMap.put(str, Long.valueOf(System.currentTimeMillis()));
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            Object obj = hashMap.get(str);
            d.g(obj);
            // A rejected tap keeps the old timestamp, so the window runs from the last accepted
            // tap: taps at 0, 300 and 500 ms give false, true, false.
            if (Math.abs(currentTimeMillis - ((Number) obj).longValue()) <= 400) {
                return true;
            }
            d.j(str, "key");
            hashMap.put(str, Long.valueOf(System.currentTimeMillis()));
        }
        return false;
    }
}
