package com.zenralix.midevex;

/**
 * Kind of a MideVex ad; value is the number a page's type and the ad records use, in the order of
 * the placement params in MideVexProto.AdsPlacement (MApp's splash page, an ext interstitial, is
 * type 6).
 */
public enum MideVex$AdsType {
    SPLASH(0, "SPLASH", MideVex$AdsApiStyle.STANDALONE_ADS, MideVex$AdsScope.ACTIVITY),
    REWARD_VIDEO(1, "REWARD_VIDEO", MideVex$AdsApiStyle.STANDALONE_ADS, MideVex$AdsScope.APPLICATION),
    FULLSCREEN_VIDEO(2, "FULLSCREEN_VIDEO", MideVex$AdsApiStyle.STANDALONE_ADS, MideVex$AdsScope.APPLICATION),
    NATIVE_EXPRESS(3, "NATIVE_EXPRESS", MideVex$AdsApiStyle.EXPRESS_ADS, MideVex$AdsScope.ACTIVITY),
    DRAW_EXPRESS(4, "DRAW_EXPRESS", MideVex$AdsApiStyle.EXPRESS_ADS, MideVex$AdsScope.ACTIVITY),
    INTERSTITIAL_EXPRESS(5, "INTERSTITIAL_EXPRESS", MideVex$AdsApiStyle.STANDALONE_ADS, MideVex$AdsScope.APPLICATION),
    EXT_INTERSTITIAL_EXPRESS(6, "EXT_INTERSTITIAL_EXPRESS", MideVex$AdsApiStyle.STANDALONE_ADS, MideVex$AdsScope.APPLICATION),
    BANNER_EXPRESS(7, "BANNER_EXPRESS", MideVex$AdsApiStyle.EXPRESS_ADS, MideVex$AdsScope.ACTIVITY),
    NATIVE(8, "NATIVE", MideVex$AdsApiStyle.NATIVE_ADS, MideVex$AdsScope.ACTIVITY),
    CONTENT_EXPRESS(9, "CONTENT_EXPRESS", MideVex$AdsApiStyle.EXPRESS_ADS, MideVex$AdsScope.ACTIVITY);

    public final int value;
    public final String name;
    public final MideVex$AdsApiStyle apiStyle;
    public final MideVex$AdsScope scope;

    MideVex$AdsType(int value, String name, MideVex$AdsApiStyle apiStyle, MideVex$AdsScope scope) {
        this.value = value;
        this.name = name;
        this.apiStyle = apiStyle;
        this.scope = scope;
    }

    /** The type with this value; null for a value this build does not know. */
    public static MideVex$AdsType valueOf(int value) {
        for (MideVex$AdsType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
