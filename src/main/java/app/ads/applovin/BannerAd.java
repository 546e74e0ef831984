/*
 * Loads one AppLovin MAX banner as soon as it is constructed. The banner reaches the ad framework
 * either as a plain container view or, when doShow marks it hidden, wrapped in a BannerFragment.
 * Missing placement parameters are replaced with empty AppLovinBannerParams, so bannerParams is
 * never null. BannerAdListener2 stores the loaded MaxAd before calling notifyLoaded, and
 * createContainer reads the banner height from that MaxAd. The first attach of the container to a
 * window reports a show, and doRecycle destroys the MaxAdView.
 */
package app.ads.applovin;

import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import adapi.AdLifecycleCallback;
import adapi.AdViewCallback;

import java.util.UUID;

public final class BannerAd extends AppLovinAdLoader implements AdLifecycleCallback, AdViewCallback, View.OnAttachStateChangeListener {

    public final MideVexProto.AppLovinBannerParams bannerParams;

    public MaxAdView bannerView;
    public MaxAd maxAd;
    public FrameLayout container;
    /**
     * Set by doShow. It decides whether getAdView returns the container or getAdsFragment returns
     * a fragment.
     */
    public boolean hidden = false;
    /**
     * Makes onViewAttachedToWindow call postShow only once per BannerAd, even if the container is
     * attached again.
     */
    public boolean attached = false;
    public BannerFragment fragment;

    public BannerAd(ContextWrapper context, AppLovinSdk sdk, UUID requestId, MideVexProto.AdsPage adsPage, MideVexProto.AdsPlacement placement, int timeoutMillis, com.blankj.utilcode.util.c counter, long cacheTtl) {
        super(context, requestId, adsPage, placement, timeoutMillis, counter, cacheTtl);
        BannerAdListener2 listener = new BannerAdListener2(this);
        String adUnitId = placement.base.placementId;

        // Either level may be missing. A placement with express params but no AppLovin part keeps
        // its express params and only gets a new empty appLovinBannerParams.
        MideVexProto.BannerExpressParams bannerExpressParams = placement.getBannerExpress();
        if (bannerExpressParams == null) {
            bannerExpressParams = new MideVexProto.BannerExpressParams();
            bannerExpressParams.appLovinBannerParams = new MideVexProto.AppLovinBannerParams();
        }
        if (bannerExpressParams.appLovinBannerParams == null) {
            bannerExpressParams.appLovinBannerParams = new MideVexProto.AppLovinBannerParams();
        }
        this.bannerParams = bannerExpressParams.appLovinBannerParams;

        // Client-side RTB placements call counter.b() before the load starts. The listener later
        // turns the ad's revenue into a bid.
        if (bannerParams.appLovinClientRTB) {
            counter.b();
        }

        bannerView = new MaxAdView(adUnitId, sdk, context);
        // Revenue events go to the inherited adListener, while load, failure and click events go
        // to the BannerAdListener2 created above.
        bannerView.setRevenueListener(adListener);
        bannerView.setListener(listener);
        // Auto refresh follows the placement flag. When it is off, the extra parameter is set
        // before stopAutoRefresh, and both calls come before loadAd.
        if (bannerParams.autoRefresh) {
            bannerView.startAutoRefresh();
        } else {
            bannerView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
            bannerView.stopAutoRefresh();
        }
        bannerView.loadAd();

    }

    /**
     * Builds the container once and reuses it on later calls. The height comes from maxAd via
     * com.bumptech.glide.d.o, so this may only run after onAdLoaded has stored maxAd.
     */
    public View createContainer() {
        if (container == null) {
            container = new FrameLayout(context);
            if (bannerView != null) {
                container.addView(bannerView, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        com.bumptech.glide.d.o(maxAd.getSize().getHeight(), context)
                ));
                // The attach listener is registered only when a banner view exists, so a container
                // built after recycle never reports a show.
                container.addOnAttachStateChangeListener(this);
            }
        }
        return container;
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.BANNER_EXPRESS;
    }

    @Override
    public void doRecycle() {
        // The listener is dropped before the view is destroyed. Nulling bannerView makes a second
        // recycle a no-op and keeps createContainer from adding a view.
        adInfo.listener = null;
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    @Override
    public View getAdView() {
        // A hidden banner is delivered only through getAdsFragment, so no view is returned for it.
        return hidden ? null : createContainer();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        if (!attached) {
            attached = true;
            adInfo.postShow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

    @Override
    public Fragment getAdsFragment() {
        // The fragment is created once and cached. It receives the shared container as its content
        // and the MaxAdView, so the fragment's onDestroy destroys the banner.
        if (hidden) {
            if (fragment == null) {
                View view = createContainer();
                MaxAdView adView = bannerView;
                BannerFragment fragment = new BannerFragment();
                if (!fragment.isAdded() && fragment.adView == null) {
                    fragment.adView = adView;
                }
                fragment.contentView = view;
                this.fragment = fragment;
            }
            return this.fragment;
        }
        return null;
    }

    @Override
    public void doShow(i_2 adLoader) {
        // Until this runs, hidden is false and getAdView returns the container.
        hidden = adLoader.j();
    }
}
