/*
 * Sends the paid analytics event for an ad once per AdHelper and forwards the price info to every
 * AdEventReporter on each run. Unlike show, interaction and dismiss, it makes no client listener
 * call.
 */
package app.midevex.manager;

import common.ContentBinding;

import analytics.AdEventReporter;

import adapi.AdBase;
import midevex.MideVex;

import java.util.ArrayList;

public final class AdPaidTask extends AdEventTask {
    public final AdHelper handler;
    public final AdPriceInfo priceInfo;

    public AdPaidTask(AdHelper adHelper, AdPriceInfo adPriceInfo) {
        // No parameter map, so buildEvent copies no extra fields.
        super(null);
        this.handler = adHelper;
        this.priceInfo = adPriceInfo;
    }

    @Override
    public final void run() {
        AdHelper adHelper = this.handler;
        if (!adHelper.paidSent) {
            adHelper.paidSent = true;
            ContentBinding buildEvent = buildEvent("event_ad_paid");
            AdEventLogger.fillEventParams(adHelper.ad, buildEvent);
            buildEvent.send();
        }
        AdManager adManager = MideVex.manager;
        if (adManager instanceof AdManager) {
            AdBase ad2 = adHelper.ad;
            AdPriceInfo adPriceInfo = this.priceInfo;
            ArrayList arrayList;
            // The list is copied under its lock so reporters run outside it.
            synchronized (adManager.listeners) {
                arrayList = new ArrayList(adManager.listeners);
            }
            for (AdEventReporter adEventReporter : (ArrayList<AdEventReporter>) arrayList) {
                try {
                    adEventReporter.logPaidRevenue(ad2, adPriceInfo);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        }
    }
}
