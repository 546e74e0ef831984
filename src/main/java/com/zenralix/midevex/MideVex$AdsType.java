package com.zenralix.midevex;

/**
 * Kind of a MideVex ad; value is the number a page's type and the ad records use, the same as the
 * placement params field of that kind in MideVexProto.AdsPlacement.
 */
public enum MideVex$AdsType {
    SPLASH(2, "SPLASH"),
    REWARD_VIDEO(3, "REWARD_VIDEO"),
    FULLSCREEN_VIDEO(4, "FULLSCREEN_VIDEO"),
    NATIVE_EXPRESS(5, "NATIVE_EXPRESS"),
    DRAW_EXPRESS(6, "DRAW_EXPRESS"),
    INTERSTITIAL_EXPRESS(7, "INTERSTITIAL_EXPRESS"),
    EXT_INTERSTITIAL_EXPRESS(8, "EXT_INTERSTITIAL_EXPRESS"),
    BANNER_EXPRESS(9, "BANNER_EXPRESS"),
    NATIVE(10, "NATIVE"),
    CONTENT_EXPRESS(11, "CONTENT_EXPRESS");

    public final int value;
    public final String name;

    MideVex$AdsType(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
