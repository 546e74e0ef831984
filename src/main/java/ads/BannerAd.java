/*
 * Builds and loads one AdMob banner for a placement, then hands it to the page either as a bare
 * view or wrapped in a BannerAdFragment, as the hidden flag set through applyParams decides. The
 * constructor converts the requested pixel size to dp, adds collapsible extras when configured and
 * starts the load with an AppLocker listener. getAdView and getAdsFragment never both return
 * non-null. release detaches and destroys the view.
 */
package ads;

import android.content.ContextWrapper;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adapi.AdLifecycleCallback;
import adapi.AdViewCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.UUID;

/**
 * AdmobBanner 广告
 */
public final class BannerAd extends AdConfigEntity implements AdLifecycleCallback, AdViewCallback {
    public boolean hidden = false;
    /**
     * 0 means not collapsible. It stays 0 when the placement has no banner params or no AdMob
     * banner params.
     */
    public int collapsibleType = 0;
    public AdView adView;
    public BannerAdFragment fragment;

    public BannerAd(ContextWrapper application, UUID pageId, MideVexProto.AdsPage page, Size size, MideVexProto.AdsPlacement placement, int sessionId, com.blankj.utilcode.util.c pipeline, long maxExpireTime) {
        super(application, pageId, page, placement, sessionId, pipeline, maxExpireTime);
        AppLocker bannerAdListener = new AppLocker(this, 0);
        String adUnitId = placement.base.placementId;

        MideVexProto.BannerExpressParams bannerExpressParams = placement.getBannerExpress();
        if (bannerExpressParams != null && bannerExpressParams.admobBannerParams != null) {
            this.collapsibleType = bannerExpressParams.admobBannerParams.collapsibleType;
        }

        int width = size.getWidth();
        // A MATCH_PARENT width is replaced by the screen width in pixels, so the banner spans the
        // display.
        if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
            DisplayMetrics displayMetrics = application.getApplicationContext().getResources().getDisplayMetrics();
            width = new Size(displayMetrics.widthPixels, displayMetrics.heightPixels).getWidth();
        } else {
            width = size.getWidth();
        }
        // pixels to dp, rounded
        int adWidth = (int) (width / this.context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
        // -1 marks "no fixed height". Example: a 150 px request at density 3.0 gives 150 / 3 + 0.5
        // = 50.5, truncated to 50 dp. A zero or negative height leaves -1.
        int adHeight = -1;
        if (size.getHeight() > 0) {
            adHeight = (int) (size.getHeight() / this.context.getApplicationContext().getResources().getDisplayMetrics().density + 0.5F);
        }
        // The anchored adaptive size is used unless a positive height was given. Example: 1080 px
        // at density 2.75 gives 393 dp wide, and with the height above the size becomes a fixed
        // 393 by 50.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(application, adWidth);
        if (adHeight > 0) {
            adSize = new AdSize(adWidth, adHeight);
        }
        adView = new AdView(application);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);

        AdRequest.Builder builder = new AdRequest.Builder();
        // Type 1 asks for a bottom-collapsible banner and 2 for top. Any other non-zero value
        // still attaches an empty extras bundle.
        if (collapsibleType != 0) {
            Bundle bundle = new Bundle();
            if (collapsibleType == 1) {
                bundle.putString("collapsible", "bottom");
            } else if (collapsibleType == 2) {
                bundle.putString("collapsible", "top");
            }
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        AdRequest request = builder.build();
        // prepareRequest sees the request before loadAd, and the listener is set before loading so
        // every load event reaches it.
        this.prepareRequest(request);
        this.adView.setAdListener(bannerAdListener);
        this.adView.loadAd(request);
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.BANNER_EXPRESS;
    }

    @Override
    public View getAdView() {
        return hidden ? null : adView;
    }

    @Override
    public Fragment getAdsFragment() {
        // The fragment is created once and reused. It wraps this same AdView instead of handing
        // the view out directly.
        if (hidden) {
            if (fragment == null) {
                AdView view = adView;
                BannerAdFragment bannerFragment = new BannerAdFragment();
                if (!bannerFragment.isAdded() && bannerFragment.adView == null) {
                    bannerFragment.adView = view;
                }
                fragment = bannerFragment;
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void applyParams(com.bumptech.glide.load.data.i_2 adPageParams) {
        hidden = adPageParams.j();
    }

    @Override
    public void release() {
        // Callbacks are cut off first and the view's listener is removed before destroy. Nulling
        // the field makes later getAdView calls return null.
        adCallbacks.listener = null;
        if (adView != null) {
            adView.setAdListener(null);
            adView.destroy();
            adView = null;
        }
    }
}
