/*
 * Requests an AdMob query-info signal for a Unity ad format and routes the outcome to a listener.
 * collectSignal builds an ad request, picks the matching AdMob format and starts
 * QueryInfo.generate with a callback. collectDefaultSignal does the same using a per-format
 * default key in place of a caller-supplied ad unit id.
 */
package app.unityads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import kotlin.text.h_2;

import app.bridge.QueryInfoBridge;
import app.listener.SignalListener;
import app.query.QueryInfoCallback;
import app.signals.AdController;
import app.wrapper.Wrapper;

public final class AdMobQueryInfoSignals extends AdController {
    public AdMobQueryInfoSignals(Wrapper provider) {
        this.provider = provider;
    }

    @Override
    public final void collectSignal(final Context context, final String adUnitId, final UnityAdFormat adFormat, final h_2 view, final SignalListener signalCallback) {
        Wrapper wrapper = this.provider;

        AdRequest.Builder builder = new AdRequest.Builder();
        // The request agent comes from the wrapped object held by the provider given to the
        // constructor.
        builder.setRequestAgent(wrapper.wrapped.requestAgent);
        Bundle extras = new Bundle();
        // The extras bundle is registered under AdMobAdapter, so it travels to that adapter as its
        // network extras.
        extras.putString("query_info_type", "requester_type_5");
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

        AdRequest request = builder.build();

        // The callback carries the ad unit id, a bridge built from the view and the listener with
        // null in its middle slot, and the literal 1.
        final QueryInfoCallback queryInfoAdCallback = new QueryInfoCallback(adUnitId, new QueryInfoBridge(view, null, signalCallback), 1);
        AdFormat queryFormat;
        // Only BANNER and REWARDED have their own mapping; every other Unity format, including any
        // added later, is requested as INTERSTITIAL.
        switch (adFormat) {
            case BANNER:
                queryFormat = AdFormat.BANNER;
                break;

            case REWARDED:
                queryFormat = AdFormat.REWARDED;
                break;

            default:
                queryFormat = AdFormat.INTERSTITIAL;
                break;
        }
        QueryInfo.generate(context, queryFormat, request, queryInfoAdCallback);
    }

    @Override
    public final void collectDefaultSignal(Context context, UnityAdFormat adFormat, h_2 signalsCallback, SignalListener view) {
        // The h_2 argument is passed on as the view and the SignalListener argument as the
        // listener, whatever their parameter names here suggest.
        collectSignal(context, AdController.defaultKeyFor(adFormat), adFormat, signalsCallback, view);
    }

    public final Wrapper provider;
}
