/*
 * Holds the state of one AppLovin ad request from load to result: AppLovinAdListener feeds SDK
 * callbacks into updateFromAd, createRtbBid, notifyLoaded and notifyLoadFailed, which report back
 * once through the callback and then drop it. updateFromAd copies the serving network, provider,
 * revenue and precision from the MaxAd into fields and priceInfo, which fillEventParams and
 * mediatedPlatform later read. When a bid exists, a successful load is announced as a bidding
 * offer instead of a direct load result.
 */
package app.ads.applovin;

import android.content.ContextWrapper;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import common.ContentBinding;

import app.midevex.manager.AdHelper;
import app.midevex.manager.AdImpl;
import app.midevex.manager.AdPriceInfo;

import adapi.AdCallback;

import com.applovin.mediation.MaxAd;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.loader.AdsPageLoader;
import com.zenralix.midevex.loader.BiddingOffer;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.rtb.BiddingSupport;

import java.util.HashMap;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import app.tracker.CollectionsHelper;

public abstract class AppLovinAdLoader extends AdImpl {
    /**
     * Set to null after the first load result, so notifyLoaded and notifyLoadFailed each act at
     * most once; notifyLoaded requires it to be a Handler.
     */
    public com.blankj.utilcode.util.c callback;
    public final long createdAtMillis;
    /**
     * Measured on the SystemClock.elapsedRealtime clock, unlike the wall-clock created and loaded
     * times.
     */
    public long expiresAtMillis;
    public String networkName;
    /**
     * Null until a MaxAd has been seen; mediatedPlatform then falls back to APPLOVIN.
     */
    public MideVex$AdsProvider networkProvider;
    public String networkPlacement;
    public final int requestId;
    public final long ttlMillis;
    public long loadedAtMillis;
    public String dspName;
    public final AdHelper adInfo;
    public final AppLovinAdListener adListener;

    public AppLovinAdLoader(ContextWrapper contextWrapper, UUID uuid, MideVexProto.AdsPage adsPage, MideVexProto.AdsPlacement adsPlacement, int requestId, com.blankj.utilcode.util.c callback, long ttlMillis) {
        super(contextWrapper, uuid, adsPage, adsPlacement);
        this.adListener = new AppLovinAdListener(this);
        this.callback = callback;
        this.ttlMillis = ttlMillis;
        this.requestId = requestId;
        this.createdAtMillis = System.currentTimeMillis();
        this.adInfo = new AdHelper(this);
    }

    @Override
    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    @Override
    public final long getExpiryTime() {
        return this.expiresAtMillis;
    }

    @Override
    public final MideVex$AdsProvider mediatedPlatform() {
        MideVex$AdsProvider provider = this.networkProvider;
        if (provider != null) {
            return provider;
        }
        return getProvider();
    }

    @Override
    public final long getLoadedAtMillis() {
        return this.loadedAtMillis;
    }

    @Override
    public final void setCallback(AdCallback adCallback) {
        // Once finished is set, a new callback is ignored and the listener already on adInfo
        // stays.
        if (!this.finished) {
            this.adInfo.listener = adCallback;
        }
    }

    @Override
    public final MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.APPLOVIN;
    }

    @Override
    public final void fillEventParams(ContentBinding contentBinding) {
        // Each value is added only when non-empty; the network name goes in under two labels, and
        // the parent's parameters are added last.
        if (!TextUtils.isEmpty(this.networkPlacement)) {
            contentBinding.put(this.networkPlacement, "applovin_network_placement");
        }
        if (!TextUtils.isEmpty(this.networkName)) {
            contentBinding.put(this.networkName, "applovin_network_name");
            contentBinding.put(this.networkName, "ads_source_name");
        }
        if (!TextUtils.isEmpty(this.dspName)) {
            contentBinding.put(this.dspName, "applovin_dsp_name");
        }
        super.fillEventParams(contentBinding);
    }

    public final void updateFromAd(MaxAd maxAd) {
        if (maxAd != null) {
            this.networkPlacement = maxAd.getNetworkPlacement();
            this.networkName = maxAd.getNetworkName();
            // UNKNOWN stays when no rule matches. Because the meta and liftoff checks sit inside
            // the loop, they run as soon as the first provider's name fails, so they are checked
            // before any later provider in declaration order.
            this.networkProvider = MideVex$AdsProvider.UNKNOWN;
            for (MideVex$AdsProvider adsProvider : MideVex$AdsProvider.values()) {
                if (this.networkName.toLowerCase(Locale.ROOT).contains(adsProvider.name.toLowerCase(Locale.ROOT))) {
                    this.networkProvider = adsProvider;
                    break;
                } else if (this.networkName.toLowerCase(Locale.ROOT).contains("meta")) {
                    this.networkProvider = MideVex$AdsProvider.FACEBOOK;
                    break;
                } else if (this.networkName.toLowerCase(Locale.ROOT).contains("liftoff")) {
                    this.networkProvider = MideVex$AdsProvider.VUNGLE;
                    break;
                }
            }
            AdPriceInfo adPriceInfo = this.priceInfo;
            // Revenue is scaled by 100000 and truncated, so 0.0025 becomes 250.
            adPriceInfo.ecpm = (int) (maxAd.getRevenue() * 100000.0d);
            int precision = 0;
            // Precision strings map to estimated 1, publisher_defined 2 and exact 3; any other
            // value leaves 0.
            switch (maxAd.getRevenuePrecision()) {
                case "estimated":
                    precision = 1;
                    break;
                case "exact":
                    precision = 3;
                    break;
                case "publisher_defined":
                    precision = 2;
                    break;
                default:
                    break;
            }
            adPriceInfo.precisionType = precision;
            maxAd.getRevenue();
            adPriceInfo.adSource = maxAd.getNetworkName();
            adPriceInfo.unitName = maxAd.getAdUnitId();
            adPriceInfo.format = maxAd.getFormat().getDisplayName();
            this.dspName = maxAd.getDspName();
        }
    }

    public final void notifyLoadFailed(int errorCode, String s) {
        com.blankj.utilcode.util.c cVar = this.callback;
        // With no callback left, the call does nothing, not even recycle.
        if (cVar != null) {
            // A null message sends an empty extras map; otherwise the map holds the raw code and
            // the message next to the converted error code.
            if (s == null) {
                cVar.a(this.requestId, CollectionsHelper.toMideVexErrorCode(errorCode), new HashMap<>());
            } else {
                MideVexErrorCode code = CollectionsHelper.toMideVexErrorCode(errorCode);
                HashMap hashMap = new HashMap();
                hashMap.put("code", (Integer) errorCode);
                hashMap.put("message", s);
                cVar.a(this.requestId, code, hashMap);
            }
            RtbOffer rtbOffer = this.biddingResult;
            // A pending bid is reported as ADS_NO_FILL.
            if (rtbOffer != null) {
                rtbOffer.notifyBidResult(this.context, BiddingSupport.BiddingResult.ADS_NO_FILL, 0, null);
            }
            this.callback = null;
            recycle();
        }
    }

    public final void notifyLoaded() {
        if (this.callback != null) {
            this.loadedAtMillis = System.currentTimeMillis();
            // Expiry is elapsedRealtime plus ttl; a ttl of 3600000 expires one hour after load.
            this.expiresAtMillis = SystemClock.elapsedRealtime() + this.ttlMillis;
            RtbOffer rtbOffer = this.biddingResult;
            int i = this.requestId;
            com.blankj.utilcode.util.c cVar = this.callback;
            // With a bid, message 6 carries a BiddingOffer and message 7 reports this request as
            // skipped; without one, message 1 carries this loader. Messages 7 and 1 carry
            // requestId.
            if (rtbOffer != null) {
                ((Handler) cVar).obtainMessage(6, new BiddingOffer(MideVex$AdsProvider.APPLOVIN, ((RTBProto.AppLovinRTBOffer) rtbOffer.offer).base, this)).sendToTarget();
                ((Handler) cVar).obtainMessage(7, i, 0, MideVexErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT).sendToTarget();
            } else {
                ((Handler) cVar).obtainMessage(1, i, 0, this).sendToTarget();
            }
            this.callback = null;
        }
    }

    public final void createRtbBid(int ecpm) {
        // Only the first bid is kept; later calls do nothing.
        if (this.biddingResult == null) {
            try {
                this.adId.toString();
                String name = this.page.name;
                MideVexProto.AdsPlacement placement = this.placement;
                Random random = AdsPageLoader.random;
                try {
                    // The placement is copied by serializing and parsing, so the ecpm written
                    // below stays off this.placement; if the copy throws, the original object is
                    // used and receives that ecpm.
                    placement = MideVexProto.AdsPlacement.parseFrom(MessageNano.toByteArray(placement));
                } catch (Throwable unused) {
                }
                RTBProto.AppLovinRTBOffer rTBProto$AppLovinRTBOffer = new RTBProto.AppLovinRTBOffer();
                RTBProto.BaseRTBOffer rTBProto$BaseRTBOffer = new RTBProto.BaseRTBOffer();
                rTBProto$AppLovinRTBOffer.base = rTBProto$BaseRTBOffer;
                rTBProto$BaseRTBOffer.placement = placement;
                placement.base.ecpm = ecpm;
                rTBProto$BaseRTBOffer.price = ecpm;
                rTBProto$BaseRTBOffer.flags |= 2;
                rTBProto$BaseRTBOffer.maxMargin = 1.1f;
                rTBProto$BaseRTBOffer.minMargin = 0.95f;
                // The offer's bid listener is this loader, and storing it in biddingResult
                // switches notifyLoaded to the bidding path; any failure above leaves
                // biddingResult null.
                RtbOffer rtbOffer = new RtbOffer(rTBProto$AppLovinRTBOffer);
                rtbOffer.bidListener = this;
                this.biddingResult = rtbOffer;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
