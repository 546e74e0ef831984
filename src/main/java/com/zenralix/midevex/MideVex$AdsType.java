package com.zenralix.midevex;

/**
 * Kind of a MideVex ad; value is the number a page's type and the ad records use, in the order of
 * the placement params in MideVexProto.AdsPlacement (MApp's splash page, an ext interstitial, is
 * type 6).
 */
public enum MideVex$AdsType {
    SPLASH(0, "SPLASH"),
    REWARD_VIDEO(1, "REWARD_VIDEO"),
    FULLSCREEN_VIDEO(2, "FULLSCREEN_VIDEO"),
    NATIVE_EXPRESS(3, "NATIVE_EXPRESS"),
    DRAW_EXPRESS(4, "DRAW_EXPRESS"),
    INTERSTITIAL_EXPRESS(5, "INTERSTITIAL_EXPRESS"),
    EXT_INTERSTITIAL_EXPRESS(6, "EXT_INTERSTITIAL_EXPRESS"),
    BANNER_EXPRESS(7, "BANNER_EXPRESS"),
    NATIVE(8, "NATIVE"),
    CONTENT_EXPRESS(9, "CONTENT_EXPRESS");

    public final int value;
    public final String name;

    MideVex$AdsType(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
