/*
 * Loads a TradPlus banner as soon as the object is built, then hands the same TPBanner view out
 * either directly or wrapped in a fragment, depending on the hidden flag that doShow sets. The
 * constructor turns off the SDK's auto show and starts the load, so the banner is only displayed
 * when createBannerView runs. That method also registers this ad as the view's attach listener.
 * The first attach to a window posts the show and paid events through the shared AdHelper, and
 * recycling destroys the SDK banner.
 */
package app.ads.tradplus;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import adapi.AdLifecycleCallback;
import adapi.AdViewCallback;

import com.bumptech.glide.load.data.i_2;
import com.blankj.utilcode.util.c;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.tradplus.ads.open.banner.TPBanner;

import app.midevex.manager.AdFragmentFactory;

import java.util.UUID;

public final class TradPlusBannerAd extends TradPlusAd implements AdLifecycleCallback,
        AdViewCallback, View.OnAttachStateChangeListener {

    /**
     * Null after recycling; createBannerView then returns a blank FrameLayout instead.
     */
    public TPBanner bannerAd;
    /**
     * Selects the delivery path: false means getAdView returns the banner, true means
     * getAdsFragment does, and the other getter returns null.
     */
    public boolean hidden;
    /**
     * Guards the one-time show and paid report in onViewAttachedToWindow.
     */
    public boolean attached;
    /**
     * Cached so repeated getAdsFragment calls return the same fragment and the banner is wrapped
     * only once.
     */
    public AdFragmentFactory fragment;

    public TradPlusBannerAd(ContextWrapper contextWrapper, UUID uuid,
                            MideVexProto.AdsPage mideVexProto$AdsPage,
                            MideVexProto.AdsPlacement placement, int ri, c handle, long cacheTtl) {
        super(contextWrapper, uuid, mideVexProto$AdsPage, placement);
        this.hidden = false;
        this.attached = false;

        TradPlusBannerListener listener = new TradPlusBannerListener(this);

        // Missing express params or TradPlus sub-params are replaced with default messages, so
        // reading the RTB flag never meets a null.
        MideVexProto.BannerExpressParams bep = placement.getBannerExpress();
        if (bep == null) {
            bep = new MideVexProto.BannerExpressParams();
        }

        if (bep.tradPlusBannerParams == null) {
            bep.tradPlusBannerParams = new MideVexProto.TradPlusBannerParams();
        }

        String placementId = placement.base.placementId;

        if (bep.tradPlusBannerParams.tradPlusClientRTB) {
            handle.b();
        }

        this.bannerAd = new TPBanner(contextWrapper);
        this.bannerAd.setAdListener(listener);
        // Auto show is switched off so the banner is displayed only when createBannerView calls
        // showAd.
        this.bannerAd.closeAutoShow();
        this.bannerAd.loadAd(placementId);
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.BANNER_EXPRESS;
    }

    @Override
    public View getAdView() {
        return this.hidden ? null : createBannerView();
    }

    @Override
    public Fragment getAdsFragment() {
        if (this.hidden) {
            if (this.fragment == null) {
                this.fragment = AdFragmentFactory.newInstance(createBannerView());
            }
            return this.fragment;
        }

        return null;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // The view may be attached and detached repeatedly; this flag lets show and paid be posted
        // only on the first attach.
        if (!this.attached) {
            this.attached = true;
            this.adHelper.postShow();
            this.adHelper.postPaid(priceInfo);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void doShow(i_2 loader) {
        // Only the hidden flag is taken from the loader here; the view is produced later by
        // whichever getter the flag selects.
        this.hidden = loader.j();
    }

    @Override
    public void doRecycle() {
        super.doRecycle();
        // Clearing the field after destroying lets a second recycle skip the SDK call.
        if (this.bannerAd != null) {
            this.bannerAd.onDestroy();
            this.bannerAd = null;
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Each call repeats showAd and the listener registration; the attached flag still limits the
     * event report to one.
     */
    public final View createBannerView() {
        if (this.bannerAd == null) {
            return new FrameLayout(context);
        } else {
            this.bannerAd.showAd();
            this.bannerAd.addOnAttachStateChangeListener(this);
            return this.bannerAd;
        }
    }
}
