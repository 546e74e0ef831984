/*
 * Builds a shared list of recommendation cards on the first call and hands each caller a shuffled
 * copy. The copy omits the card for the caller's own function. Cooldown state and SDK level are
 * read only when the list is first built, so later calls reuse those choices.
 */
package com.manager.brilliant.cimini.function.clean.result;

import android.content.Context;
import android.os.Build;

import com.bumptech.glide.d;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.base.FunctionType;
import com.manager.brilliant.cimini.function.clean.CleanCooldown;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public abstract class RecommendProvider {
    /**
     * Static cache filled by the first call and not cleared anywhere in this code, so it is shared
     * by every caller.
     */
    public static final ArrayList<RecommendInfo> recommendations = new ArrayList<>();

    public static ArrayList<RecommendInfo> getRecommendations(Context context, FunctionType functionType) {
        // An empty list marks "not built yet". Once filled, the block below is skipped.
        if (recommendations.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            if (!CleanCooldown.isCleanCoolingDown()) {
                arrayList.add(new RecommendInfo(R.drawable.r9, R.string.s6, R.string.s7, R.string.ry, FunctionType.GARBAGE_CLEAN));
            }
            arrayList.add(new RecommendInfo(R.drawable.r6, R.string.aw, R.string.rr, R.string.rz, FunctionType.APP_USAGE));
            arrayList.add(new RecommendInfo(R.drawable.ra, R.string.nj, R.string.sa, R.string.rx, FunctionType.NOTIFY_CLEAN));
            arrayList.add(new RecommendInfo(R.drawable.p4, R.string.s2, R.string.s3, R.string.rz, FunctionType.DEVICE_INFO));

            arrayList.add(new RecommendInfo(R.drawable.q5, R.string.s4, R.string.s5, R.string.rz, FunctionType.FLOW_MONITOR));
            arrayList.add(new RecommendInfo(R.drawable.q3, R.string.s8, R.string.s8, R.string.ry, FunctionType.NETWORK_SECURITY));
            arrayList.add(new RecommendInfo(R.drawable.q4, R.string.s9, R.string.s_, R.string.rz, FunctionType.NETWORK_SPEED));
            arrayList.add(new RecommendInfo(R.drawable.r7, R.string.rv, R.string.rw, R.string.rz, FunctionType.BATTERY_OPT));
            // Above 27 means API level 28 or later, the only case that includes the application
            // lock card.
            if (Build.VERSION.SDK_INT > 27) {
                arrayList.add(new RecommendInfo(R.drawable.pm, R.string.rs, R.string.ru, R.string.rt, FunctionType.APPLICATION_LOCK));
            }
            recommendations.addAll(arrayList);
        }
        // Example: called for NOTIFY_CLEAN on API 30 with no cooldown, the nine cached cards come
        // back as eight in random order. A type with no card, such as CPU_COOL, gets all nine.
        ArrayList<RecommendInfo> result = new ArrayList<>(recommendations);
        Iterator it = result.iterator();
        d.i(it, "iterator(...)");
        // Removes at most one card matching the current function. The removal applies only to the
        // returned copy; the shared list is left intact for later calls.
        while (it.hasNext()) {
            if (((RecommendInfo) it.next()).recommendType == functionType) {
                it.remove();
                break;
            }
        }
        // Shuffles and returns a copy of the shared list, so each caller gets its own object.
        Collections.shuffle(result);
        return result;
    }
}
