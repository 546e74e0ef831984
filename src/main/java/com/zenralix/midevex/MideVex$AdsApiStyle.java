package com.zenralix.midevex;

/**
 * How a page's ads are used: shown on their own screen (standalone), as a ready-made view inside
 * the app's own layout (express), or as native assets the app lays out itself.
 */
public enum MideVex$AdsApiStyle {
    STANDALONE_ADS,
    EXPRESS_ADS,
    NATIVE_ADS
}
