/*
 * Fires the show event for an ad. The client listener call and the analytics event happen only the
 * first time per AdHelper, while logRecallPage is called on every AdEventReporter on every run.
 */
package app.midevex.manager;

import common.ContentBinding;

import analytics.AdEventReporter;

import adapi.AdBase;
import midevex.MideVex;

import java.util.ArrayList;

public final class AdShowTask extends AdEventTask {
    public final AdHelper handler;

    public AdShowTask(AdHelper adHelper) {
        super(null);
        this.handler = adHelper;
    }

    @Override
    public final void run() {
        AdHelper adHelper = this.handler;
        if (!adHelper.showSent) {
            if (adHelper.listener != null) {
                adHelper.listener.onAdShow();
            }
            adHelper.showSent = true;
            ContentBinding buildEvent = buildEvent("event_ad_show");
            AdEventLogger.fillEventParams(adHelper.ad, buildEvent);
            buildEvent.send();
        }
        // A null manager fails this instanceof check, so reporters are skipped.
        AdManager adManager = MideVex.manager;
        if (adManager instanceof AdManager) {
            AdBase ad2 = adHelper.ad;
            ArrayList arrayList;
            // The list is copied under its lock so reporters run outside it and changes to the
            // list cannot disturb the loop.
            synchronized (adManager.listeners) {
                arrayList = new ArrayList(adManager.listeners);
            }
            for (AdEventReporter adEventReporter : (ArrayList<AdEventReporter>) arrayList) {
                try {
                    adEventReporter.logRecallPage(ad2);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }
}
