package com.zenralix.midevex.loader;

import adapi.AdBase;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.proto.nano.RTBProto;

/**
 * A bid for a page load: the network, its offer (price, margins, placement, flags) and, when the
 * network bid with an ad already loaded, that ad.
 */
public final class BiddingOffer {
    public final MideVex$AdsProvider provider;
    public final RTBProto.BaseRTBOffer baseOffer;
    public final AdBase result;

    public BiddingOffer(MideVex$AdsProvider provider, RTBProto.BaseRTBOffer baseOffer, AdBase result) {
        this.provider = provider;
        this.baseOffer = baseOffer;
        this.result = result;
    }
}
