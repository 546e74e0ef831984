/*
 * Runnable with two jobs selected by kind. Kind 0, created by AdProvider.notifyNoFill, only passes
 * a slot, error code and message map to the request handler. Kind 1 runs an RTB auction: it builds
 * a request with a random id, optional device location and the placement's RTB params, and sends
 * it to the provider's auction URL through ProtobufHttpClient. On failure it reports
 * INTERNAL_ERROR with a message; on success it reports the response for the slot and sends the
 * handler messages 9 and 7. The placement and extra fields hold different types depending on kind,
 * so run casts them.
 */
package app.midevex.manager;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.info.ProtobufHttpClient;
import ads.rtb.RtbProvider;

import com.blankj.utilcode.util.c;
import com.blankj.utilcode.util.h_2;
import com.bumptech.glide.load.data.i_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class RtbRequestTask implements Runnable {
    /**
     * An AdsPlacement for kind 1, a MideVexErrorCode for kind 0.
     */
    public final Object placement;
    public final c callback;
    public final int slot;
    public final AdProvider provider;
    /**
     * An i_2 loader for kind 1, a message HashMap for kind 0.
     */
    public final Object extra;
    public final int kind;

    /**
     * Kind 1 needs an RtbProvider, since run casts the provider to that type.
     */
    public RtbRequestTask(RtbProvider rtbProvider, MideVexProto.AdsPlacement adsPlacement, int i, i_2 adLoader, c requestHandler) {
        this.kind = 1;
        this.provider = rtbProvider;
        this.placement = adsPlacement;
        this.slot = i;
        this.extra = adLoader;
        this.callback = requestHandler;
    }

    public RtbRequestTask(AdProvider adProvider, c requestHandler, int i, MideVexErrorCode mideVexErrorCode, HashMap hashMap) {
        this.kind = 0;
        this.provider = adProvider;
        this.callback = requestHandler;
        this.slot = i;
        this.placement = mideVexErrorCode;
        this.extra = hashMap;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.a(this.slot, (MideVexErrorCode) this.placement, (Map) this.extra);
                return;
            default:
                HashMap hashMap = new HashMap();
                RTBProto.RTBRequest request = new RTBProto.RTBRequest();
                request.id = UUID.randomUUID().toString();
                AdProvider adProvider = this.provider;
                RtbProvider rtbProvider = (RtbProvider) adProvider;
                RTBProto.Geo geo = null;
                // Location is added only when fine location permission is granted;
                // checkSelfPermission returns 0 for granted.
                if (rtbProvider.manager.application.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Context context = rtbProvider.manager.application;
                    LocationManager locationManager = (LocationManager) context.getSystemService("location");
                    if (locationManager != null) {
                        // The passive provider returns the last known fix without starting a new
                        // one and may return null, in which case geo stays null.
                        Location lastKnownLocation = locationManager.getLastKnownLocation("passive");
                        if (lastKnownLocation != null) {
                            geo = new RTBProto.Geo();
                            // The country comes from the device locale as a three-letter ISO code,
                            // not from the position, so a US locale gives USA.
                            geo.country = context.getResources().getConfiguration().locale.getISO3Country();
                            // Coordinates are narrowed from double to float for the proto fields.
                            geo.lat = (float) lastKnownLocation.getLatitude();
                            geo.long_ = (float) lastKnownLocation.getLongitude();
                        }
                    }
                }
                request.geo = geo;
                request.params = ((MideVexProto.AdsPlacement) this.placement).getRtb().base;
                try {
                    RtbProvider rtbProvider2 = (RtbProvider) this.provider;
                    AdManager adManager = ((RtbProvider) this.provider).manager;
                    h_2 response = ProtobufHttpClient.requestWithApplication(adManager.application, rtbProvider2.rtbParams.auctionURL, request, RTBProto.RTBResponse.class);
                    // A nonzero c_3 counts as failure, and b is sent as the message text.
                    if (!(response.c_3 == 0)) {
                        hashMap.put("message", (String) response.b);
                        this.callback.a(this.slot, MideVexErrorCode.INTERNAL_ERROR, hashMap);
                    } else {
                        RTBProto.RTBResponse rtbResponse = (RTBProto.RTBResponse) ((MessageNano) response.d_3);
                        // The response is reported for the slot before any handler message is
                        // sent.
                        RtbProvider.reportResponse((RtbProvider) this.provider, this.slot, (i_2) this.extra);
                        RTBProto.RTBCatchAllPriceResponse catchAllPrice = rtbResponse.catchAllPrice;
                        if (catchAllPrice != null) {
                            // Message 9 carries the catch-all price response and is sent only when
                            // that response is present.
                            this.callback.obtainMessage(9, catchAllPrice).sendToTarget();
                        }
                        // Message 7 always follows on success, with the slot as arg1 and
                        // SKIPPED_BY_DYNAMIC_PLACEMENT as obj.
                        this.callback.obtainMessage(7, this.slot, 0, MideVexErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT).sendToTarget();
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    hashMap.put("message", th.getMessage());
                    this.callback.a(this.slot, MideVexErrorCode.INTERNAL_ERROR, hashMap);
                    return;
                }
        }
    }
}
