/*
 * Runs an ad waterfall for one page. The constructor turns the configured placements into
 * PlacementRequests, grouped into priority levels. loadPage then works through those levels from
 * the highest down: it first takes matching ads from the cache and otherwise starts provider
 * loads. Bid offers arrive through handleBiddingOffer and are inserted as dynamic requests at a
 * computed priority key. Load failures and timeouts arrive through the static callbacks. When a
 * winner can be chosen, finishSelection hands it to the page's PageLoadHandler, or back to the
 * cache, and tells every losing ad and offer the result. All of these steps share
 * placementsByPriority, placementList, currentPriority and the biddingTimedOut flag, which ends
 * all further work once it is set.
 */
package com.zenralix.midevex.loader;

import common.ContentBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import adapi.AdBase;
import core.PageLoadHandler;

import com.blankj.utilcode.util.c;
import com.bumptech.glide.load.data.i_2;
import com.google.protobuf.nano.MessageNano;
import com.zenralix.midevex.MideVex$AdsProvider;
import com.zenralix.midevex.MideVex$AdsScope;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.internal.MideVexErrorCode;
import com.zenralix.midevex.proto.nano.RTBProto;
import com.zenralix.midevex.proto.nano.MideVexProto;
import com.zenralix.midevex.rtb.BiddingSupport;

import app.ads.applovin.RtbOffer;
import app.midevex.manager.AdRegistry;
import app.midevex.manager.AdEventLogger;
import app.midevex.manager.AdImpl;
import app.midevex.manager.AdManager;
import app.midevex.manager.AdProvider;
import ads.rtb.HandlerHolder;
import ads.rtb.RtbProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class AdsPageLoader {
    /**
     * Request states: PENDING before any load, LOADING while a provider load runs, LOADED requests
     * are the candidates finishSelection picks from, SELECTED marks the winner, and SKIPPED covers
     * failures, timeouts, sampling misses and requests passed over once a winner is picked.
     */
    public enum RequestState { PENDING, LOADING, LOADED, SELECTED, SKIPPED }

    /**
     * Shared by every loader and used only by the constructor's random rotation method.
     */
    public static final Random random = new Random(SystemClock.elapsedRealtime());
    public final AdManager sdk;
    public final c handler;
    public final MideVex$AdsType adsType;
    /**
     * Uses a descending comparator, so iteration and firstKey start at the highest priority.
     * higherKey moves to the next lower-priority level and lowerKey to the next higher one.
     */
    public final TreeMap<Long, List<PlacementRequest>> placementsByPriority;
    /**
     * Ads that lost to another ad during this load. finishSelection sends each one a lose
     * notification and returns it to the cache when that notification returns true.
     */
    public final HashSet<AdBase> losers;
    /**
     * Holds every request, static and dynamic, in creation order. A request's sequence equals its
     * index here, which the static callbacks rely on when they look a request up by id.
     */
    public final ArrayList<PlacementRequest> placementList;
    /**
     * Bid offers held back until the catch-all price answer arrives, then replayed in arrival
     * order.
     */
    public final ArrayList<BiddingOffer> pendingBids;
    public final i_2 pageRequest;
    /**
     * floorPriority is the key given to bids that rank below every configured level.
     */
    public long floorPriority;
    /**
     * ceilingPriority stands in for the higher neighbour when a bid is placed halfway above the
     * top level.
     */
    public long ceilingPriority;
    /**
     * A loaded bid priced below this waits for the catch-all price before it is placed.
     */
    public int minEcpm;
    /**
     * Holds the lowest level's key, because it is the last key in the descending map.
     */
    public long maxPriority;
    /**
     * Stays null until an answer arrives, and also stays null when no RTB loader exists.
     */
    public RTBProto.RTBCatchAllPriceResponse catchAllPrice;
    /**
     * Makes sure the catch-all price is requested at most once per load.
     */
    public boolean rtbRequested;
    public boolean loadDone = false;

    /**
     * Set once the page has a result or was cut short. After that, later load results and timeouts
     * are ignored, and late bid ads are told they lost.
     */
    public boolean biddingTimedOut = false;
    public long loadStartMs = 0;
    /**
     * Key of the level being loaded. Long.MIN_VALUE means no level is active, so
     * placementsByPriority.get returns null for it.
     */
    public long currentPriority = Long.MAX_VALUE;
    public boolean catchAllReceived;
    /**
     * The winner, set at most once, by finishSelection.
     */
    public PlacementRequest selectedRequest;

    public AdsPageLoader(AdManager sdk, MideVex$AdsType adsType, MideVexProto.AdsPage page) {
        this.sdk = sdk;
        this.adsType = adsType;
        handler = new c(this);
        losers = new HashSet<>();
        // The second argument is true when the ad type has APPLICATION scope.
        pageRequest = new i_2(sdk, adsType.scope == MideVex$AdsScope.APPLICATION);
        final HashMap<String, Object> params = pageRequest.a;
        // The page is stored in the request params, or an old entry is removed when none is given.
        if (page != null) {
            params.put("page", page);
        } else {
            params.remove("page");
        }
        placementsByPriority = new TreeMap<>(Collections.reverseOrder());
        placementList = new ArrayList<>();
        pendingBids = new ArrayList<>();
        final MideVexProto.AdsPlacement[] placements = pageRequest.b().placements;
        if (placements != null) {
            for (MideVexProto.AdsPlacement placement : placements) {
                // Placements whose provider value has no enum constant are dropped and get no
                // sequence.
                final MideVex$AdsProvider provider = MideVex$AdsProvider.valueOf(placement.base.provider);
                if (provider == null) {
                    continue;
                }
                if (placement.base.rotatedPlacementIds != null && placement.base.rotatedPlacementIds.length > 0) {
                    String placementId;
                    // Rotation method 0 picks by day of year, so the same id is used all day. For
                    // example, with 3 ids on day 45, 45 % 3 = 0 picks the first id. Any other
                    // method picks uniformly at random for each loader.
                    if (placement.base.rotationMethod == 0) {
                        placementId = placement.base.rotatedPlacementIds[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) % placement.base.rotatedPlacementIds.length];
                    } else {
                        placementId = placement.base.rotatedPlacementIds[random.nextInt(placement.base.rotatedPlacementIds.length)];
                    }
                    // work on a copy; the original placement is used if copying fails
                    try {
                        placement = MideVexProto.AdsPlacement.parseFrom(MessageNano.toByteArray(placement));
                    } catch (Throwable ignored) {
                    }
                    placement.base.placementId = placementId;
                }
                // the configured priority occupies the high 32 bits, leaving room for dynamic placements in between
                long priorityKey = ((long) placement.base.priority) << 32;
                // The sequence is the list size before the add, so it equals the request's index.
                // For example, priority 3 gives key 3<<32 = 12884901888.
                final PlacementRequest request = new PlacementRequest(this, placementList.size(), placement, provider, priorityKey);
                request.state = RequestState.PENDING;
                List<PlacementRequest> requests = placementsByPriority.get(priorityKey);
                if (requests == null) {
                    requests = new ArrayList<>();
                    placementsByPriority.put(priorityKey, requests);
                }
                requests.add(request);
                placementList.add(request);
            }
            // Drops empty groups and orders each level with PlacementComparator(0); later code
            // reads each level's first and last entries in this order.
            for (Iterator<Map.Entry<Long, List<PlacementRequest>>> it = placementsByPriority.entrySet().iterator(); it.hasNext(); ) {
                List<PlacementRequest> next = it.next().getValue();
                if (next.isEmpty()) {
                    it.remove();
                } else {
                    Collections.sort(next, new PlacementComparator(0));
                }
            }
            // With no usable placements, the bounds and minEcpm stay 0 and loadPage reports a
            // failure.
            if (placementsByPriority.isEmpty()) {
                return;
            }
            // For example, a top key of 5<<32 gives a ceiling of 6<<32. The min caps the step so
            // that the sum cannot pass Long.MAX_VALUE.
            ceilingPriority = placementsByPriority.firstKey() + Math.min(Long.MAX_VALUE - placementsByPriority.firstKey(), 0x100000000L);
            maxPriority = placementsByPriority.lastKey();
            floorPriority = maxPriority - Math.min(maxPriority - Long.MIN_VALUE, 0x100000000L);
            // lowerEntry in the descending map returns the level just above the lowest one.
            // minEcpm is therefore the ecpm of the last request of the second-lowest level. With a
            // single level it stays 0.
            if (placementsByPriority.size() > 1) {
                final List<PlacementRequest> placementRequests = placementsByPriority.lowerEntry(maxPriority).getValue();
                minEcpm = placementRequests.get(placementRequests.size() - 1).placement.base.ecpm;
            }
        }
    }

    /**
     * A timeoutMs of 0 only takes cached ads (peek). A positive value arms page-wide timeout
     * message 4, and a negative value runs without a page timeout. A PendingPageCallback registry
     * keyed by page name links a request that carries "callback" with one that does not.
     */
    public static void loadPage(AdsPageLoader loader, long timeoutMs) {
        final i_2 pageRequest = loader.pageRequest;
        final HashMap<String, Object> params = pageRequest.a;
        final c handler = loader.handler;
        final MideVex$AdsType adsType = loader.adsType;
        // When the params already hold "callback" and the timeout is nonzero, the first pending
        // callback for this page and ad type is taken out of the shared registry and served from
        // this request's params.
        if (params.containsKey("callback")) {
            if (timeoutMs != 0) {
                final String pageName = pageRequest.b().name;
                final Set<PendingPageCallback> callbacks = (Set<PendingPageCallback>) PendingPageCallback.pending.get(pageName);
                PendingPageCallback callback = null;
                if (callbacks != null) {
                    for (PendingPageCallback candidate : callbacks) {
                        if (candidate.adsType == adsType) {
                            callback = candidate;
                            break;
                        }
                    }
                    if (callback != null) {
                        callbacks.remove(callback);
                    }
                    // Empty sets are removed so that lookups by page name find no stale entries.
                    if (callbacks.isEmpty()) {
                        PendingPageCallback.pending.remove(pageName);
                    }
                }
                // Without a match, or with a timeoutMs of 0, execution falls through to an
                // ordinary load below.
                if (callback != null) {
                    final i_2 innerRequest = callback.pageRequest;
                    // These three values are read before the clear, which would otherwise erase
                    // them; they are put back so the callback keeps its own id and policy.
                    final UUID uuid = innerRequest.i();
                    final int policyVer = innerRequest.f();
                    final int policyGroup = innerRequest.e();
                    innerRequest.a.clear();
                    innerRequest.a.putAll(params);
                    innerRequest.a.put("uuid", uuid);
                    innerRequest.a.put("config_ver", policyVer);
                    innerRequest.a.put("config_group", policyGroup);
                    callback.pageLoadHandler = pageRequest.d();
                    final Handler h = callback.handler;
                    // Any earlier page-timeout message is dropped, and for a positive timeout a
                    // new one is scheduled from now.
                    h.removeMessages(4);
                    if (timeoutMs > 0) {
                        h.sendEmptyMessageDelayed(4, timeoutMs);
                    }
                    callback.deliverResult();
                    // Marking the loader done with currentPriority at Long.MIN_VALUE makes it
                    // ignore every later callback.
                    loader.biddingTimedOut = true;
                    loader.currentPriority = Long.MIN_VALUE;
                    return;
                }
            }
        } else {
            // Without a "callback" entry, a zero timeout is rejected and the result event explains
            // why.
            if (timeoutMs == 0) {
                loader.biddingTimedOut = true;
                loader.currentPriority = Long.MIN_VALUE;
                loader.sendResultEvent("Peeking is unsupported in preload mode");
                return;
            }
            final String pageName = pageRequest.b().name;
            final Set<PendingPageCallback> existing = (Set<PendingPageCallback>) PendingPageCallback.pending.get(pageName);
            // A second request for the same page and ad type, made while one is already
            // registered, is dropped without any event.
            if (existing != null) {
                for (PendingPageCallback callback : existing) {
                    if (callback.adsType == adsType) {
                        loader.biddingTimedOut = true;
                        loader.currentPriority = Long.MIN_VALUE;
                        return;
                    }
                }
            }
            Set<PendingPageCallback> callbacks = (Set<PendingPageCallback>) PendingPageCallback.pending.get(pageName);
            if (callbacks == null) {
                callbacks = new HashSet<>();
                PendingPageCallback.pending.put(pageName, callbacks);
            }
            // A new callback is registered under the page name and stored in params under
            // "callback".
            final PendingPageCallback callback = new PendingPageCallback(adsType, pageRequest, handler);
            callbacks.add(callback);
            params.put("callback", callback);
        }
        // Resets the done flag. The start time feeds canSelectNow's minimum wait and the load_time
        // field.
        loader.biddingTimedOut = false;
        loader.loadStartMs = SystemClock.elapsedRealtime();
        ContentBinding event = AdEventLogger.newEvent("event_ad_page_start");
        event.put(pageRequest.e(), "policy_group");
        event.put(pageRequest.f(), "policy_ver");
        event.put(pageRequest.i(), "id");
        event.put(adsType, "ad_type");
        event.put(pageRequest.b().name, "page_name");
        event.put(pageRequest.b().minWaitMS, "min_wait_msec");
        event.put(timeoutMs, "timeout_msec");
        event.put(loader.placementList.size(), "placements");
        // The params must hold Integer "width" and "height" entries, because these casts unbox
        // them.
        event.put(((Integer) params.get("width")).intValue(), "pref_width");
        event.put(((Integer) params.get("height")).intValue(), "pref_height");
        event.put(AdEventLogger.dateFormat.format(new Date()), "load_start");
        event.send();
        final TreeMap<Long, List<PlacementRequest>> placementsByPriority = loader.placementsByPriority;
        final AdManager sdk = loader.sdk;
        // With no placements, the handler gets onFailed at once and the result event records the
        // reason.
        if (placementsByPriority.isEmpty()) {
            pageRequest.b();
            sdk.notifyListeners();
            final PageLoadHandler pageLoadHandler1 = pageRequest.d();
            if (pageLoadHandler1 != null) {
                pageLoadHandler1.onFailed();
            }
            loader.sendResultEvent("No loadable AdsPlacement provided");
            return;
        }
        // When a() gives no context and k() is false, the ad type cannot load and the page fails
        // the same way.
        if ((pageRequest.a() == null) && !pageRequest.k()) {
            pageRequest.b();
            sdk.notifyListeners();
            final PageLoadHandler pageLoadHandler1 = pageRequest.d();
            if (pageLoadHandler1 != null) {
                pageLoadHandler1.onFailed();
            }
            loader.sendResultEvent("AdsType " + adsType + " requires ActivityScope, but not provided by caller");
            return;
        }
        // Peek mode loads nothing over the network. For example, with levels A above B: a request
        // in A with no usable cached ad becomes SKIPPED, the first request in B that has one
        // becomes SELECTED, and every request after it becomes SKIPPED.
        if (timeoutMs == 0) {
            loader.biddingTimedOut = true;
            loader.currentPriority = Long.MIN_VALUE;
            final PageLoadHandler pageLoadHandler1 = pageRequest.d();
            PlacementRequest selectedRequest = null;
            for (Map.Entry<Long, List<PlacementRequest>> entry : placementsByPriority.entrySet()) {
                for (final PlacementRequest request : entry.getValue()) {
                    if (selectedRequest == null) {
                        final AdBase ad = loader.takeCachedAd(request);
                        if (ad != null) {
                            request.preloaded = true;
                            request.attachResult(ad);
                            request.state = RequestState.SELECTED;
                            selectedRequest = request;
                        } else {
                            request.state = RequestState.SKIPPED;
                        }
                    } else {
                        request.state = RequestState.SKIPPED;
                    }
                }
            }
            pageRequest.b();
            sdk.notifyListeners();
            // As in finishSelection: without a handler, the taken ad goes back to the cache.
            if (pageLoadHandler1 != null) {
                if (selectedRequest != null) {
                    final AdBase ad = selectedRequest.result;
                    pageLoadHandler1.onLoaded(new d(pageRequest, handler, ad));
                } else {
                    pageLoadHandler1.onFailed();
                }
            } else if (selectedRequest != null) {
                sdk.trackLoadedAd(selectedRequest.result);
            }
            loader.sendResultEvent(null);
            return;
        }
        // Message 4 is the page-wide timeout.
        if (timeoutMs > 0) {
            final Handler h = handler;
            h.sendEmptyMessageDelayed(4, timeoutMs);
        }
        // Loading begins at the highest priority level.
        loader.currentPriority = placementsByPriority.firstKey();
        loader.loadCurrentLevel();
    }

    /**
     * requestId is a sequence. Out-of-range ids and requests already LOADED, SELECTED or SKIPPED
     * are ignored, so a repeated failure report logs nothing.
     */
    public static void onLoadFailed(AdsPageLoader loader, int requestId, MideVexErrorCode errorCode) {
        if (requestId < 0 || requestId >= loader.placementList.size()) {
            return;
        }
        final PlacementRequest request = loader.placementList.get(requestId);
        if (request.state != RequestState.LOADING && request.state != RequestState.PENDING) {
            return;
        }
        request.state = RequestState.SKIPPED;
        request.error = errorCode;
        request.pageLoader.createEvent("event_ad_placement_result", request).send();

        // A failure after the page finished is still recorded and logged, but it changes nothing
        // else.
        if (loader.biddingTimedOut) {
            return;
        }

        // Either a winner is picked now, or the waterfall moves down once the current level has
        // nothing pending or loading.
        if (loader.canSelectNow()) {
            loader.biddingTimedOut = true;
            loader.finishSelection();
        } else if (loader.isCurrentLevelExhausted()) {
            loader.advanceLevel();
        }
    }

    /**
     * Handles the per-placement timeout that loadCurrentLevel posts as message 3 with the sequence
     * as its argument. Only a request still LOADING on an unfinished page is failed.
     */
    public static void onLoadTimeout(AdsPageLoader loader, int requestId) {
        if (requestId < 0 || requestId >= loader.placementList.size()) {
            return;
        }
        final PlacementRequest request = loader.placementList.get(requestId);
        if (loader.biddingTimedOut || request.state != RequestState.LOADING) {
            return;
        }
        final String error = String.format(Locale.US, "AdsPlatform %1$s placement %2$s load timed out", request.provider, request.placement.base.placementId);
        HashMap<String, Object> extra = new HashMap<>();
        extra.put("message", error);
        request.fail(MideVexErrorCode.TIMEOUT, extra);
        if (loader.canSelectNow()) {
            loader.biddingTimedOut = true;
            loader.finishSelection();
        } else if (loader.isCurrentLevelExhausted()) {
            loader.advanceLevel();
        }
    }

    /**
     * Only the first answer counts. A null price still marks the answer received, so the deferred
     * bids are then placed by the flag-8 or floor rule.
     */
    public final void onCatchAllPrice(RTBProto.RTBCatchAllPriceResponse price) {
        if (!catchAllReceived) {
            catchAllReceived = true;
            catchAllPrice = price;
            for (BiddingOffer offer : pendingBids) {
                handleBiddingOffer(offer);
            }
            pendingBids.clear();
        }
    }

    /**
     * Turns a bid offer into a dynamic PlacementRequest at a computed priority key. If the offer
     * already has a loaded ad, it can also end the selection.
     */
    public final void handleBiddingOffer(BiddingOffer offer) {
        // A loaded bid below minEcpm is held back because the catch-all price decides whether it
        // ranks at or above the lowest level. Offers without a loaded ad are never held back.
        if (offer.result != null && !catchAllReceived && ((AdImpl) offer.result).getPrice() < minEcpm) {
            pendingBids.add(offer);
            requestRtbCatchAll();
            return;
        }
        if (offer.provider == null || offer.baseOffer == null) {
            return;
        }
        final RTBProto.BaseRTBOffer bid = offer.baseOffer;
        final AdBase offerResult = offer.result;
        // After the page has finished, a loaded bid ad is told it lost by timeout and goes to the
        // cache when that notification returns true.
        if (biddingTimedOut) {
            Objects.toString(pageRequest.i());
            if (offerResult != null) {
                if (((AdImpl) offerResult).notifyBidResult(BiddingSupport.BiddingResult.BIDDING_TIMEOUT, null)) {
                    sdk.trackLoadedAd(offerResult);
                }
            }
            return;
        }
        // The key stays 0 when there are no static levels.
        long priorityKey = 0;
        if (!placementsByPriority.isEmpty()) {
            boolean rewardedFound = false;
            // Walks the levels from the highest, stopping before the lowest one. M is the ecpm of
            // the level's first request and N that of its last. For example, a bid that beats
            // M*maxMargin at level 2<<32, under level 3<<32, gets 2<<32 + ((3<<32) - (2<<32))/2 =
            // 2<<32 + 2^31, halfway between the two levels.
            for (Map.Entry<Long, List<PlacementRequest>> entry : placementsByPriority.entrySet()) {
                final long curPriority = entry.getKey();
                if (curPriority == maxPriority) {
                    break;
                }
                List<PlacementRequest> reqList = entry.getValue();
                int M = reqList.get(0).placement.base.ecpm;
                int N = reqList.get(reqList.size() - 1).placement.base.ecpm;
                if (bid.price > M * bid.maxMargin) { // halfway above this level
                    priorityKey = curPriority + ((curPriority == placementsByPriority.firstKey() ? ceilingPriority : placementsByPriority.lowerKey(curPriority)) - curPriority) / 2;
                    rewardedFound = true;
                } else if (bid.price >= N * bid.minMargin) { // joins this level
                    priorityKey = curPriority;
                    rewardedFound = true;
                }
                if (rewardedFound) {
                    break;
                }
            }
            // Bids not placed above the lowest level are ranked against the catch-all price: above
            // highestPrice*maxMargin they go halfway over the lowest level, above
            // lowestPrice*minMargin they join it, and otherwise they get floorPriority.
            if (!rewardedFound && catchAllPrice != null) {
                if (bid.price > catchAllPrice.highestPrice * bid.maxMargin) { // halfway above the lowest level
                    priorityKey = maxPriority + ((maxPriority == placementsByPriority.firstKey() ? ceilingPriority : placementsByPriority.lowerKey(maxPriority)) - maxPriority) / 2;
                } else if (bid.price > catchAllPrice.lowestPrice * bid.minMargin) { // joins the lowest level
                    priorityKey = maxPriority;
                } else {
                    priorityKey = floorPriority;
                }
            } else if (!rewardedFound) {
                // Without a catch-all price, flag 8 alone lifts the bid halfway above the lowest
                // level.
                if ((bid.flags & 8) != 0) {
                    priorityKey = maxPriority + ((maxPriority == placementsByPriority.firstKey() ? ceilingPriority : placementsByPriority.lowerKey(maxPriority)) - maxPriority) / 2;
                } else {
                    priorityKey = floorPriority;
                }
            }
        }
        final MideVexProto.AdsPlacement placement = bid.placement;
        // The offer's placement is changed in place. Its priority becomes the key's high 32 bits,
        // so a halfway key of 2<<32 + 2^31 is logged as priority 2.
        placement.base.priority = (int) (priorityKey >> 32);
        // Dynamic requests also take their index as sequence, and each level is re-sorted with
        // PlacementComparator(2) after the insert.
        final PlacementRequest request = new PlacementRequest(this, placementList.size(), placement, offer.provider, priorityKey);
        request.state = RequestState.PENDING;
        request.dynamic = true;
        List<PlacementRequest> requests = placementsByPriority.get(priorityKey);
        if (requests == null) {
            requests = new ArrayList<>();
            placementsByPriority.put(priorityKey, requests);
        }
        requests.add(request);
        placementList.add(request);
        Collections.sort(requests, new PlacementComparator(2));

        // flag 1 skips every pending static placement of this provider, flag 2 only those at or below the new priority
        if (bid.flags != 0) {
            for (PlacementRequest pr : placementList) {
                if (pr.state != RequestState.PENDING || pr.placement.base.provider != offer.provider.value || pr.dynamic) {
                    continue;
                }
                if ((bid.flags & 1) != 0) {
                    final AdsPageLoader pageLoader = pr.pageLoader;
                    pr.state = RequestState.SKIPPED;
                    pr.error = MideVexErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT;
                    final ContentBinding event = pageLoader.createEvent("event_ad_placement_result", pr);
                    event.send();
                } else if ((bid.flags & 2) != 0) {
                    if (pr.priorityKey <= priorityKey) {
                        final AdsPageLoader pageLoader = pr.pageLoader;
                        pr.state = RequestState.SKIPPED;
                        pr.error = MideVexErrorCode.SKIPPED_BY_DYNAMIC_PLACEMENT;
                        final ContentBinding event = pageLoader.createEvent("event_ad_placement_result", pr);
                        event.send();
                    }
                }
            }
        }
        // An offer that already carries a loaded ad competes with any cached ad for the new
        // request. On a price tie the offer's ad wins and the cached ad is recycled.
        if (offerResult != null) {
            AdBase chosen = offerResult;
            final AdBase result = takeCachedAd(request);
            if (result != null) {
                if (((AdImpl) result).getPrice() <= ((AdImpl) offerResult).getPrice()) {
                    ((AdImpl) result).notifyBidResult(BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, offerResult);
                    ((AdImpl) result).recycle();
                } else {
                    losers.add(offerResult);
                    chosen = result;
                }
            }
            // A key at or above the level being loaded joins the running selection. For a lower
            // key, the ad is logged and handed to the cache, and the request keeps no result.
            if (priorityKey >= currentPriority) {
                request.attachResult(chosen);
                if (canSelectNow()) {
                    biddingTimedOut = true;
                    finishSelection();
                }
            } else {
                final ContentBinding event = request.pageLoader.createEvent("event_ad_placement_result", request);
                event.send();
                sdk.trackLoadedAd(chosen);
            }
        }
    }

    /**
     * Asks the RTB provider, once, for the catch-all price of the lowest level's placement ids;
     * the answer comes back through handler. Without an RTB loader, onCatchAllPrice(null) runs at
     * once and replays the deferred bids.
     */
    public final void requestRtbCatchAll() {
        if (rtbRequested) {
            return;
        }
        rtbRequested = true;
        final RtbProvider loader = (RtbProvider) sdk.loaders.get(MideVex$AdsProvider.RTB);
        if (loader != null) {
            List<PlacementRequest> requests = placementsByPriority.get(maxPriority);
            String[] placementIds = new String[requests.size()];
            for (int i = 0; i < requests.size(); i++) {
                placementIds[i] = requests.get(i).placement.base.placementId;
            }
            loader.fetchCatchAllPrice(pageRequest.b().name, placementIds, new HandlerHolder(handler));
        } else {
            onCatchAllPrice(null);
        }
    }

    /**
     * Scans the levels from the highest down to the current one; lower levels are never checked. A
     * loaded or selected static request at the current level ends the wait, but higher levels are
     * scanned first. So a bid still loading half a level above blocks selection even when a static
     * ad at the current level is loaded.
     */
    public final boolean isWaitingForHigher() {
        for (Map.Entry<Long, List<PlacementRequest>> entry : placementsByPriority.entrySet()) {
            if (entry.getKey() < currentPriority) {
                break;
            } else if (entry.getKey() == currentPriority) {
                for (PlacementRequest request : entry.getValue()) {
                    if (!request.dynamic && (request.state == RequestState.LOADED || request.state == RequestState.SELECTED)) {
                        return false;
                    }
                }
            }
            for (PlacementRequest request : entry.getValue()) {
                if (request.dynamic) {
                    if (request.state == RequestState.LOADED || request.state == RequestState.SELECTED) {
                        return false;
                    } else if (request.state == RequestState.PENDING || request.state == RequestState.LOADING) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * A missing level counts as exhausted. Otherwise the level is exhausted only when nothing in
     * it is pending or loading and no higher dynamic request is outstanding.
     */
    public final boolean isCurrentLevelExhausted() {
        if (isWaitingForHigher()) {
            return false;
        }
        final List<PlacementRequest> requests = placementsByPriority.get(currentPriority);
        if (requests == null) {
            return true;
        }
        for (PlacementRequest request : requests) {
            if (request.state == RequestState.PENDING || request.state == RequestState.LOADING) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the current level's states are compared here. When no level is active, selection is
     * allowed as soon as nothing higher is pending.
     */
    public final boolean canSelectNow() {
        if (isWaitingForHigher()) {
            return false;
        }
        final List<PlacementRequest> requests = placementsByPriority.get(currentPriority);
        if (requests == null || requests.isEmpty()) {
            return true;
        }
        int maxEcpm4Pending = -1;
        int maxEcpm4Loading = -1;
        int maxEcpm4Loaded = -1;
        for (PlacementRequest request : requests) {
            final MideVexProto.AdsPlacement placement = request.placement;
            if (request.state == RequestState.PENDING) {
                maxEcpm4Pending = Math.max(maxEcpm4Pending, placement.base.ecpm);
            } else if (request.state == RequestState.LOADING) {
                maxEcpm4Loading = Math.max(maxEcpm4Loading, placement.base.ecpm);
            } else if (request.state == RequestState.LOADED) {
                maxEcpm4Loaded = Math.max(maxEcpm4Loaded, placement.base.ecpm);
            }
        }
        // Before minWaitMS has passed, a loaded ad wins only if its ecpm is at least that of every
        // pending and loading request; -1 stands for a state that is absent. For example, loaded
        // 40 against loading 60 gives false until minWaitMS passes, then true.
        final long diff = SystemClock.elapsedRealtime() - loadStartMs;
        if (diff >= pageRequest.b().minWaitMS) {
            return maxEcpm4Loaded >= 0;
        }
        return maxEcpm4Loaded >= 0 && maxEcpm4Loaded >= maxEcpm4Pending && maxEcpm4Loaded >= maxEcpm4Loading;
    }

    /**
     * Uses the first SELECTED request for the placement fields. extraInfo is recorded only when
     * nothing was selected.
     */
    public final void sendResultEvent(String extraInfo) {
        PlacementRequest selected = null;
        for (int i = 0; i < placementList.size(); i++) {
            if (placementList.get(i).state == RequestState.SELECTED) {
                selected = placementList.get(i);
                break;
            }
        }
        final ContentBinding event = createEvent("event_ad_page_result", selected);
        event.put(placementList.size(), "placements");
        event.put(SystemClock.elapsedRealtime() - loadStartMs, "load_time");
        if (selected == null) {
            event.put(Boolean.FALSE, "waterfall_result");
            if (extraInfo != null) {
                event.put(extraInfo, "extra_info");
            }
        }
        event.send();
    }

    /**
     * The winner is the first LOADED request with a result, in priority order across all levels.
     * Remaining PENDING requests become SKIPPED, and LOADING ones keep their state.
     */
    public final void finishSelection() {
        for (Map.Entry<Long, List<PlacementRequest>> entry : placementsByPriority.entrySet()) {
            for (PlacementRequest request : entry.getValue()) {
                if (selectedRequest == null && request.result != null && request.state == RequestState.LOADED) {
                    selectedRequest = request;
                    request.state = RequestState.SELECTED;
                } else if (request.state == RequestState.PENDING) {
                    request.state = RequestState.SKIPPED;
                    continue;
                }
            }
        }
        if (selectedRequest != null) {
            final RtbOffer offer = ((AdImpl) selectedRequest.result).biddingResult;
            // The loop below skips this offer, so it is notified only once.
            if (offer != null && offer.bidListener != null) {
                offer.bidListener.onLoaded();
            }
        }
        sendResultEvent(null);
        final i_2 pageRequest1 = pageRequest;
        pageRequest1.b();
        sdk.notifyListeners();
        final PageLoadHandler pageLoadHandler = pageRequest1.d();
        // Without a page handler, the winning ad is handed to the cache instead.
        if (pageLoadHandler != null) {
            if (selectedRequest != null) {
                final AdBase result = selectedRequest.result;
                pageLoadHandler.onLoaded(new d(pageRequest1, handler, result));
            } else {
                pageLoadHandler.onFailed();
            }
        } else if (selectedRequest != null && selectedRequest.result != null) {
            sdk.trackLoadedAd(selectedRequest.result);
        }

        // Each other ad with a result is told it lost to the winner, and goes back to the cache
        // when that notification returns true, unless it came from the cache. Offers stored per
        // sequence are settled too: the winner's offer gets onLoaded unless it was already
        // notified above, and the others get the winner's price and provider, or 0 and null when
        // nothing won.
        for (Map.Entry<Long, List<PlacementRequest>> entry : placementsByPriority.entrySet()) {
            for (PlacementRequest request : entry.getValue()) {
                if (request != selectedRequest && request.result != null) {
                    if (((AdImpl) request.result).notifyBidResult(BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, selectedRequest != null ? selectedRequest.result : null) && !request.preloaded) {
                        sdk.trackLoadedAd(request.result);
                    }
                }
                final RtbOffer offer = pageRequest1.c(request.sequence);
                if (offer != null) {
                    if (request == selectedRequest) {
                        if (offer.bidListener != null && offer != ((AdImpl) selectedRequest.result).biddingResult) {
                            offer.bidListener.onLoaded();
                        }
                    } else {
                        if (selectedRequest == null) {
                            offer.notifyBidResult(sdk.application, BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, 0, null);
                        } else {
                            offer.notifyBidResult(sdk.application, BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, ((AdImpl) selectedRequest.result).getPrice(), selectedRequest.result.getProvider());
                        }
                    }
                }
            }
        }

        // Ads collected as losers during the load are settled the same way, then the set is
        // emptied.
        for (AdBase ad : losers) {
            if (((AdImpl) ad).notifyBidResult(BiddingSupport.BiddingResult.LOSE_TO_HIGHER_BIDS, selectedRequest != null ? selectedRequest.result : null)) {
                sdk.trackLoadedAd(ad);
            }
        }
        losers.clear();
    }

    /**
     * The registry nests provider, then placement id, then context, down to a list; the most
     * recently added ad is taken from the end of that list. The context is the application when
     * k() is true and a() otherwise.
     */
    public final AdBase takeCachedAd(PlacementRequest request) {
        final Context context = pageRequest.k() ? sdk.application : pageRequest.a();
        final MideVex$AdsProvider provider = request.provider;
        final String placementId = request.placement.base.placementId;
        final AdRegistry dispatcher = sdk.adDispatcher;
        final Map byPlacement = (Map) dispatcher.registry.get(provider);
        Map byContext;
        List ads;
        AdBase result;
        if (byPlacement != null && (byContext = (Map) byPlacement.get(placementId)) != null && (ads = (List) byContext.get(context)) != null) {
            if (ads.isEmpty()) {
                result = null;
            } else {
                result = (AdBase) ads.remove(ads.size() - 1);
            }
            if (result != null) {
                final AdImpl ad = (AdImpl) result;
                final Context adContext = ad.context;
                // An activity-bound ad is dropped from that activity's set in cache, and the set
                // must exist. Any other ad is dropped from activeAds.
                if (adContext instanceof Activity) {
                    final HashMap activityAds = dispatcher.cache;
                    final Set set = (Set) activityAds.get(adContext);
                    set.remove(result);
                    if (set.isEmpty()) {
                        activityAds.remove(adContext);
                    }
                } else {
                    dispatcher.activeAds.remove(result);
                }
                // An expired ad is recycled and treated as not found.
                if (ad.isExpired()) {
                    ad.recycle();
                    result = null;
                }
            }
            // Empty maps are removed from the bottom up so that no empty entries stay behind.
            if (ads.isEmpty()) {
                byContext.remove(context);
                if (byContext.isEmpty()) {
                    byPlacement.remove(placementId);
                    if (byPlacement.isEmpty()) {
                        dispatcher.registry.remove(provider);
                    }
                }
            }
        } else {
            result = null;
        }
        if (result == null) {
            return null;
        }
        // a cached ad is only used when it beats the bid offered for this placement
        final RtbOffer offer = (RtbOffer) pageRequest.a.get(String.format(Locale.ROOT, "bidding_support_%d", Integer.valueOf(request.sequence)));
        // Without an offer the threshold is -Float.MAX_VALUE, which the int cast turns into
        // Integer.MIN_VALUE. With an offer of 12.7 the cast gives 12, so a cached ad priced 12
        // goes to losers and one priced 13 is returned.
        float price = -Float.MAX_VALUE;
        if (offer != null) {
            price = ((RTBProto.AppLovinRTBOffer) offer.offer).base.price;
        }
        if (((AdImpl) result).getPrice() <= (int) price) {
            losers.add(result);
            result = null;
        }
        return result;
    }

    public final void loadCurrentLevel() {
        final List<PlacementRequest> requests = placementsByPriority.get(currentPriority);
        // First pass: cached ads can end the selection here, before any network load.
        for (PlacementRequest request : requests) {
            if (request.state == RequestState.SKIPPED) {
                continue;
            }
            final AdBase cached = takeCachedAd(request);
            if (cached != null) {
                request.preloaded = true;
                request.attachResult(cached);
                if (canSelectNow()) {
                    biddingTimedOut = true;
                    finishSelection();
                    return;
                }
            }
        }
        ArrayList<PlacementRequest> toLoad = new ArrayList<>();
        HashMap<MideVex$AdsProvider, List<PlacementRequest>> candidates = new HashMap<>();
        Random rnd = new Random();
        // Requests without a result and with loadMode 0 are grouped by provider. Any other
        // loadMode is a percentage chance: nextInt(100)+1 lies in 1..100, so 30 loads about 30% of
        // the time and 100 or more always loads. A miss is skipped with MISS_HIT.
        for (PlacementRequest request : requests) {
            if (request.state == RequestState.SKIPPED || request.result != null) {
                continue;
            }
            if (request.placement.base.loadMode == 0) {
                List<PlacementRequest> sameProvider = candidates.get(request.provider);
                if (sameProvider == null) {
                    sameProvider = new ArrayList<>();
                    candidates.put(request.provider, sameProvider);
                }
                sameProvider.add(request);
            } else {
                boolean ok = rnd.nextInt(100) + 1 <= request.placement.base.loadMode;
                if (ok) {
                    toLoad.add(request);
                } else {
                    final AdsPageLoader pageLoader = request.pageLoader;
                    request.state = RequestState.SKIPPED;
                    request.error = MideVexErrorCode.MISS_HIT;
                    pageLoader.createEvent("event_ad_placement_result", request).send();
                }
            }
        }
        // only one randomly chosen placement per provider is loaded
        for (Map.Entry<MideVex$AdsProvider, List<PlacementRequest>> e : candidates.entrySet()) {
            List<PlacementRequest> list = e.getValue();
            int which = rnd.nextInt(list.size());
            for (int i = 0; i < list.size(); i++) {
                final PlacementRequest pr = list.get(i);
                if (i == which) {
                    toLoad.add(pr);
                } else {
                    final AdsPageLoader pageLoader = pr.pageLoader;
                    pr.state = RequestState.SKIPPED;
                    pr.error = MideVexErrorCode.MISS_HIT;
                    pageLoader.createEvent("event_ad_placement_result", pr).send();
                }
            }
        }

        // The chosen loads are started in PlacementComparator(1) order.
        Collections.sort(toLoad, new PlacementComparator(1));

        boolean started = false;
        for (PlacementRequest request : toLoad) {
            boolean succ = false;
            if (request.result == null) {
                request.state = RequestState.LOADING;
                request.loadStartMs = System.currentTimeMillis();
                final MideVexProto.AdsPlacement placement = request.placement;
                final String placementId = placement.base.placementId;
                final AdProvider adSource = (AdProvider) sdk.loaders.get(request.provider);
                if (adSource == null) {
                    final String error = String.format(Locale.US, "Specified AdsPlatform %1$s is not supported", request.provider);
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("message", error);
                    request.fail(MideVexErrorCode.INTERNAL_ERROR, extra);
                } else {
                    // An accepted load gets timeout message 3 carrying its sequence when timeOutMS
                    // > 0. A refused or unsupported load fails with INTERNAL_ERROR, and any bid
                    // offer for that sequence gets OTHER_FAILURE.
                    if (adSource.loadAd(adsType, pageRequest, request.placement, request.sequence, handler)) {
                        succ = true;
                        if (placement.base.timeOutMS > 0) {
                            final Handler h = handler;
                            h.sendMessageDelayed(h.obtainMessage(3, request.sequence, 0), placement.base.timeOutMS);
                        }
                    } else {
                        final String error = String.format(Locale.ROOT, "AdsPlatform %1$s has problem loading AdsType %2$s placement %3$s", request.provider, adsType, placementId);
                        HashMap<String, Object> extra = new HashMap<>();
                        extra.put("message", error);
                        request.fail(MideVexErrorCode.INTERNAL_ERROR, extra);
                    }
                }
                if (!succ) {
                    RtbOffer offer = pageRequest.c(request.sequence);
                    if (offer != null) {
                        offer.notifyBidResult(sdk.application, BiddingSupport.BiddingResult.OTHER_FAILURE, 0, null);
                    }
                }
            }
            if (succ) {
                started = true;
            }
        }
        // If nothing could start, the waterfall moves down at once. Otherwise it waits for the
        // load callbacks.
        if (canSelectNow()) {
            biddingTimedOut = true;
            finishSelection();
        } else if (!started) {
            advanceLevel();
        }
    }

    /**
     * Moves to the next lower-priority level and loads it. This can recurse through
     * loadCurrentLevel while levels start nothing. Past the last level, selection finishes unless
     * a dynamic request above is still outstanding.
     */
    public final void advanceLevel() {
        Long nextPriority = placementsByPriority.higherKey(currentPriority);
        if (nextPriority != null) {
            currentPriority = nextPriority;
            loadCurrentLevel();
        } else {
            currentPriority = Long.MIN_VALUE;
            if (!isWaitingForHigher()) {
                biddingTimedOut = true;
                finishSelection();
            }
        }
    }

    /**
     * Every event carries the page id, policy, ad type and page fields. A request adds its
     * placement, timing, state, result and error fields.
     */
    public final ContentBinding createEvent(String id, PlacementRequest request) {
        final ContentBinding binding = AdEventLogger.newEvent(id);
        binding.put(pageRequest.i(), "id");
        binding.put(pageRequest.e(), "policy_group");
        binding.put(pageRequest.f(), "policy_ver");
        binding.put(adsType, "ad_type");
        binding.put(pageRequest.b().name, "page_name");
        binding.put(pageRequest.b().minWaitMS, "min_wait_msec");
        if (request != null) {
            final MideVex$AdsProvider provider = request.provider;
            if (provider != null) {
                if (sdk.loaders.get(provider) != null) {
                    if (!TextUtils.isEmpty("")) {
                        binding.put("", "platform_ver");
                    }
                }
            }
            binding.put(request.dynamic, "dynamic");
            binding.put(request.sequence, "sequence");
            binding.put(provider, "ad_provider");
            final MideVexProto.AdsPlacement placement = request.placement;
            binding.put(placement.base.placementId, "placement");
            binding.put(placement.base.priority, "priority");
            binding.put(placement.base.ecpm, "ecpm");
            binding.put(placement.base.timeOutMS, "timeout_msec");
            binding.put(AdEventLogger.dateFormat.format(new Date(request.loadStartMs)), "load_start");
            if (request.loadEndMs > 0) {
                binding.put(AdEventLogger.dateFormat.format(new Date(request.loadEndMs)), "load_end");
            }
            binding.put(request.state, "state");
            if (request.result != null) {
                binding.put(request.result.mediatedPlatform(), "mediated_provider");
                binding.put(Boolean.TRUE, "waterfall_result");
                binding.put(request.preloaded, "from_cache");
                // For example, 90500 ms left gives 90; an expired ad logs 0.
                binding.put((int) (Math.max(0L, request.result.getExpiryTime() - SystemClock.elapsedRealtime()) / 1000L), "ttl_sec");
                if (request.result instanceof AdImpl) {
                    ((AdImpl) request.result).fillEventParams(binding);
                }
            }
            if (request.error != null) {
                binding.put(request.error.value, "error_code");
                if (request.rawErrors != null) {
                    // raw error entries are logged with the "raw_error_" key prefix
                    ((List) binding.prefixes).add("raw_error_");
                    binding.prefix = binding.buildPrefix();
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) request.rawErrors).entrySet()) {
                        binding.put(e.getValue(), e.getKey());
                    }
                    // Pops the prefix again so that later fields on this binding are not prefixed.
                    if (!((List) binding.prefixes).isEmpty()) {
                        final List prefixes = (List) binding.prefixes;
                        prefixes.remove(prefixes.size() - 1);
                        binding.prefix = binding.buildPrefix();
                    }
                }
            }
        }
        return binding;
    }

}
