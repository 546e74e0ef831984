/*
 * Bidding-based ad provider that stays inactive until RTB params exist, starts one RtbRequestTask
 * thread per load, and serves catch-all price ranges. Price lookups check the shared cache first.
 * Misses are queued on a per-key SerialWorker that runs PriceRequestTask items in order, and each
 * worker drops itself from responseWorkers when its queue drains. onReset rereads the params and
 * the cache URL.
 */
package ads.rtb;

import common.ContentBinding;

import android.app.Activity;
import android.content.Intent;

import app.midevex.manager.AdEventLogger;
import app.midevex.manager.AdManager;
import app.midevex.manager.AdProvider;
import app.midevex.manager.RtbRequestTask;

import com.bumptech.glide.load.data.i_2;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.proto.nano.MideVexProto;

import storage.FileLockGuard;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RtbProvider extends AdProvider {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new com.applovin.impl.communicator.a_2(2));
    public final FileLockGuard cache;
    /**
     * Maps each key to its live SerialWorker; this map's monitor also guards each worker's final
     * emptiness check.
     */
    public final HashMap responseWorkers = new HashMap<>();
    /**
     * Null means RTB is unconfigured, which makes loadAd decline and leaves the cache URL null.
     */
    public MideVexProto.RTBProviderParams rtbParams = getParams().getRtb();

    public RtbProvider(AdManager manager) {
        super(manager);
        cache = new FileLockGuard(24, manager.application, rtbParams == null ? null : rtbParams.catchAllPriceURL);
    }

    @Override
    public boolean handleIntent(Intent intent) {
        return false;
    }

    @Override
    public boolean handleActivity(Activity activity) {
        return false;
    }

    @Override
    public MideVex$AdsProvider getProvider() {
        return MideVex$AdsProvider.RTB;
    }

    @Override
    public void onReset() {
        rtbParams = getParams().getRtb();
        cache.url = rtbParams == null ? null : rtbParams.catchAllPriceURL;
    }

    /**
     * Returns true as soon as the request thread starts, before any result exists. Returns false
     * when the RTB params or the placement's RTB section are absent.
     */
    @Override
    public boolean loadAd(MideVex$AdsType adsType, i_2 adLoader, MideVexProto.AdsPlacement adsPlacement, int priority, com.blankj.utilcode.util.c handler) {
        if (rtbParams == null) {
            return false;
        }
        if (adsPlacement.getRtb() == null) {
            return false;
        }
        new Thread(new RtbRequestTask(this, adsPlacement, priority, adLoader, handler)).start();
        return true;
    }

    /**
     * A cache hit is answered synchronously on the caller's thread; otherwise the reply comes
     * later from the key's worker, and both arrive as message 9.
     */
    public void fetchCatchAllPrice(String key, String[] placements, HandlerHolder handlerHolder) {
        FileLockGuard cache = this.cache;

        RTBProto.RTBCatchAllPriceResponse response = cache.getCached(key);
        if (response != null) {
            handlerHolder.handler.obtainMessage(9, response).sendToTarget();
            return;
        }
        // One worker thread per key runs the queued price requests in order
        synchronized (responseWorkers) {
            SerialWorker worker = (SerialWorker) responseWorkers.get(key);
            // Lookup, creation and offer share the lock that SerialWorker holds when it removes
            // itself, so a task never lands on a worker that is exiting; a missing entry gets a
            // fresh worker.
            if (worker == null) {
                worker = new SerialWorker(this, "CatchAllPrice-" + key, key);
                worker.start();
                responseWorkers.put(key, worker);
            }
            PriceRequestTask task = new PriceRequestTask(this, key, placements, handlerHolder);
            worker.tasks.offer(task);
        }
    }

    public static void reportResponse(RtbProvider provider, int sequence, i_2 adLoader) {
        ContentBinding contentBinding = AdEventLogger.newEvent("event_rtb_response");
        contentBinding.put(adLoader.e(), "policy_group");
        contentBinding.put(adLoader.f(), "policy_ver");
        contentBinding.put(adLoader.i(), "id");
        contentBinding.put(adLoader.b().name, "page_name");
        contentBinding.put(sequence, "sequence");
        contentBinding.send();
    }
}
