package storage;

import android.content.Context;

import app.preferences.ProtoSharedPreferences;
import u5.PrefFactory;

/**
 * Hands out the preference page that keeps the per-feature counters ("key_func_", "key_index_func_"
 * plus the feature's identity): the store's default page.
 */
public final class PrefsHolder {
    public ProtoSharedPreferences get(Context context) {
        return (ProtoSharedPreferences) PrefFactory.get(context).getDefaultPreferences();
    }
}
