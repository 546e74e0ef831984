/*
 * Base class for every TradPlus-backed ad. It fixes the provider and mediated platform to
 * TRADPLUS, records its own creation time, and owns an AdHelper whose listener field holds the
 * installed AdCallback. Subclasses create and load the SDK object, report their ad type, and use
 * the helper to post events.
 */
package app.ads.tradplus;

import common.ContentBinding;

import android.content.ContextWrapper;
import android.text.TextUtils;

import adapi.AdCallback;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import app.midevex.manager.AdHelper;
import app.midevex.manager.AdImpl;

import java.util.UUID;

public abstract class TradPlusAd extends AdImpl {
    /**
     * Set once when the object is built, before any subclass constructor body runs, so it marks
     * the moment just before the SDK load request starts.
     */
    public final long createdAt = System.currentTimeMillis();

    public TradPlusAd(ContextWrapper contextWrapper, UUID uuid, MideVexProto.AdsPage mideVexProto$AdsPage, MideVexProto.AdsPlacement mideVexProto$AdsPlacement) {
        super(contextWrapper, uuid, mideVexProto$AdsPage, mideVexProto$AdsPlacement);
    }

    @Override
    public final long getCreatedAtMillis() {
        return this.createdAt;
    }

    /**
     * Expiry is reported as 0, and so is the loaded time below; this class tracks neither value.
     */
    @Override
    public final long getExpiryTime() {
        return 0L;
    }

    @Override
    public final MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.TRADPLUS;
    }

    /**
     * Built with this ad as its owner during field initialization, after the superclass
     * constructor returns, so it already exists when a subclass constructor installs SDK
     * listeners.
     */
    public final AdHelper adHelper = new AdHelper(this);

    @Override
    public final long getLoadedAtMillis() {
        return 0L;
    }

    @Override
    public void doRecycle() {
        this.adHelper.listener = null;
    }

    @Override
    public final void setCallback(AdCallback adCallback) {
        // Once the ad is finished, a new callback is ignored, and the helper keeps whatever
        // listener it held before, or null after recycling.
        if (!finished) {
            this.adHelper.listener = adCallback;
        }
    }

    @Override
    public final MideVex$AdsProvider mediatedPlatform() {
        return MideVex$AdsProvider.TRADPLUS;
    }

    @Override
    public final void fillEventParams(ContentBinding contentBinding) {
        if (!TextUtils.isEmpty(null)) {
            contentBinding.put(null, "tradplus_source_name");
            contentBinding.put(null, "ads_source_name");
        }
        if (!TextUtils.isEmpty(null)) {
            contentBinding.put(null, "tradplus_source_id");
        }
        if (!TextUtils.isEmpty(null)) {
            contentBinding.put(null, "tradplus_network_id");
        }
        if (!TextUtils.isEmpty(null)) {
            contentBinding.put(null, "tradplus_bucket_id");
        }
        // The bidding flag is always written as false, whatever the placement config says, before
        // the superclass adds its common parameters.
        contentBinding.put(Boolean.FALSE, "tradplus_is_bidding_network");
        super.fillEventParams(contentBinding);
    }
}
