package com.zenralix.midevex;

/**
 * Ad network behind a MideVex ad; value is its provider number in the ads configuration and the
 * ad reports. AdMob is 2, as MApp's ads configuration numbers it; the others follow in the order
 * the ad manager's switches list them.
 */
public enum MideVex$AdsProvider {
    UNKNOWN(0, "UNKNOWN"),
    RTB(1, "RTB"),
    ADMOB(2, "ADMOB"),
    APPLOVIN(3, "APPLOVIN"),
    TRADPLUS(4, "TRADPLUS"),
    TOPON(5, "TOPON"),
    FACEBOOK(6, "FACEBOOK"),
    VUNGLE(7, "VUNGLE");

    public final int value;
    public final String name;

    MideVex$AdsProvider(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /** The provider with this value; null for a value this build does not know. */
    public static MideVex$AdsProvider valueOf(int value) {
        for (MideVex$AdsProvider provider : values()) {
            if (provider.value == value) {
                return provider;
            }
        }
        return null;
    }
}
