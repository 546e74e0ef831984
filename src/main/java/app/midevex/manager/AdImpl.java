/*
 * Holds the shared state and lifecycle of one loaded ad: identity, page and placement config,
 * price info, an optional RTB bid result and free-form tags. Subclasses supply the
 * provider-specific recycle, show and timing methods, while this class computes price, expiry and
 * bid notification and fills analytics events. Recycling is one-shot through the finished flag. An
 * ad that is collected without having been recycled queues itself on the shared mainHandler so
 * that doRecycle runs on the main looper.
 */
package app.midevex.manager;

import common.ContentBinding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ads.applovin.RtbOffer;

import rtb.RtbCallback;

import adapi.AdBase;
import midevex.MideVex;

import com.bumptech.glide.load.data.i_2;
import com.ironsource.mediationsdk.IronSource;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.rtb.BiddingSupport;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Base for one ad. finished is set once it is recycled. After that, recycle() does nothing and
 * isExpired() reports true.
 */
public abstract class AdImpl implements AdBase, RtbCallback {
    /**
     * Shared handler on the main looper that runs doRecycle for queued ads.
     */
    public static final AdRecycleHandler mainHandler = new AdRecycleHandler(Looper.getMainLooper());
    public final UUID adId;
    public final MideVexProto.AdsPage page;
    public final MideVexProto.AdsPlacement placement;
    public final Context context;
    /**
     * Starts with the placement's configured ecpm plus the defaults in AdPriceInfo.
     */
    public final AdPriceInfo priceInfo = new AdPriceInfo();
    public boolean finished = false;
    /**
     * Set when the ad came from an RTB auction; while non-null, its offer price replaces the
     * placement ecpm in getPrice and receives bid notifications.
     */
    public RtbOffer biddingResult;
    public final HashMap tags = new HashMap();

    public AdImpl(ContextWrapper contextWrapper, UUID uuid, MideVexProto.AdsPage adsPage, MideVexProto.AdsPlacement adsPlacement) {
        this.context = contextWrapper;
        this.adId = uuid;
        this.page = adsPage;
        this.placement = adsPlacement;
        this.priceInfo.ecpm = adsPlacement.base.ecpm;
        this.biddingResult = null;
    }

    public static void resumeIronSource(Activity activity) {
        if (activity == null) {
            return;
        }
        // IronSource is called only when its class is present at runtime, so the app can run
        // without that SDK.
        if (AdManager.isClassAvailable("com.ironsource.mediationsdk.IronSource")) {
            IronSource.onResume(activity);
        }
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public final void finalize() {
        if (this.finished) {
            return;
        }
        // The ad itself is the message object, so the handler can call doRecycle on the main
        // looper; the finished flag is not set on this path.
        mainHandler.obtainMessage(0, this).sendToTarget();
    }

    @Override
    public void onFailed() {
    }

    /**
     * Reports the auction outcome to the RTB offer, passing the competing ad's price and provider,
     * or zero and null when no other ad is given. For an RTB ad the result is the bit with value 4
     * in the offer's flags, so flags 5 gives true and flags 3 gives false; otherwise the
     * manager-wide cacheBidLosers setting is returned.
     */
    public final boolean notifyBidResult(BiddingSupport.BiddingResult result, AdBase adBase) {
        RtbOffer rtbOffer = this.biddingResult;
        if (rtbOffer != null) {
            if (adBase != null) {
                // The other ad is cast to AdImpl to read its price, so it must be one.
                rtbOffer.notifyBidResult(this.context, result, ((AdImpl) adBase).getPrice(), adBase.getProvider());
            } else {
                rtbOffer.notifyBidResult(this.context, result, 0, null);
            }
            return (((RTBProto.AppLovinRTBOffer) this.biddingResult.offer).base.flags & 4) != 0;
        }
        return MideVex.manager.cacheBidLosers;
    }

    /**
     * An RTB bid price takes precedence over the placement ecpm; the bid price is narrowed to int
     * by a plain cast.
     */
    public final int getPrice() {
        RtbOffer rtbOffer = this.biddingResult;
        if (rtbOffer != null) {
            return (int) ((RTBProto.AppLovinRTBOffer) rtbOffer.offer).base.price;
        }
        return this.placement.base.ecpm;
    }

    public final String getPlacementId() {
        return this.placement.base.placementId;
    }

    public final boolean isExpired() {
        // An ad counts as expired once the elapsed-realtime clock, which keeps counting during
        // deep sleep, passes its deadline, or once it has been recycled; getExpiryTime must
        // therefore use the same clock.
        return SystemClock.elapsedRealtime() > getExpiryTime() || this.finished;
    }

    /**
     * Adds the price fields, then every tag with a non-empty name and a non-null value under the
     * field name tag_<name>, so a tag named source becomes tag_source.
     */
    public void fillEventParams(ContentBinding contentBinding) {
        AdPriceInfo adPriceInfo = this.priceInfo;
        contentBinding.put(adPriceInfo.ecpm, "precise_price");
        contentBinding.put(adPriceInfo.precisionType, "precision_type");
        contentBinding.put(adPriceInfo.currency, "currency_code");
        for (Map.Entry entry : (Set<Map.Entry>) this.tags.entrySet()) {
            if (!TextUtils.isEmpty((CharSequence) entry.getKey()) && entry.getValue() != null) {
                contentBinding.put(entry.getValue(), String.format("%s_%s", "tag", entry.getKey()));
            }
        }
    }

    public abstract void doRecycle();

    // When the load started and ended, as the ad events report them.
    public abstract long getCreatedAtMillis();

    public abstract long getLoadedAtMillis();

    public abstract void doShow(i_2 adLoader);

    public final void recycle() {
        if (this.finished) {
            return;
        }
        // The flag is set before doRecycle so a repeated or re-entrant call cannot recycle twice.
        this.finished = true;
        doRecycle();
    }

    @Override
    public final void putExtra(String value, String key) {
        // An extra is stored as a tag, so it reaches analytics events through fillEventParams.
        putTag(value, key);
    }

    public final void putTag(Object obj, String str) {
        // A repeated tag name replaces the earlier value.
        this.tags.put(str, obj);
    }
}
