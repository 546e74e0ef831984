package analytics;

import adapi.AdBase;

import app.midevex.manager.AdPriceInfo;

/**
 * A Runnable that passes one ad event to each of the {@link AdTracker} record steps in turn.
 * Any exception stops the remaining steps and is ignored.
 */
public final class AdReportTask implements Runnable {
  public final AdTracker context;

  public final AdBase ad;

  public final int eventType;

  public final AdPriceInfo adInfo;

  public AdReportTask(AdTracker source, AdBase ad, int type, AdPriceInfo info) {
    this.context = source;
    this.ad = ad;
    this.eventType = type;
    this.adInfo = info;
  }

  @Override
  public void run() {
    // The steps run in order. If one throws, the later steps for this event are skipped, so put
    // new steps after the ones they must not block.
    int eventType = this.eventType;
    AdBase ad = this.ad;
    AdTracker context = this.context;
    try {
      AdTracker.recordAdEvent(context, ad, eventType);
      AdTracker.reportAdEvent(context, ad, eventType, adInfo);
      AdTracker.logAdShowWithinHours(context, ad);
      AdTracker.checkMultiClickExit(context, ad, eventType);
      AdTracker.logSplashAdImpression(context, ad, eventType);
    } catch (Exception ignored) {
    }
  }
}
