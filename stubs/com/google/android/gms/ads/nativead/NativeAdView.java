// Stand-in for AdMob's NativeAdView (com.google.android.gms.ads.nativead.NativeAdView): the view a
// native ad is shown in; the ad's impression comes when the view with an ad is attached.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        if (nativeAd != null && isAttachedToWindow()) {
            nativeAd.impress();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) {
            nativeAd.impress();
        }
    }

    public void destroy() {
        nativeAd = null;
        removeAllViews();
    }
}
