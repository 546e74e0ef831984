// Stand-in for AppLovin MAX's banner MaxAdView (com.applovin.mediation.ads): a load is answered as
// PlaceholderMax says, a filled banner shows the word "Ad", and its first attach to a window pays.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.PlaceholderMax;
import com.applovin.sdk.AppLovinSdk;

import java.util.HashMap;

public final class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private final HashMap<String, String> extraParameters = new HashMap<>();
    private MaxAdViewAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd loaded;
    private boolean paid;
    private boolean destroyed;

    public MaxAdView(String adUnitId, AppLovinSdk sdk, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void setExtraParameter(String key, String value) {
        extraParameters.put(key, value);
    }

    public void startAutoRefresh() {
    }

    public void stopAutoRefresh() {
    }

    public void loadAd() {
        PlaceholderMax.post(() -> {
            if (destroyed) {
                return;
            }
            if (PlaceholderMax.hasFill(adUnitId)) {
                loaded = PlaceholderMax.ad(adUnitId, MaxAdFormat.BANNER);
                removeAllViews();
                addView(PlaceholderMax.adText(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                if (listener != null) {
                    listener.onAdLoaded(loaded);
                }
                if (isAttachedToWindow()) {
                    pay();
                }
            } else if (listener != null) {
                listener.onAdLoadFailed(adUnitId, PlaceholderMax.noFill());
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded != null) {
            pay();
        }
    }

    private void pay() {
        if (paid || destroyed) {
            return;
        }
        paid = true;
        if (listener != null) {
            listener.onAdDisplayed(loaded);
        }
        if (revenueListener != null) {
            revenueListener.onAdRevenuePaid(loaded);
        }
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
