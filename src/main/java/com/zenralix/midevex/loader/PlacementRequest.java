package com.zenralix.midevex.loader;

import adapi.AdBase;

import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.HashMap;
import java.util.Map;

/**
 * One placement of a page load's waterfall: where it stands (state), what it loaded or why it
 * did not. The sequence is its index in the page load's placement list.
 */
public final class PlacementRequest {
    public final AdsPageLoader pageLoader;
    public final int sequence;
    public final MideVexProto.AdsPlacement placement;
    public final MideVex$AdsProvider provider;
    public final long priorityKey;
    public AdsPageLoader.RequestState state;
    public MideVexErrorCode error;
    public Map rawErrors;
    public AdBase result;
    public boolean preloaded;
    public boolean dynamic;
    public long loadStartMs;
    public long loadEndMs;

    public PlacementRequest(AdsPageLoader pageLoader, int sequence, MideVexProto.AdsPlacement placement, MideVex$AdsProvider provider, long priorityKey) {
        this.pageLoader = pageLoader;
        this.sequence = sequence;
        this.placement = placement;
        this.provider = provider;
        this.priorityKey = priorityKey;
    }

    /** The placement has its ad (loaded, cached or bid); its result event is sent. */
    public void attachResult(AdBase ad) {
        result = ad;
        state = AdsPageLoader.RequestState.LOADED;
        loadEndMs = System.currentTimeMillis();
        pageLoader.createEvent("event_ad_placement_result", this).send();
    }

    /** The placement could not load; its result event carries the error. */
    public void fail(MideVexErrorCode code, HashMap extra) {
        state = AdsPageLoader.RequestState.SKIPPED;
        error = code;
        rawErrors = extra;
        loadEndMs = System.currentTimeMillis();
        pageLoader.createEvent("event_ad_placement_result", this).send();
    }
}
