/*
 * Routes one shared-preferences listener to one of two targets chosen by kind. Kind 0 reloads an
 * AdManager's user info on any key change; any other kind refreshes an IntegrityChecker only when
 * key_integrity_enable changes.
 */
package app.midevex.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import analytics.IntegrityChecker;

import java.util.Iterator;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PrefsChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                AdManager adManager = (AdManager) obj;
                adManager.loadUserInfo();
                Iterator it = adManager.loaders.values().iterator();
                while (it.hasNext()) {
                    ((AdProvider) it.next()).getClass();
                }
                return;
            default:
                // TextUtils.equals accepts a null key and returns false for it.
                if (TextUtils.equals(str, "key_integrity_enable")) {
                    ((IntegrityChecker) obj).refresh();
                    return;
                }
                return;
        }
    }
}
