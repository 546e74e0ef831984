package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ThreadPoolExecutor;

import com.global.ads.internal.PendingTrigger;
import com.global.ads.internal.PrefChangeListener;
import com.global.ads.internal.SceneScheduler;

import java.util.ArrayList;

import com.ralrobex.similarphoto.PhotoCallback;
import com.ralrobex.similarphoto.SimilarPhotoMgr;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.loader.AdsPageLoader;
import com.zenralix.midevex.loader.BiddingOffer;
import com.zenralix.midevex.loader.PlacementRequest;
import com.zenralix.midevex.proto.nano.RTBProto;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import adapi.AdBase;
import app.midevex.manager.AdImpl;
import app.midevex.manager.AdManager;
import app.midevex.manager.AdRegistry;
import app.midevex.manager.ProviderKey;

import thinkingdata.device.ThinkingDataSync;
import u5.PrefFactory;

/**
 * The app's message handler for several owners (not AndroidUtilCode); type picks the owner's
 * branch. Type 3: the scene scheduler ({@link SceneScheduler}); message 1 dispatches the trigger
 * that waited for its min_delay, 2 drops a scene that waited longer than its delay_max for the
 * network, 4 checks whether the first remote config has come, 5 checks the screen-on duration
 * again. Type 1: the similar-photo manager ({@link SimilarPhotoMgr}); message 1 hands the groups to
 * its callbacks, 2 (no media access) hands them an empty list, 4 rescans after a MediaStore change.
 * Type 5: the event uploader ({@link ThinkingDataSync}); message 1 sends the stored events
 * now, message 2 is the periodic pass that sends them and comes back after 30 s.
 * Type 0: the waterfall of one ad page load ({@link AdsPageLoader}); message 1 brings a loaded ad
 * (arg1 the placement's sequence), 3 is a placement's timeout, 4 the page's, 6 a bid, 7 a failed
 * placement (obj the error code), 8 asks for the catch-all prices, 9 brings them.
 * Type 6: the cache of loaded ads ({@link AdRegistry}); message 1 drops the ads of a provider no
 * longer configured, 2 those of a placement no longer in any page, 3 is the sweep of expired ads.
 * Type 7: the ad manager ({@link AdManager}); message 1 brings ads configuration bytes to apply, 3
 * drops a pending callback that timed out.
 */
public final class c extends Handler {
    public final Object owner;
    public final int type;

    public c(Object owner, Looper looper, int type) {
        super(looper);
        this.owner = owner;
        this.type = type;
    }

    public c(AdsPageLoader owner) {
        this(owner, Looper.getMainLooper(), 0);
    }

    /** Type 0: the placement of this sequence failed to load, with the network's own error. */
    public void a(int sequence, MideVexErrorCode code, Map rawErrors) {
        post(() -> {
            AdsPageLoader loader = (AdsPageLoader) owner;
            if (sequence >= 0 && sequence < loader.placementList.size()) {
                loader.placementList.get(sequence).rawErrors = rawErrors;
            }
            AdsPageLoader.onLoadFailed(loader, sequence, code);
        });
    }

    /** Type 0: a network bids for a placement on the client, so the catch-all prices are wanted. */
    public void b() {
        sendEmptyMessage(8);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (type) {
            case 1: {
                SimilarPhotoMgr manager = (SimilarPhotoMgr) owner;
                if (msg.what == 1 || msg.what == 2) {
                    ArrayList<Object> groups = msg.what == 1 ? (ArrayList<Object>) msg.obj : new ArrayList<Object>();
                    for (PhotoCallback callback : new ArrayList<PhotoCallback>(manager.callbacks)) {
                        callback.onScanSuccess(groups);
                    }
                } else if (msg.what == 4) {
                    manager.handleScanMessage(msg);
                }
                break;
            }
            case 3: {
                SceneScheduler scheduler = (SceneScheduler) owner;
                switch (msg.what) {
                    case 1: {
                        PendingTrigger pending = scheduler.pendingTrigger;
                        scheduler.pendingTrigger = null;
                        if (pending != null) {
                            scheduler.dispatchScene(pending);
                        }
                        break;
                    }
                    case 2:
                        scheduler.pendingShows.remove((String) msg.obj);
                        if (scheduler.pendingShows.isEmpty() && scheduler.networkListening) {
                            scheduler.networkListening = false;
                            scheduler.context.unregisterReceiver(scheduler.networkReceiver);
                        }
                        break;
                    case 4: {
                        // The listeners that wait for the config stop waiting once a remote version is there.
                        app.preferences.PrefsStorage storage = PrefFactory.get(scheduler.context);
                        if (storage.getVersion() > 0L) {
                            ArrayList<Object> waiting;
                            synchronized (storage.listeners) {
                                waiting = new ArrayList<Object>(storage.listeners);
                            }
                            for (Object listener : waiting) {
                                if (listener instanceof PrefChangeListener) {
                                    ((PrefChangeListener) listener).onStorageChanged();
                                }
                            }
                        }
                        break;
                    }
                    case 5:
                        scheduler.scheduleScreenOn();
                        break;
                    default:
                        break;
                }
                break;
            }
            case 5: {
                ThinkingDataSync sync = (ThinkingDataSync) owner;
                if (msg.what == 1 || msg.what == 2) {
                    ((ThreadPoolExecutor) sync.executor).execute((Runnable) sync.retryTask);
                }
                if (msg.what == 2) {
                    removeMessages(2);
                    sendEmptyMessageDelayed(2, 30000L);
                }
                break;
            }
            case 0:
                handlePageLoad((AdsPageLoader) owner, msg);
                break;
            case 6:
                handleRegistry((AdRegistry) owner, msg);
                break;
            case 7: {
                AdManager manager = (AdManager) owner;
                if (msg.what == 1) {
                    midevex.MideVex.apply(manager, (byte[]) msg.obj);
                } else if (msg.what == 3) {
                    manager.pendingCallbacks.remove(msg.obj);
                }
                break;
            }
            default:
                super.handleMessage(msg);
        }
    }

    private static void handlePageLoad(AdsPageLoader loader, Message msg) {
        switch (msg.what) {
            case 1: {
                AdBase ad = (AdBase) msg.obj;
                int sequence = msg.arg1;
                PlacementRequest request = sequence >= 0 && sequence < loader.placementList.size() ? loader.placementList.get(sequence) : null;
                // An ad that comes after its placement timed out, or after the page chose, is kept
                // in the cache for the next load.
                if (request == null || request.state != AdsPageLoader.RequestState.LOADING || loader.biddingTimedOut) {
                    loader.sdk.trackLoadedAd(ad);
                    return;
                }
                request.attachResult(ad);
                if (loader.canSelectNow()) {
                    loader.biddingTimedOut = true;
                    loader.finishSelection();
                } else if (loader.isCurrentLevelExhausted()) {
                    loader.advanceLevel();
                }
                break;
            }
            case 3:
                AdsPageLoader.onLoadTimeout(loader, msg.arg1);
                break;
            case 4:
                // The page's time is up: the best ad loaded so far is chosen, or none.
                if (!loader.biddingTimedOut) {
                    loader.biddingTimedOut = true;
                    loader.finishSelection();
                }
                break;
            case 6:
                loader.handleBiddingOffer((BiddingOffer) msg.obj);
                break;
            case 7:
                AdsPageLoader.onLoadFailed(loader, msg.arg1, (MideVexErrorCode) msg.obj);
                break;
            case 8:
                loader.requestRtbCatchAll();
                break;
            case 9:
                loader.onCatchAllPrice((RTBProto.RTBCatchAllPriceResponse) msg.obj);
                break;
            default:
                break;
        }
    }

    private static void handleRegistry(AdRegistry registry, Message msg) {
        switch (msg.what) {
            case 1: {
                Map byPlacement = (Map) registry.registry.remove((MideVex$AdsProvider) msg.obj);
                if (byPlacement != null) {
                    for (Object byContext : byPlacement.values()) {
                        destroyAll(registry, (Map) byContext);
                    }
                }
                break;
            }
            case 2: {
                ProviderKey key = (ProviderKey) msg.obj;
                Map byPlacement = (Map) registry.registry.get(key.provider);
                if (byPlacement != null) {
                    Map byContext = (Map) byPlacement.remove(key.key);
                    if (byContext != null) {
                        destroyAll(registry, byContext);
                    }
                    if (byPlacement.isEmpty()) {
                        registry.registry.remove(key.provider);
                    }
                }
                break;
            }
            case 3: {
                boolean left = false;
                for (Iterator providers = registry.registry.values().iterator(); providers.hasNext(); ) {
                    Map byPlacement = (Map) providers.next();
                    for (Iterator placements = byPlacement.values().iterator(); placements.hasNext(); ) {
                        Map byContext = (Map) placements.next();
                        for (Iterator contexts = byContext.values().iterator(); contexts.hasNext(); ) {
                            List ads = (List) contexts.next();
                            for (Iterator it = ads.iterator(); it.hasNext(); ) {
                                AdImpl ad = (AdImpl) it.next();
                                if (ad.isExpired()) {
                                    it.remove();
                                    unindex(registry, ad);
                                    ad.recycle();
                                }
                            }
                            if (ads.isEmpty()) {
                                contexts.remove();
                            } else {
                                left = true;
                            }
                        }
                        if (byContext.isEmpty()) {
                            placements.remove();
                        }
                    }
                    if (byPlacement.isEmpty()) {
                        providers.remove();
                    }
                }
                if (left) {
                    registry.handler.sendEmptyMessageDelayed(3, TimeUnit.MINUTES.toMillis(1L));
                }
                break;
            }
            default:
                break;
        }
    }

    private static void destroyAll(AdRegistry registry, Map byContext) {
        for (Object ads : byContext.values()) {
            for (Object ad : (List) ads) {
                unindex(registry, (AdBase) ad);
                ((AdImpl) ad).recycle();
            }
        }
    }

    // Drops the ad from the registry's per-activity and application indexes.
    private static void unindex(AdRegistry registry, AdBase ad) {
        Object context = ((AdImpl) ad).context;
        Set set = (Set) registry.cache.get(context);
        if (set != null) {
            set.remove(ad);
            if (set.isEmpty()) {
                registry.cache.remove(context);
            }
        }
        registry.activeAds.remove(ad);
    }
}
