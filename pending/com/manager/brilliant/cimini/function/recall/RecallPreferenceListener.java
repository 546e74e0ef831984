package com.manager.brilliant.cimini.function.recall;

import android.content.SharedPreferences;

import com.bumptech.glide.d;
import com.bumptech.glide.e_2;
import com.manager.brilliant.cimini.function.recall.manager.RecallPolicyParser;

import t3.AppLocator;
import u5.PrefFactory;

/**
 * Reacts to shared preference changes. classId is fixed at construction and selects which key this
 * listener cares about.
 */
public final class RecallPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int classId;

    public RecallPreferenceListener(int classId) {
        this.classId = classId;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // 0 watches the FSI environment filter, any other value the scene config
        switch (this.classId) {
            case 0:
                // Only a change to this key updates the flag. Any other key falls straight through
                // to the return.
                if (d.e("key_fsi_app_env_filter", str)) {
                    if ((PrefFactory.get(AppLocator.getApp()).getStore("page_recall").getInt("key_fsi_app_env_filter", 0) & 0) != 0) {
                        e_2.i = false;
                    } else {
                        e_2.i = true;
                    }
                }
                return;
            default:
                // Every classId other than 0 takes this branch.
                d.e("scenes", str);
                return;
        }
    }
}
