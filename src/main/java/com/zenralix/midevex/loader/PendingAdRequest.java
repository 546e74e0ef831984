package com.zenralix.midevex.loader;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;

/**
 * A load a provider parked until its SDK is ready; replayed then with the same arguments.
 */
public final class PendingAdRequest {
    public final MideVex$AdsType adsType;
    public final i_2 uuid;
    public final MideVexProto.AdsPlacement placement;
    public final int index;
    public final c callback;

    public PendingAdRequest(MideVex$AdsType adsType, i_2 uuid, MideVexProto.AdsPlacement placement, int index, c callback) {
        this.adsType = adsType;
        this.uuid = uuid;
        this.placement = placement;
        this.index = index;
        this.callback = callback;
    }
}
