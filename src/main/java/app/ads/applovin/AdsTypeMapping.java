/*
 * Builds an int table once, at class load, indexed by ad type ordinal, so a switch can use the
 * numbers 1 to 5 instead of the enum constants; ad types not listed keep 0.
 */
package app.ads.applovin;

import com.zenralix.midevex.MideVex$AdsType;

/**
 * Ordinal lookup table for switches over ad types.
 */
public abstract class AdsTypeMapping {
  public static final int[] $SwitchMap$com$lbe$midevex$MideVex$AdsType = new int[MideVex$AdsType.values().length];

  static {
    // Each assignment has its own try, so a constant missing from the enum at run time leaves its
    // slot at 0 instead of failing the static initializer.
    try {
      $SwitchMap$com$lbe$midevex$MideVex$AdsType[MideVex$AdsType.BANNER_EXPRESS.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$lbe$midevex$MideVex$AdsType[MideVex$AdsType.NATIVE_EXPRESS.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$lbe$midevex$MideVex$AdsType[MideVex$AdsType.INTERSTITIAL_EXPRESS.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$lbe$midevex$MideVex$AdsType[MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$lbe$midevex$MideVex$AdsType[MideVex$AdsType.REWARD_VIDEO.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
  }
}
