/*
 * Loads one AdMob native ad for a placement and renders it in a TemplateView. The view's layout
 * follows the configured native style or a layout supplied through applyParams. The constructor
 * reads the style and the AdChoices placement from the params, then starts an AdLoader whose
 * results reach NativeLoadListener and AppLocker. The view is built lazily, once; the hidden flag
 * decides whether it is handed out directly or inside a cached fragment. release destroys both the
 * ad and the view.
 */
package ads;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.midevex.manager.AdFragmentFactory;

import adapi.AdLifecycleCallback;
import adapi.AdViewCallback;

import templates.TemplateView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.ads.NativeStyleLayout;

import java.util.UUID;

/**
 * AdmobNative 广告
 */
public final class NativeExpressAd extends AdConfigEntity implements AdLifecycleCallback, AdViewCallback {
    public boolean hidden = false;
    /**
     * 2 is only the initial value. The constructor overwrites it from the placement params.
     */
    public int nativeStyle = 2;

    /**
     * Set by applyParams. A layout it reports that is above zero overrides the style-based layout.
     */
    public NativeStyleLayout styleHolder;
    public NativeAd nativeAd;
    public TemplateView nativeView;
    public AdFragmentFactory fragment;

    public NativeExpressAd(Application application, UUID pageId, MideVexProto.AdsPage page, MideVexProto.AdsPlacement placement, int sessionId, com.blankj.utilcode.util.c pipeline, long maxExpireTime) {
        super(application, pageId, page, placement, sessionId, pipeline, maxExpireTime);
        NativeLoadListener nativeLoadListener = new NativeLoadListener(this);
        AppLocker nativeAdListener = new AppLocker(this, 1);

        MideVexProto.NativeExpressParams nativeExpressParams = placement.getNativeExpress();
        // Missing params are replaced with defaults, which then supply the style and the AdChoices
        // placement.
        if (nativeExpressParams == null) {
            nativeExpressParams = new MideVexProto.NativeExpressParams();
        }
        if (nativeExpressParams.admobNativeExpressParams == null) {
            nativeExpressParams.admobNativeExpressParams = new MideVexProto.AdmobNativeExpressParams();
        }
        this.nativeStyle = nativeExpressParams.admobNativeExpressParams.nativeStyle;

        String placementId = placement.base.placementId;
        AdLoader adLoader = new AdLoader.Builder(application, placementId)
                .forNativeAd(nativeLoadListener)
                .withAdListener(nativeAdListener)
                .withNativeAdOptions(
                        new NativeAdOptions.Builder()
                                .setAdChoicesPlacement(nativeExpressParams.admobNativeExpressParams.adChoicesLocation)
                                .build())
                .build();

        AdRequest request = new AdRequest.Builder().build();
        this.prepareRequest(request);
        adLoader.loadAd(request);
    }

    public final View createView() {
        if (nativeView == null) {
            nativeView = new TemplateView(context);

            // Styles 1, 3 and 4 select other layouts. Any other style, including 2, keeps this
            // one.
            int styleLayout = R.layout.cp;

            if (nativeStyle == 1) {
                styleLayout = R.layout.cq;
            } else if (nativeStyle == 3) {
                styleLayout = R.layout.cn;
            } else if (nativeStyle == 4) {
                styleLayout = R.layout.co;
            }

            // The override is read only when the view is first created. applyParams must therefore
            // run before the first createView or getAdsFragment call for the override to take
            // effect.
            if (styleHolder != null && styleHolder.getLayoutRes() > 0) {
                styleLayout = styleHolder.getLayoutRes();
            }
            nativeView.setTemplateViewLayoutResource(styleLayout);
            // The ad is attached only if it has already loaded. A view built earlier is returned
            // without it.
            if (nativeAd != null) {
                nativeView.setNativeAd(nativeAd);
            }
        }
        return nativeView;
    }

    @Override
    public final MideVex$AdsType getAdsType() {
        return MideVex$AdsType.NATIVE_EXPRESS;
    }

    @Override
    public View getAdView() {
        return hidden ? null : createView();
    }

    @Override
    public Fragment getAdsFragment() {
        if (hidden) {
            if (fragment == null) {
                View view = createView();
                // Created once, around the same view that getAdView would return.
                fragment = AdFragmentFactory.newInstance(view);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void applyParams(com.bumptech.glide.load.data.i_2 adPageParams) {
        hidden = adPageParams.j();
        // Only a NativeStyleLayout stored under this key replaces styleHolder. Any other value, or
        // none, keeps the previous one.
        Object layout = adPageParams.g("admob_native_res");
        if (layout instanceof NativeStyleLayout) {
            styleHolder = (NativeStyleLayout) layout;
        }
    }

    @Override
    public void release() {
        adCallbacks.listener = null;
        // Both the ad and the template's inner view are destroyed and nulled, so a later
        // createView builds a fresh view with no ad.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        if (nativeView != null) {
            nativeView.view.destroy();
            nativeView = null;
        }
    }
}
