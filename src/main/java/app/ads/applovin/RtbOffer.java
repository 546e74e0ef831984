/*
 * Holds an AppLovin RTB offer and reports the result of a bidding round to an optional
 * RtbCallback.
 */
package app.ads.applovin;

import android.content.Context;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.rtb.BiddingSupport;

import rtb.RtbCallback;

public final class RtbOffer {
    /**
     * Typed as Object. It holds the AppLovinRTBOffer that the constructor receives.
     */
    public final Object offer;
    /**
     * The constructor leaves this null, and callers assign it directly.
     */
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
        // A won bid calls onLoaded, any other result onFailed. Without a listener nothing happens.
        if (bidListener != null) {
            if (result == BiddingSupport.BiddingResult.WIN) {
                bidListener.onLoaded();
            } else {
                bidListener.onFailed();
            }
        }
    }

}
