/*
 * Records ad events in the shared AdTracker, forwards paid and recall-page events to Firebase and
 * Facebook analytics, and decides whether ads should be blocked. The logging methods first call
 * AdTracker.submitReport with an event code (1 for clicks, 3 for reward verification, 2 for paid
 * events, 0 for recall-page events). They then pick analytics channels from bits of the
 * ad_paid_log_channel preference. checkBanStatus reads limits from the tracker's preferences,
 * counts earlier records in the adsRecord table through tracker.queryInt, and answers through a
 * BanCallback. Several reads cast the tracker's prefs to ProtoSharedPreferences, so prefs must be
 * that type.
 */
package analytics;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import adapi.AdBase;
import ads.BanCallback;

import app.info.AppContext;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import app.midevex.manager.AdImpl;
import app.midevex.manager.AdPriceInfo;

import com.zennorel.boost.junkcleaner.tracker.AppAdTracker;
import com.facebook.appevents.l_2;
import com.facebook.k_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenralix.midevex.MideVex$AdsType;
import com.zenralix.midevex.proto.nano.MideVexProto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;

/**
 * Reports ad events to the {@link AdTracker} and to Firebase / Facebook analytics,
 * and checks whether ads are currently blocked by a VPN or by the configured limits.
 */
public final class AdEventReporter {
  /**
   * Holds the prefs, app and query helpers that every method reads; the constructor stores an
   * AppAdTracker here, so that type is an AdTracker.
   */
  public final AdTracker context;

  public AdEventReporter(AppAdTracker source) {
    this.context = source;
  }

  /**
   * Reward-video events with a value map are sorted by the "action" entry, lowercased with
   * Locale.ROOT so the match does not depend on the device language. "onAdClick" becomes
   * "onadclick" and submits event 1, "reward_verify" submits event 3, and an action containing
   * both submits both. A missing or non-String action submits nothing. Any other ad type, or a
   * null map, always submits event 1.
   */
  public void trackAdAction(AdBase base, Map values) {
    if (base.getAdsType() == MideVex$AdsType.REWARD_VIDEO && values != null) {
      Object object = values.get("action");
      String string;
      if (object instanceof String) string = ((String) object).toLowerCase(Locale.ROOT);
      else string = null;
      if (string != null && string.contains("click"))
        AdTracker.submitReport(context, base, 1, null);
      if (string != null && string.contains("reward_verify"))
        AdTracker.submitReport(context, base, 3, null);
    } else AdTracker.submitReport(context, base, 1, null);
  }

  /**
   * Calls {@code onBlocked} with the reason when a VPN or one of the configured limits
   * blocks ads, otherwise {@code onAllowed}.
   */
  public void checkBanStatus(BanCallback callback) {
    // Checks run in a fixed order and the first one that trips stops the rest, so the reason holds
    // a single message: VPN, device ban, show count, click count, click-through rate, then
    // repeated clicks. The VPN check depends only on vpn_ban, and every later check needs enabled
    // to be true.
    AdTracker tracker = this.context;
    if (tracker.prefs.getBoolean("vpn_ban", false)) {
      ConnectivityManager connectivityManager =
          (ConnectivityManager) tracker.app.getSystemService("connectivity");
      Network network = connectivityManager.getActiveNetwork();
      boolean isVpnActive = false;
      if (network != null) {
        NetworkCapabilities networkCapabilities =
            connectivityManager.getNetworkCapabilities(network);
        // Transport 4 is NetworkCapabilities.TRANSPORT_VPN; only the active network is inspected,
        // and a null network or null capabilities counts as no VPN.
        if (networkCapabilities != null && networkCapabilities.hasTransport(4)) isVpnActive = true;
      }
      if (isVpnActive) {
        callback.onBlocked("vpn connected");
        return;
      }
    }
    StringBuilder builder = new StringBuilder();
    SharedPreferences sharedPrefs = tracker.prefs;
    boolean stillShouldPass = false;
    if (sharedPrefs.getBoolean("enabled", false)) {
      if (sharedPrefs.getBoolean("device_ban", false)) {
        builder.append("permanent banned");
        stillShouldPass = true;
      } else {
        // Each numeric limit defaults to 0, and a value of 0 or less turns that check off without
        // querying the database.
        int limit = sharedPrefs.getInt("ad_show_limit", 0);
        boolean halt = false;
        if (limit > 0) {
          int[] defaultAdTypesToCount =
              new int[] {
                MideVex$AdsType.SPLASH.value,
                MideVex$AdsType.REWARD_VIDEO.value,
                MideVex$AdsType.FULLSCREEN_VIDEO.value,
                MideVex$AdsType.NATIVE_EXPRESS.value,
                MideVex$AdsType.DRAW_EXPRESS.value,
                MideVex$AdsType.INTERSTITIAL_EXPRESS.value,
                MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                MideVex$AdsType.BANNER_EXPRESS.value
              };
          int[] adTypesToCount =
              ((ProtoSharedPreferences) sharedPrefs)
                  .getIntArray("ad_show_limit_ad_types", defaultAdTypesToCount);
          // A null or empty type list skips the check, which also keeps the IN clause from being
          // empty.
          if (adTypesToCount != null && adTypesToCount.length != 0) {
            long[] timeRange = AdTracker.last24Hours();
            // Counts distinct uuid values, so several matching records that share a uuid count
            // once; the event is bound through a single ? mark.
            String string =
                String.format(
                    "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN ? AND ?)",
                    AdTracker.placeholders(adTypesToCount.length), "?");
            // The arguments must follow the order of the ? marks: one per ad type, then event code
            // 0, then the start and end of the window from last24Hours.
            ArrayList arrayList = new ArrayList();
            for (int num : adTypesToCount) arrayList.add(String.valueOf(num));
            arrayList.add(String.valueOf(0));
            arrayList.add(String.valueOf(timeRange[0]));
            arrayList.add(String.valueOf(timeRange[1]));
            // Blocks once the count reaches the limit, not only when it passes it: with a limit of
            // 5, the fifth distinct uuid already blocks.
            if (tracker.queryInt(string, (String[]) arrayList.toArray(new String[0])) >= limit) {
              halt = true;
            }
          }
        }
        if (halt) {
          builder.append("ad show count exceeds limit");
          stillShouldPass = true;
        } else {
          // Same query shape as the show limit, but it counts event 1 records against
          // ad_click_limit and its own type list.
          int limit2 = sharedPrefs.getInt("ad_click_limit", 0);
          boolean halt2 = false;
          if (limit2 > 0) {
            int[] adTypesToCount2 =
                new int[] {
                  MideVex$AdsType.SPLASH.value,
                  MideVex$AdsType.REWARD_VIDEO.value,
                  MideVex$AdsType.FULLSCREEN_VIDEO.value,
                  MideVex$AdsType.NATIVE_EXPRESS.value,
                  MideVex$AdsType.DRAW_EXPRESS.value,
                  MideVex$AdsType.INTERSTITIAL_EXPRESS.value,
                  MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                  MideVex$AdsType.BANNER_EXPRESS.value
                };
            int[] adTypesToCount1 =
                ((ProtoSharedPreferences) sharedPrefs)
                    .getIntArray("ad_click_limit_ad_types", adTypesToCount2);
            if (adTypesToCount1 != null && adTypesToCount1.length != 0) {
              long[] timeRange = AdTracker.last24Hours();
              String string =
                  String.format(
                      "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN ? AND ?)",
                      AdTracker.placeholders(adTypesToCount1.length), "?");
              ArrayList arrayList = new ArrayList();
              for (int num : adTypesToCount1) arrayList.add(String.valueOf(num));
              arrayList.add(String.valueOf(1));
              arrayList.add(String.valueOf(timeRange[0]));
              arrayList.add(String.valueOf(timeRange[1]));
              if (tracker.queryInt(string, (String[]) arrayList.toArray(new String[0])) >= limit2) {
                halt2 = true;
              }
            }
          }
          if (halt2) {
            builder.append("ad click count exceeds limit");
            stillShouldPass = true;
          } else {
            // The rate check needs both a percentage limit and a minimum show count above 0, and
            // by default it covers a narrower set of four ad types.
            int limit3 = sharedPrefs.getInt("high_ctr_limit", 0);
            int limit4 = sharedPrefs.getInt("high_ctr_show_count", 0);
            boolean halt3 = false;
            if (limit3 > 0 && limit4 > 0) {
              int[] adTypesToCount3 =
                  new int[] {
                    MideVex$AdsType.REWARD_VIDEO.value,
                    MideVex$AdsType.FULLSCREEN_VIDEO.value,
                    MideVex$AdsType.INTERSTITIAL_EXPRESS.value,
                    MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS.value
                  };
              int[] adTypesToCount2 =
                  ((ProtoSharedPreferences) sharedPrefs)
                      .getIntArray("high_ctr_ad_types", adTypesToCount3);
              if (adTypesToCount2 != null && adTypesToCount2.length != 0) {
                long[] timeRange = AdTracker.last24Hours();
                String string =
                    String.format(
                        "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN ? AND ?)",
                        AdTracker.placeholders(adTypesToCount2.length), "?");
                ArrayList arrayList = new ArrayList();
                for (int num : adTypesToCount2) arrayList.add(String.valueOf(num));
                arrayList.add(String.valueOf(0));
                arrayList.add(String.valueOf(timeRange[0]));
                arrayList.add(String.valueOf(timeRange[1]));
                int queryNumberResult =
                    tracker.queryInt(string, (String[]) arrayList.toArray(new String[0]));
                // Shows must reach high_ctr_show_count before the rate is judged; because that
                // limit is above 0, the divisor below is at least 1.
                if (queryNumberResult >= limit4) {
                  // The list is rebuilt with event code 1, so the same SQL string now counts
                  // clicks over the same types and window.
                  arrayList.clear();
                  for (int num : adTypesToCount2) arrayList.add(String.valueOf(num));
                  arrayList.add(String.valueOf(1));
                  arrayList.add(String.valueOf(timeRange[0]));
                  arrayList.add(String.valueOf(timeRange[1]));
                  // Truncated integer percentage of clicks per show: 3 clicks over 40 shows gives
                  // 300 / 40 = 7, which blocks when high_ctr_limit is 7 or lower.
                  if (tracker.queryInt(string, (String[]) arrayList.toArray(new String[0]))
                              * 100
                              / queryNumberResult
                          >= limit3) {
                    halt3 = true;
                  }
                }
              }
            }
            if (halt3) {
              builder.append("ad ctr exceeds limit");
              stillShouldPass = true;
            } else {
              // Repeated clicks are judged by two limits, clicks per uuid and the number of such
              // uuids, and both must be above 0.
              int limit5 = sharedPrefs.getInt("ad_multi_click_limit", 0);
              int limit6 = sharedPrefs.getInt("ad_multi_click_show_count", 0);
              boolean halt4 = false;
              if (limit5 > 0 && limit6 > 0) {
                int[] adTypesToCount2 =
                    new int[] {
                      MideVex$AdsType.REWARD_VIDEO.value,
                      MideVex$AdsType.FULLSCREEN_VIDEO.value,
                      MideVex$AdsType.INTERSTITIAL_EXPRESS.value,
                      MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                      MideVex$AdsType.NATIVE_EXPRESS.value,
                      MideVex$AdsType.BANNER_EXPRESS.value
                    };
                int[] adTypesToCount22 =
                    ((ProtoSharedPreferences) sharedPrefs)
                        .getIntArray("multi_click_ad_types", adTypesToCount2);
                if (adTypesToCount22 != null && adTypesToCount22.length != 0) {
                  long[] timeRange = AdTracker.last24Hours();
                  // The inner query groups event 1 records in the window by uuid, and the outer
                  // one counts groups with at least ad_multi_click_limit records. Event, window
                  // and limit are formatted into the text, so only the ad types are bound as
                  // arguments. With limits 3 and 2, two uuids clicked three or more times each
                  // block ads.
                  String string =
                      String.format(
                          "SELECT COUNT(*) from (SELECT COUNT(uuid) as count FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN %s AND %s GROUP BY uuid ORDER BY count DESC) WHERE count >= %s",
                          AdTracker.placeholders(adTypesToCount22.length),
                          1,
                          timeRange[0],
                          timeRange[1],
                          limit5);
                  ArrayList arrayList = new ArrayList();
                  for (int num : adTypesToCount22) arrayList.add(String.valueOf(num));
                  if (tracker.queryInt(string, (String[]) arrayList.toArray(new String[0]))
                      >= limit6) {
                    halt4 = true;
                  }
                }
              }
              if (halt4) {
                builder.append("ad multi click exceeds limit");
                stillShouldPass = true;
              }
            }
          }
        }
      }
    }
    // stillShouldPass is set only where a reason was appended, so onBlocked receives the one
    // message built above.
    if (stillShouldPass) callback.onBlocked(builder.toString());
    else callback.onAllowed();
  }

  /**
   * Submits event 2 before any analytics work, so the tracker gets it even when no channel is
   * enabled. The Firebase part needs only the Firebase class and a non-null provider; the channel
   * bits decide just the extra ad_impression event. The Facebook part needs bit 2 of
   * ad_paid_log_channel. info is read only inside these branches.
   */
  public void logPaidRevenue(AdBase ad, AdPriceInfo info) {
    boolean isFirebaseAvailable;
    AdTracker tracker = this.context;
    AdTracker.submitReport(tracker, ad, 2, info);
    if (AdTracker.isClassPresent("com.google.firebase.analytics.FirebaseAnalytics")
        && ad != null
        && ad.getProvider() != null) {
      isFirebaseAvailable = true;
    } else {
      isFirebaseAvailable = false;
    }
    SharedPreferences prefs = tracker.prefs;
    Application app = tracker.app;
    if (isFirebaseAvailable) {
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app);
      Bundle bundle = new Bundle();
      bundle.putString("ad_platform", ad.getProvider().name.toLowerCase());
      bundle.putString("currency", "USD");
      // Adjust ad value for Firebase Analytics based on configuration parameters.
      double factor = ((ProtoSharedPreferences) prefs).getDouble("ad_paid_factor_firebase", 1.0);
      // Scales the price by a per-channel factor: ecpm 150000 with factor 1.0 gives 150000 /
      // 100000 × 1.0 = 1.5.
      double adjustedValue = info.ecpm / 100000.0 * factor;
      bundle.putDouble("value", adjustedValue);
      bundle.putString("ad_source", info.adSource);
      bundle.putString("ad_format", info.format);
      bundle.putString("ad_unit_name", info.unitName);
      if (ad.getAdsType() != null) {
        bundle.putString("ad_type", ad.getAdsType().name);
      }
      if (ad.mediatedPlatform() != null) {
        bundle.putString("ad_mediated_provider", ad.mediatedPlatform().name);
      }
      // Relative time is milliseconds since AppContext.firstUseTime, which is read only after
      // ensureLoaded(app) has run.
      long showTime = System.currentTimeMillis();
      AppContext.ensureLoaded(app);
      long relativeTime = showTime - AppContext.firstUseTime;
      bundle.putLong("ad_show_relative_time", relativeTime);
      // precisionType values 0 to 3 map to names; any other value is sent as "Invalid".
      String precision = "Invalid";
      switch (info.precisionType) {
        case 0:
          precision = "UNKNOWN";
          break;
        case 1:
          precision = "ESTIMATED";
          break;
        case 2:
          precision = "PUBLISHER_PROVIDED";
          break;
        case 3:
          precision = "PRECISE";
          break;
      }
      bundle.putString("precisionType", precision);
      // Bit 1 adds the ad_impression event, while Ad_Impression_Revenue is logged whenever this
      // branch runs; a channel value of 3 sets both bits and also enables the Facebook branch.
      boolean use_firebase = (1 & prefs.getInt("ad_paid_log_channel", 0x0)) != 0;
      if (use_firebase) {
        firebaseAnalytics.a(bundle, "ad_impression");
      }
      firebaseAnalytics.a(bundle, "Ad_Impression_Revenue");
      // Accumulate the ad revenue in preferences until it reaches the threshold.
      ProtoSharedPreferences preferences = (ProtoSharedPreferences) prefs;
      // With the default threshold of 0.01, values of 0.004 and then 0.003 store 0.007, and a
      // further 0.005 makes 0.012, which is sent as a single Total_Ads_Revenue_001 event. This sum
      // is kept only when the Firebase branch runs.
      double adValue = preferences.getDouble("TaichiTroasCache", 0d) + adjustedValue;
      double threshold = preferences.getDouble("key_firebase_threshold_price", 0.01d);
      if (adValue >= threshold) {
        Bundle eventBundle = new Bundle();
        eventBundle.putDouble("value", adValue);
        eventBundle.putString("currency", "USD");
        firebaseAnalytics.a(eventBundle, "Total_Ads_Revenue_001");
        // Reset the total ad revenue accumulation value after logging the event.
        PagePrefsEditor editor = new PagePrefsEditor(preferences);
        editor.enqueueDouble(0d);
        editor.commitChanges();
      } else {
        // If ad total ad revenue has not reached the threshold, store the current
        // value to continue accumulating it.
        PagePrefsEditor editor = new PagePrefsEditor(preferences);
        editor.enqueueDouble(adValue);
        editor.commitChanges();
      }
    }
    boolean use_facebook = (2 & prefs.getInt("ad_paid_log_channel", 0x0)) != 0;
    if (use_facebook) {
      if (AdTracker.isClassPresent("com.facebook.appevents.AppEventsLogger")
          && k_2.c()
          && ad != null
          && ad.getProvider() != null) {
        // Exceptions from the Facebook calls are swallowed, so a failure here reaches neither the
        // caller nor the Firebase events already logged.
        try {
          l_2 facebookEvents = l_2.i(app);
          Bundle bundle = new Bundle();
          bundle.putString("fb_currency", "USD");
          // Adjust ad value for Facebook based on configuration parameters.
          double factor = ((ProtoSharedPreferences) prefs).getDouble("ad_paid_factor_facebook", 1.0);
          // Uses ad_paid_factor_facebook instead of the Firebase factor, so the two channels
          // report different amounts for one impression when the factors differ.
          double adjustedValue = info.ecpm / 100000.0 * factor;
          // extra parameters
          bundle.putString("ad_source", info.adSource);
          if (ad.getAdsType() != null) {
            bundle.putString("ad_type", ad.getAdsType().name);
          }
          if (ad.mediatedPlatform() != null) {
            bundle.putString("ad_mediated_provider", ad.mediatedPlatform().name);
          }
          long showTime = System.currentTimeMillis();
          AppContext.ensureLoaded(app);
          long relativeTime = showTime - AppContext.firstUseTime;
          bundle.putLong("ad_show_relative_time", relativeTime);
          // The amount goes to the logger as a BigDecimal with USD as a Currency, while
          // fb_currency repeats the code as text in the bundle.
          BigDecimal bigDecimalValue = BigDecimal.valueOf(adjustedValue);
          Currency currency = Currency.getInstance("USD");
          com.facebook.appevents.internal.f_2.b();
          facebookEvents.g(bigDecimalValue, currency, bundle, false);
        } catch (Exception ignored) {
        }
      }
    }
  }

  /**
   * Submits event 0 for every ad, then logs a one-time ad_after_24h event for the first ad that is
   * shown at least 86,400,000 ms (24 hours) after first use and whose page_name tag starts with
   * "recall".
   */
  public void logRecallPage(AdBase ad) {
    AdTracker tracker = this.context;
    AdTracker.submitReport(tracker, ad, 0, null);
    SharedPreferences prefs = tracker.prefs;
    if (prefs.getBoolean("key_has_log_ad_after_24h", false)) return;
    long showTime = System.currentTimeMillis();
    Application app = tracker.app;
    AppContext.ensureLoaded(app);
    long relativeTime = showTime - AppContext.firstUseTime;
    if (relativeTime < 24 * 3600 * 1000L) {
      return;
    }
    // The ad must be an AdImpl here; any other type fails the cast, and the exception reaches the
    // caller.
    AdImpl base = (AdImpl) ad;
    Object pageName = base.tags.get("page_name");
    String page_name = "";
    // A missing or non-String tag leaves an empty name, which fails the "recall" prefix test.
    if (pageName instanceof String) {
      page_name = ((String) pageName).toString().toLowerCase();
    }
    if (!page_name.startsWith("recall")) {
      return;
    }
    ProtoSharedPreferences prefs$1 = ((ProtoSharedPreferences) prefs);
    // The flag is committed before any logging, so the event counts as done even when no channel
    // bit is set or the class checks fail.
    PagePrefsEditor editor = new PagePrefsEditor(prefs$1);
    editor.enqueueBoolean("key_has_log_ad_after_24h", true);
    editor.commitChanges();
    MideVexProto.AdsPage page = base.page;
    // Unlike logPaidRevenue, Firebase logging here needs bit 1 of ad_paid_log_channel as well as
    // the Firebase class.
    boolean use_firebase = (1 & prefs.getInt("ad_paid_log_channel", 0x0)) != 0;
    if (use_firebase && AdTracker.isClassPresent("com.google.firebase.analytics.FirebaseAnalytics")) {
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(app);
      Bundle bundle = new Bundle();
      if (base.getProvider() != null) {
        bundle.putString("ad_provider", base.getProvider().name.toLowerCase());
      }
      if (base.mediatedPlatform() != null) {
        bundle.putString("ad_mediated_provider", base.mediatedPlatform().name);
      }
      if (base.getAdsType() != null) {
        bundle.putString("ad_type", base.getAdsType().name);
      }
      bundle.putString("ad_page_name", page.name);
      bundle.putString("ad_tag", page_name);
      firebaseAnalytics.a(bundle, "ad_after_24h");
    }
    boolean use_facebook = (2 & prefs.getInt("ad_paid_log_channel", 0x0)) != 0;
    if (use_facebook) {
      if (AdTracker.isClassPresent("com.facebook.appevents.AppEventsLogger")
          && k_2.c()) {
        l_2 fbLogger = l_2.i(app);
        Bundle bundle = new Bundle();
        if (base.getProvider() != null) {
          bundle.putString("ad_provider", base.getProvider().name.toLowerCase());
        }
        if (base.mediatedPlatform() != null) {
          bundle.putString("ad_mediated_provider", base.mediatedPlatform().name);
        }
        if (base.getAdsType() != null) {
          bundle.putString("ad_type", base.getAdsType().name);
        }
        bundle.putString("ad_page_name", page.name);
        bundle.putString("ad_tag", page_name);
        fbLogger.d(bundle, "ad_after_24h");
      }
    }
  }
}
