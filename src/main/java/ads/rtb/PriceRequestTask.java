/*
 * Resolves a catch-all price range for one key on a worker thread. A cached response is used if
 * present; otherwise the placements are sent as a protobuf request to the cache's URL. Only
 * successful replies are cached, and failures yield a fallback range. The result is then sent as
 * message 9 through the holder's handler.
 */
package ads.rtb;

import android.app.Application;

import app.info.ProtobufHttpClient;

import com.blankj.utilcode.util.h_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.RTBProto;

import storage.FileLockGuard;

public final class PriceRequestTask implements Runnable {

    public final HandlerHolder callback;
    public final String key;
    public final RtbProvider owner;
    public final String[] placements;

    public PriceRequestTask(RtbProvider owner, String key, String[] placements, HandlerHolder callback) {
        this.owner = owner;
        this.key = key;
        this.placements = placements;
        this.callback = callback;
    }

    @Override
    public final void run() {
        RtbProvider owner = this.owner;
        FileLockGuard cache = owner.cache;
        // Checked again here because an earlier task queued for the same key may have filled the
        // cache after fetchCatchAllPrice missed it.
        RTBProto.RTBCatchAllPriceResponse response = cache.getCached(key);
        if (response == null) {
            RTBProto.RTBCatchAllPriceRequest request = new RTBProto.RTBCatchAllPriceRequest();
            request.placements = placements;
            try {
                h_2 result = ProtobufHttpClient.requestWithApplication((Application) cache.application, (String) cache.url, request, RTBProto.RTBCatchAllPriceResponse.class);
                // A zero c_3 counts as success, and d_3 becomes the response.
                if ((result.c_3 == 0 ? 1 : 0) != 0) {
                    cache.putCached(key, (RTBProto.RTBCatchAllPriceResponse) (MessageNano) result.d_3);
                    response = (RTBProto.RTBCatchAllPriceResponse) (MessageNano) result.d_3;
                } else {
                    // Unbounded price range when the server reports an error
                    response = new RTBProto.RTBCatchAllPriceResponse();
                    response.lowestPrice = 0.0f;
                    response.highestPrice = Float.MAX_VALUE;
                }
            } catch (Throwable e) {
                e.printStackTrace();
                response = new RTBProto.RTBCatchAllPriceResponse();
                response.lowestPrice = 0.0f;
                response.highestPrice = Float.MAX_VALUE;
            }
        }
        callback.handler.obtainMessage(9, response).sendToTarget();
    }
}
