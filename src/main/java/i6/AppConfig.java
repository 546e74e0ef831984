package i6;

import android.content.Context;

import app.preferences.ProtoSharedPreferences;
import u5.PrefFactory;
import util.ContextHolder;

/**
 * The app-wide ad switch: ads are on unless the "key_disable" flag of the "page_ads_control"
 * preference page is set.
 */
public final class AppConfig {
    private final ProtoSharedPreferences adsControl;

    private AppConfig(ProtoSharedPreferences adsControl) {
        this.adsControl = adsControl;
    }

    public static AppConfig get(Context context) {
        Context ctx = context != null ? context : ContextHolder.get();
        return new AppConfig(PrefFactory.get(ctx).getStore("page_ads_control"));
    }

    public boolean isEnabled() {
        return !adsControl.getBoolean("key_disable", false);
    }
}
