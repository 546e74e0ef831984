/*
 * Immutable pair of an ad provider and a string key; it defines no equals or hashCode, so two
 * instances compare by identity.
 */
package app.midevex.manager;

import com.zenralix.midevex.MideVex$AdsProvider;

public final class ProviderKey {
    public final String key;
    public final MideVex$AdsProvider provider;

    public ProviderKey(MideVex$AdsProvider adsProvider, String str) {
        this.provider = adsProvider;
        this.key = str;
    }
}
