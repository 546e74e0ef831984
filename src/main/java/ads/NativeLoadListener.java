/*
 * Receives the loaded native ad for one NativeExpressAd. It stores the ad, reports its response
 * info and attaches the owner's paid-event listener before calling onLoaded, so the owner sees a
 * ready ad.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeExpressAd owner;

    public NativeLoadListener(NativeExpressAd owner) {
        this.owner = owner;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeExpressAd owner = this.owner;
        owner.nativeAd = nativeAd;
        owner.onResponseInfo(nativeAd.getResponseInfo());
        owner.nativeAd.setOnPaidEventListener(owner.paidEventListener);
        owner.onLoaded();
    }
}
