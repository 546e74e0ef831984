package app.ads.applovin;

import android.content.Context;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.rtb.BiddingSupport;

import rtb.RtbCallback;

/**
 * Holds an AppLovin RTB offer. The bid result is passed to bidListener only.
 */
public final class RtbOffer {
    public final Object offer;
    public RtbCallback bidListener;

    public RtbOffer(RTBProto.AppLovinRTBOffer offer) {
        MideVex$AdsProvider provider = MideVex$AdsProvider.RTB;
        this.offer = offer;
    }

    public void notifyBidResult(
            Context context,
            BiddingSupport.BiddingResult result,
            int payloadPrice,
            MideVex$AdsProvider winProvider) {
        // Every result calls onLoaded, whatever the result or winner. Without a listener nothing
        // happens.
        if (bidListener != null) {
            bidListener.onLoaded();
        }
    }

}
