// Stand-in for AppLovin MAX's MaxNativeAdView (com.applovin.mediation.nativeAds): the binder's
// layout (when it names one) with the ad's title "Ad" above it; its first attach to a window pays.
// b is the SDK's click handler of a native ad's view; with no ad, a click does nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.PlaceholderMax;

public class MaxNativeAdView extends FrameLayout {
    private MaxAd ad;
    private MaxAdRevenueListener revenueListener;
    private boolean paid;

    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(PlaceholderMax.adText(context));
        if (binder != null && binder.layoutResourceId != 0) {
            LayoutInflater.from(context).inflate(binder.layoutResourceId, content, true);
        }
        addView(content);
    }

    public static void b(MaxNativeAd nativeAd, View view) {
    }

    void render(MaxAd ad, MaxAdRevenueListener revenueListener) {
        this.ad = ad;
        this.revenueListener = revenueListener;
        if (isAttachedToWindow()) {
            pay();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        pay();
    }

    private void pay() {
        if (paid || ad == null) {
            return;
        }
        paid = true;
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(ad);
        }
    }
}
