/*
 * Runs the interaction event (mode 0) or the dismiss event (any other mode) for an ad on behalf of
 * its AdHelper. Each branch calls the client listener and sends one analytics event only the first
 * time, using the helper's sent flags. Interaction also forwards the ad and the task's parameter
 * map to every registered AdEventReporter on every run, repeats included.
 */
package app.midevex.manager;

import common.ContentBinding;

import analytics.AdEventReporter;

import adapi.AdBase;
import midevex.MideVex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class AdInteractionTask extends AdEventTask {
    public final int mode;
    public final AdHelper handler;

    public AdInteractionTask(AdHelper adHelper, HashMap hashMap, int i) {
        super(hashMap);
        this.mode = i;
        this.handler = adHelper;
    }

    @Override
    public final void run() {
        int i = this.mode;
        Map map = this.params;
        AdHelper adHelper = this.handler;
        switch (i) {
            case 0:
                if (!adHelper.interactionSent) {
                    if (adHelper.listener != null) {
                        adHelper.listener.onAdInteraction();
                    }
                    adHelper.interactionSent = true;
                    ContentBinding buildEvent = buildEvent("event_ad_interaction");
                    AdEventLogger.fillEventParams(adHelper.ad, buildEvent);
                    buildEvent.send();
                }
                AdManager adManager = MideVex.manager;
                // A null manager fails this instanceof check, so reporters are skipped until the
                // manager exists.
                if (adManager instanceof AdManager) {
                    AdBase ad2 = adHelper.ad;
                    ArrayList arrayList;
                    synchronized (adManager.listeners) {
                        // The listener list is copied under its lock so reporters run outside the
                        // lock and a reporter that changes the list cannot disturb the loop.
                        arrayList = new ArrayList(adManager.listeners);
                    }
                    for (AdEventReporter adEventReporter : (ArrayList<AdEventReporter>) arrayList) {
                        try {
                            adEventReporter.trackAdAction(ad2, map);
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                    return;
                } else {
                    return;
                }
            // Dismiss does not notify reporters, and its parameter map is null when it comes from
            // AdHelper.postDismiss.
            default:
                if (!adHelper.dismissSent) {
                    if (adHelper.listener != null) {
                        adHelper.listener.onAdDismiss(adHelper.ad);
                    }
                    adHelper.dismissSent = true;
                    ContentBinding buildEvent2 = buildEvent("event_ad_dismiss");
                    AdEventLogger.fillEventParams(adHelper.ad, buildEvent2);
                    buildEvent2.send();
                    return;
                }
                return;
        }
    }
}
