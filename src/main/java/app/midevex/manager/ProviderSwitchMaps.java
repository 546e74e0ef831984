/*
 * Maps each ad API style and each ad provider, by enum ordinal, to a small case number that switch
 * statements can use; constants not listed read 0. Each entry is filled in its own try block, so a
 * constant missing at runtime throws NoSuchFieldError and leaves only that slot at 0.
 */
package app.midevex.manager;

import com.zenralix.midevex.MideVex$AdsApiStyle;
import com.zenralix.midevex.MideVex$AdsProvider;

// Ordinal lookup tables for switches over ad API styles and providers.
public abstract class ProviderSwitchMaps {
    /**
     * The table is sized from the enum at runtime so every ordinal is a valid index;
     * STANDALONE_ADS gives 1, EXPRESS_ADS 2 and NATIVE_ADS 3.
     */
    public static final int[] $SwitchMap$com$lbe$midevex$MideVex$AdsApiStyle = new int[MideVex$AdsApiStyle.values().length];
    public static final int[] $SwitchMap$com$lbe$midevex$MideVex$AdsProvider;

    static {
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsApiStyle[MideVex$AdsApiStyle.STANDALONE_ADS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsApiStyle[MideVex$AdsApiStyle.EXPRESS_ADS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsApiStyle[MideVex$AdsApiStyle.NATIVE_ADS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Provider numbers are RTB 1, ADMOB 2, APPLOVIN 3, TRADPLUS 4 and TOPON 5; any other
        // provider reads 0 and matches no numbered case.
        $SwitchMap$com$lbe$midevex$MideVex$AdsProvider = new int[MideVex$AdsProvider.values().length];
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsProvider[MideVex$AdsProvider.RTB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsProvider[MideVex$AdsProvider.ADMOB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsProvider[MideVex$AdsProvider.APPLOVIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsProvider[MideVex$AdsProvider.TRADPLUS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$lbe$midevex$MideVex$AdsProvider[MideVex$AdsProvider.TOPON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
