/*
 * Base for one ad network adapter owned by an AdManager. Subclasses decide whether an activity or
 * an intent belongs to them, load ads for a placement and name their provider. getParams looks up
 * that provider's settings in the manager. notifyNoFill reports a no-fill to any RTB offer for the
 * slot and then hands the failure to the request handler on the main looper through
 * RtbRequestTask.
 */
package app.midevex.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.ads.applovin.RtbOffer;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.rtb.BiddingSupport;

import java.util.HashMap;

public abstract class AdProvider {
    public final Application application;
    public final AdManager manager;

    public AdProvider(AdManager adManager) {
        this.application = adManager.application;
        this.manager = adManager;
    }

    public abstract boolean handleActivity(Activity activity);

    public abstract boolean handleIntent(Intent intent);

    public abstract boolean loadAd(MideVex$AdsType adsType, i_2 adLoader, MideVexProto.AdsPlacement adsPlacement, int i, c requestHandler);

    public abstract MideVex$AdsProvider getProvider();

    public final MideVexProto.AdsProviderParams getParams() {
        // Params are keyed by the provider enum's value field.
        return (MideVexProto.AdsProviderParams) this.manager.providerParams.get(getProvider().value);
    }

    public final void notifyNoFill(i_2 adLoader, int i, c requestHandler, MideVexErrorCode mideVexErrorCode) {
        // Only a slot with an RTB offer gets the no-fill notice, with price zero and no winning
        // provider.
        RtbOffer offer = adLoader.c(i);
        if (offer != null) {
            offer.notifyBidResult(this.application, BiddingSupport.BiddingResult.ADS_NO_FILL, 0, null);
        }
        HashMap hashMap = new HashMap();
        if (!TextUtils.isEmpty(null)) {
            hashMap.put("message", null);
        }
        // Posting through a new main-looper handler makes RtbRequestTask pass the slot, error code
        // and map to the request handler on the main thread after this method returns, even when
        // it is called from a worker thread.
        new Handler(Looper.getMainLooper()).post(new RtbRequestTask(this, requestHandler, i, mideVexErrorCode, hashMap));
    }

    public void onReset() {
    }
}
