/*
 * Wraps an AppLovin MAX native ad for the ads manager. The constructor reads the placement's
 * native express params, filling in defaults when they are missing, then starts a load through a
 * MaxNativeAdLoader that reports to NativeAdListener2. Styles 3 and 4 load into a prebuilt
 * template view; every other style loads without one. doShow picks whether the ad is handed out as
 * a plain view (getAdView) or wrapped in a fragment (getAdsFragment). Either path registers this
 * object as an attach listener, so the first window attach posts a show and a detach posts a
 * dismiss; doRecycle destroys the loaded ad and drops the references.
 */
package app.ads.applovin;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import adapi.AdLifecycleCallback;
import adapi.AdViewCallback;

import app.midevex.manager.AdFragmentFactory;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.manager.brilliant.cimini.R;
import com.manager.brilliant.cimini.function.ads.NativeStyleLayout;


public final class MaxNativeExpressAd extends AppLovinAdLoader implements AdLifecycleCallback, AdViewCallback, View.OnAttachStateChangeListener {
    public NativeStyleLayout nativeRes;
    public AdFragmentFactory fragment;
    public MaxNativeAdLoader adLoader;
    public MaxAd loadedAd;
    public MaxNativeAdView adView;
    /**
     * Set once in onViewAttachedToWindow and never cleared, so show is posted at most once per
     * instance.
     */
    public boolean firstAttach;
    /**
     * Set by doShow; whichever mode is not active returns null from its getter.
     */
    public boolean showFragment = false;
    public final MideVexProto.AppLovinNativeExpressParams expressParams;

    public MaxNativeExpressAd(Application context, AppLovinSdk sdk, i_2 params,
                              MideVexProto.AdsPlacement placement, int layoutId,
                              c callback, long createTime) {
        super(context, params.i(), params.b(), placement, layoutId, callback, createTime);
        firstAttach = false;
        NativeAdListener2 listener2 = new NativeAdListener2(this);

        // Missing params objects are replaced with fresh ones, so param below is never null and
        // nativeStyle falls back to the proto default.
        MideVexProto.NativeExpressParams nativeAdParam = placement.getNativeExpress();
        if (nativeAdParam == null) {
            nativeAdParam = new MideVexProto.NativeExpressParams();
            nativeAdParam.appLovinNativeExpressParams = new MideVexProto.AppLovinNativeExpressParams();
        }
        if (nativeAdParam.appLovinNativeExpressParams == null) {
            nativeAdParam.appLovinNativeExpressParams = new MideVexProto.AppLovinNativeExpressParams();
        }
        MideVexProto.AppLovinNativeExpressParams param = nativeAdParam.appLovinNativeExpressParams;
        int nativeTemplate = param.nativeStyle;
        expressParams = param;

        boolean isRtb = expressParams.appLovinClientRTB;
        // With client RTB on, callback.b() runs before the load starts.
        if (isRtb) {
            callback.b();
        }
        adLoader = new MaxNativeAdLoader(placement.base.placementId, sdk, context);
        adLoader.setNativeAdListener(listener2);
        adLoader.setRevenueListener(adListener);


        // 尝试获取原生广告资源
        Object resObj = params.g("admob_native_res");
        // Only a NativeStyleLayout value is kept; any other value, or none, leaves nativeRes null.
        if (resObj instanceof NativeStyleLayout) {
            nativeRes = (NativeStyleLayout) resObj;
        }
        if (nativeTemplate == 3 || nativeTemplate == 4) {
            // For example, style 4 selects R.layout.dx and style 3 selects R.layout.dw.
            int viewId = nativeTemplate == 4 ? R.layout.dx : R.layout.dw;
            // A resource with a positive layout id gives its own layout to the binder instead of
            // the style's own layout.
            int id = (nativeRes != null && nativeRes.getLayoutRes() > 0) ? nativeRes.getLayoutRes() : viewId;
            // These view ids must be present in whichever layout id was chosen, including a layout
            // supplied by nativeRes.
            MaxNativeAdViewBinder viewBinder = new MaxNativeAdViewBinder.Builder(id)
                    .setTitleTextViewId(R.id.wr)
                    .setBodyTextViewId(R.id.d1)
                    .setAdvertiserTextViewId(R.id.bx)
                    .setIconImageViewId(R.id.jz)
                    .setMediaContentViewGroupId(R.id.o9)
                    .setOptionsContentViewGroupId(R.id.qy)
                    .setCallToActionButtonId(R.id.fm)
                    .build();
            adLoader.loadAd(new MaxNativeAdView(viewBinder, this.context));
        } else {
            adLoader.loadAd();
        }
    }


    @Override
    public View getAdView() {
        if (!(showFragment)) {
            if (adView == null) {
                // Before an ad view exists, an empty placeholder is returned with no attach
                // listener, so no show or dismiss is posted for it.
                return new FrameLayout(context);
            } else {
                adView.addOnAttachStateChangeListener(this);
            }
            return adView;
        }
        return null;
    }


    /**
     * 返回广告 Fragment
     *
     * @return 返回 Fragment 实例
     */
    @Override
    public Fragment getAdsFragment() {
        if (showFragment) {
            // The fragment is built once and cached, so it keeps a placeholder even if adView is
            // set later.
            if (fragment == null) {
                View view;
                if (adView == null) {
                    view = new FrameLayout(context);
                } else {
                    adView.addOnAttachStateChangeListener(this);
                    view = adView;
                }
                this.fragment = AdFragmentFactory.newInstance(view);
            }
            return fragment;
        }
        return null;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        if (!firstAttach) {
            firstAttach = true;
            adInfo.postShow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // The listener is removed on detach, and because firstAttach stays true, a re-attach would
        // not post show again.
        if (adView != null) {
            adView.removeOnAttachStateChangeListener(this);
        }
        adInfo.postDismiss();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.NATIVE_EXPRESS;
    }

    @Override
    public void doShow(i_2 params) {
        // This must run before getAdView or getAdsFragment, since showFragment starts as false and
        // selects the view path.
        showFragment = params.j();
    }

    @Override
    public void doRecycle() {
        adInfo.listener = null;
        // The ad is destroyed only while the loader still exists, so a second recycle finds
        // adLoader null and skips destroy.
        if (adLoader != null) {
            if (loadedAd != null) {
                adLoader.destroy(loadedAd);
            }
            adLoader = null;
        }
        if (adView != null) {
            adView = null;
        }
        if (loadedAd != null) {
            loadedAd = null;
        }
    }
}
