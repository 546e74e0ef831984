package com.zenralix.midevex;

/**
 * Ad network behind a MideVex ad; value is the provider number of MideVexProto.AdsProviderParams
 * (RTB, AppLovin, TopOn and AdMob as its params fields number them).
 */
public enum MideVex$AdsProvider {
    UNKNOWN(0, "UNKNOWN"),
    RTB(4, "RTB"),
    APPLOVIN(5, "APPLOVIN"),
    TOPON(6, "TOPON"),
    ADMOB(7, "ADMOB"),
    TRADPLUS(8, "TRADPLUS"),
    FACEBOOK(9, "FACEBOOK"),
    VUNGLE(10, "VUNGLE");

    public final int value;
    public final String name;

    MideVex$AdsProvider(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
