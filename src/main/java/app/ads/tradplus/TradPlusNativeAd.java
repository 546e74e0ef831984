/*
 * Loads a TradPlus native ad at construction and returns a FrameLayout container, either directly
 * or inside a cached fragment, according to the hidden flag that doShow sets. Nothing is drawn at
 * load time. The first time the container attaches to a window, showAd renders the native ad into
 * it with the bundled list-item layout. Both the container and the SDK object are created in the
 * constructor before loading starts and are final.
 */
package app.ads.tradplus;

import android.app.Application;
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
import com.zenralix.midevex.tradplus.R$layout;
import com.tradplus.ads.open.nativead.TPNative;

import app.midevex.manager.AdFragmentFactory;

import java.util.UUID;

public final class TradPlusNativeAd extends TradPlusAd implements AdLifecycleCallback,
        AdViewCallback, View.OnAttachStateChangeListener {

    /**
     * The same instance is returned by getAdView and wrapped by getAdsFragment, and it is the
     * target that showAd renders into.
     */
    public final FrameLayout container;
    public final TPNative nativeAd;
    /**
     * true routes the container through getAdsFragment, false through getAdView; the other getter
     * returns null.
     */
    public boolean hidden;
    /**
     * Ensures showAd is called only on the first attach, even if the container is attached again
     * later.
     */
    public boolean attached;
    public AdFragmentFactory fragment;

    public TradPlusNativeAd(Application application, UUID uuid,
                            MideVexProto.AdsPage mideVexProto$AdsPage,
                            MideVexProto.AdsPlacement placement, int ri,
                            c handle, long cacheTtl) {
        super(application, uuid, mideVexProto$AdsPage, placement);
        this.hidden = false;
        this.attached = false;

        TradPlusNativeListener listener = new TradPlusNativeListener(this);
        MideVexProto.NativeExpressParams nep = placement.getNativeExpress();

        // Absent params are replaced with defaults, so reading the RTB flag never meets a null
        // sub-message.
        if (nep == null) {
            nep = new MideVexProto.NativeExpressParams();
        }

        if (nep.tradPlusNativeExpressParams == null) {
            nep.tradPlusNativeExpressParams = new MideVexProto.TradPlusNativeExpressParams();
        }

        String placementId = placement.base.placementId;

        // Called before the TPNative is created, and only when client RTB is enabled.
        if (nep.tradPlusNativeExpressParams.tradPlusClientRTB) {
            handle.b();
        }

        this.container = new FrameLayout(application);
        this.nativeAd = new TPNative(application, placementId);
        this.nativeAd.setAdListener(listener);
        this.nativeAd.loadAd();
    }

    @Override
    public MideVex$AdsType getAdsType() {
        return MideVex$AdsType.NATIVE_EXPRESS;
    }

    @Override
    public View getAdView() {
        if (this.hidden) {
            return null;
        }

        FrameLayout container = this.container;
        if (container == null) {
            return new FrameLayout(context);
        }

        // This ad is registered again on every getAdView call; the attached flag keeps the extra
        // notifications from rendering twice.
        container.addOnAttachStateChangeListener(this);
        return container;
    }

    @Override
    public Fragment getAdsFragment() {
        if (this.hidden) {
            // Built on the first hidden request only, so on this path the listener is registered
            // once and later calls reuse the fragment.
            if (this.fragment == null) {
                View view;
                FrameLayout container = this.container;
                if (container == null) {
                    view = new FrameLayout(context);
                } else {
                    container.addOnAttachStateChangeListener(this);
                    view = container;
                }

                this.fragment = AdFragmentFactory.newInstance(view);
            }

            return this.fragment;
        }

        return null;
    }

    // The native ad is rendered into the container only once it is attached.
    @Override
    public void onViewAttachedToWindow(View v) {
        if (!this.attached) {
            this.attached = true;
            // For example, getAdView returns the container, the host adds it, and the attach sets
            // attached to true and fills it. A later detach and reattach finds attached already
            // true and leaves the content as it is.
            this.nativeAd.showAd(this.container, R$layout.tp_native_ad_list_item);
        }
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    @Override
    public void doShow(i_2 loader) {
        // The getters read this flag, so doShow needs to run before them for loader.j() to pick
        // the path; until then hidden is false and getAdView is used.
        this.hidden = loader.j();
    }

    @Override
    public void doRecycle() {
        super.doRecycle();
        if (this.nativeAd != null) {
            this.nativeAd.onDestroy();
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }
}
