/*
 * Reacts only to changes of key_bypass_ump in the store it is registered on. It reapplies
 * third-party SDK consent through ConsentManager and, when ads may now be requested, counts down
 * the manager's consent latch.
 */
package consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/** Applies SDK settings when the bypass preference changes. */
public final class BypassPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final ConsentManager manager;
    public final Context context;

    public BypassPrefsListener(ConsentManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        ConsentManager manager = this.manager;
        if (TextUtils.equals("key_bypass_ump", key)) {
            manager.applyThirdPartyConsent(context);
            if (manager.canRequestAds()) {
                // Countdowns after the first have no effect on the latch.
                manager.consentLatch.countDown();
            }
        }
    }
}
