/*
 * TradPlus native listener bound to one TradPlusNativeAd, installed on its TPNative during
 * construction.
 */
package app.ads.tradplus;

import com.tradplus.ads.open.nativead.NativeAdListener;

public final class TradPlusNativeListener extends NativeAdListener {

    public final TradPlusNativeAd owner;

    public TradPlusNativeListener(TradPlusNativeAd owner) {
        this.owner = owner;
    }
}
