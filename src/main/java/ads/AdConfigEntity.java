package ads;

import android.content.ContextWrapper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import adapi.AdCallback;
import app.midevex.manager.AdHelper;
import app.midevex.manager.AdImpl;

import com.blankj.utilcode.util.c;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.proto.nano.MideVexProto;

/**
 * Base of the AdMob ads: reports the load once to the page load that asked (its handler, by the
 * placement's sequence), keeps the load times and the expiry (load end plus the provider's cache
 * time for the type), turns AdMob's paid events into the ad's price, and passes show, click and
 * dismiss on through its AdHelper.
 */
public abstract class AdConfigEntity extends AdImpl {
    public final int sequence;
    /** The page load's handler; cleared once the load is reported. */
    public c pipeline;
    public final long maxExpireTime;
    public final AdHelper adCallbacks;
    public long createdAtMillis;
    public long loadedAtMillis;
    public long expiresAtMillis;
    public String adapterClassName;
    public final OnPaidEventListener paidEventListener;

    public AdConfigEntity(ContextWrapper context, UUID pageId, MideVexProto.AdsPage page, MideVexProto.AdsPlacement placement, int sessionId, c pipeline, long maxExpireTime) {
        super(context, pageId, page, placement);
        this.sequence = sessionId;
        this.pipeline = pipeline;
        this.maxExpireTime = maxExpireTime;
        this.createdAtMillis = System.currentTimeMillis();
        this.adCallbacks = new AdHelper(this);
        this.paidEventListener = this::onPaid;
    }

    /** The request goes out now: the load starts. */
    public final void prepareRequest(AdRequest request) {
        this.createdAtMillis = System.currentTimeMillis();
    }

    public final void onResponseInfo(ResponseInfo responseInfo) {
        if (responseInfo != null) {
            adapterClassName = responseInfo.getMediationAdapterClassName();
            priceInfo.adSource = adapterClassName != null ? adapterClassName : "";
        }
    }

    public final void onLoaded() {
        loadedAtMillis = System.currentTimeMillis();
        expiresAtMillis = SystemClock.elapsedRealtime() + maxExpireTime;
        c handler = pipeline;
        if (handler != null) {
            pipeline = null;
            handler.obtainMessage(1, sequence, 0, this).sendToTarget();
        }
    }

    public final void onLoadFailed(int code, String message) {
        c handler = pipeline;
        if (handler != null) {
            pipeline = null;
            HashMap<String, Object> raw = new HashMap<>();
            raw.put("code", code);
            if (message != null) {
                raw.put("message", message);
            }
            // AdMob's codes: 0 internal error, 1 invalid request, 2 network error, 3 no fill.
            handler.a(sequence, code == 3 ? MideVexErrorCode.NOFILL : code == 2 ? MideVexErrorCode.NETWORK_ERROR : MideVexErrorCode.INTERNAL_ERROR, raw);
        }
        recycle();
    }

    /** A fullscreen ad was closed (or could not show): it is used up. */
    public final void onFullScreenClosed() {
        recycle();
    }

    private void onPaid(AdValue value) {
        // AdMob pays in micros; the price keeps revenue times 100000, so 1500 micros gives 150.
        priceInfo.ecpm = (int) (value.getValueMicros() / 10L);
        priceInfo.currency = value.getCurrencyCode();
        priceInfo.precisionType = value.getPrecisionType();
        priceInfo.unitName = getPlacementId();
        priceInfo.format = getAdsType().name;
        adCallbacks.postPaid(priceInfo);
    }

    @Override
    public final MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.ADMOB;
    }

    /** The network AdMob mediated the ad to; null when AdMob served it itself. */
    @Override
    public final MideVex$AdsProvider mediatedPlatform() {
        String adapter = adapterClassName == null ? "" : adapterClassName.toLowerCase(Locale.ROOT);
        if (adapter.isEmpty() || adapter.contains("admob")) {
            return null;
        }
        if (adapter.contains("facebook")) {
            return MideVex$AdsProvider.FACEBOOK;
        }
        if (adapter.contains("vungle") || adapter.contains("liftoff")) {
            return MideVex$AdsProvider.VUNGLE;
        }
        if (adapter.contains("applovin")) {
            return MideVex$AdsProvider.APPLOVIN;
        }
        return MideVex$AdsProvider.UNKNOWN;
    }

    @Override
    public final long getExpiryTime() {
        return expiresAtMillis;
    }

    @Override
    public final long getCreatedAtMillis() {
        return createdAtMillis;
    }

    @Override
    public final long getLoadedAtMillis() {
        return loadedAtMillis;
    }

    @Override
    public final void setCallback(AdCallback callback) {
        // A used-up ad takes no new listener.
        if (!finished) {
            adCallbacks.listener = callback;
        }
    }

    @Override
    public final void doRecycle() {
        release();
    }

    @Override
    public final void doShow(com.bumptech.glide.load.data.i_2 request) {
        applyParams(request);
    }

    /** Takes what the page load asked for (e.g. a banner offered as a fragment). */
    public abstract void applyParams(com.bumptech.glide.load.data.i_2 adPageParams);

    /** Drops the network's ad; the ad is used up. */
    public abstract void release();
}
