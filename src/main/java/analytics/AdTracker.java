/*
 * Records ad lifecycle events in three ways: rows inserted into a local content provider, protobuf
 * reports posted to a server, and analytics events sent to Firebase or Facebook App Events. A bit
 * mask in the "analytics" settings store chooses those analytics targets. The static helpers take
 * the tracker as their first argument and share its prefs, handler, pending queue and click
 * counts. submitReport queues each server report on an executor with at most one thread, and key
 * events from a response are posted back to the main looper. queryInt reads integer results back
 * from the same provider.
 */
package analytics;

import android.app.Application;
import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.zennorel.boost.junkcleaner.tracker.AppAdTracker;
import com.zennorel.boost.junkcleaner.tracker.AdReporter;
import com.facebook.appevents.l_2;
import com.facebook.k_2;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenralix.attribute.AttributionInfo;
import com.zenralix.midevex.MideVex$AdsType;
import com.midevex.analytics.LimitedSizeHashMap;

import app.info.AppContext;
import appstate.GlobalParams;
import app.info.ProtobufHttpClient;
import app.preferences.PagePrefsEditor;
import app.preferences.ProtoSharedPreferences;
import app.preferences.StoreObserver;
import app.midevex.manager.AdImpl;
import app.midevex.manager.AdPriceInfo;

import adapi.AdBase;
import kotlin.reflect.full.a_2;

import metrics.ProtoParser;

import app.util4.AttributionHelper;

import u5.AppSettings;
import u5.PrefFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import policy.nano.Report;
import policy.nano.Report;
import policy.nano.Report;
import policy.nano.Report;

public abstract class AdTracker {
	/**
	 * The cast makes construction fail with ClassCastException unless the concrete subclass is
	 * AppAdTracker.
	 */
	public final AdEventReporter bridge = new AdEventReporter((AppAdTracker) this);

	/**
	 * Registered on the provider in the constructor only while the LTV log flags are not both set.
	 */
	public StoreObserver observer = new StoreObserver(this, new Handler(Looper.getMainLooper()), 3);

	public final Handler mainHandler = new Handler(Looper.getMainLooper());

	/**
	 * Core size 0, max 1 and an unbounded queue mean tasks run one at a time in submission order,
	 * and the idle thread ends at once.
	 */
	public final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.NANOSECONDS, new LinkedBlockingQueue());

	/**
	 * Requests that failed with an IOException wait here, and each reportAdEvent call drains the
	 * list and resends them with the new request.
	 */
	public final ArrayList<Report.AdReportRequest> pendingRequests = new ArrayList<>();

	/**
	 * Click counts keyed by ad UUID string, created with a limit argument of 10.
	 */
	public final LimitedSizeHashMap multiClickCounts = new LimitedSizeHashMap<>(10);

	public final Application app;

	/**
	 * Provider authority used by queryInt; the insert and observer paths rebuild the same string.
	 */
	public final String authority;

	public final AppSettings prefs;


	public AdTracker(Application app) {
		this.app = app;
		// Authority of the local analytics content provider, for example
		// "com.foo.midevex_analytics".
		authority = String.format(Locale.ROOT, "%1$s.midevex_analytics", app.getPackageName());
		AppSettings settings = PrefFactory.getInstance(app).getStore("analytics");
		prefs = settings;
		// Each flag key carries its threshold: the default 35 gives "key_has_log_ltv_50_35".
		// Observation continues unless both flags for the current thresholds are set, so changing
		// a threshold starts it again.
		int ltv50Threshold = ((ProtoSharedPreferences) settings).getInt("ltv_50_threshold", 35);
		int ltv30Threshold = ((ProtoSharedPreferences) prefs).getInt("ltv_30_threshold", 60);
		String ltv50Key = keyWithSuffix(ltv50Threshold, "key_has_log_ltv_50");
		String ltv30Key = keyWithSuffix(ltv30Threshold, "key_has_log_ltv_30");
		boolean shouldObserve = !((ProtoSharedPreferences) prefs).getBoolean(ltv50Key, false) || !((ProtoSharedPreferences) prefs).getBoolean(ltv30Key, false);

		StoreObserver storeObserver = observer;
		// Registration errors are ignored. Passing true for descendants also covers every URI
		// under the authority.
		if (shouldObserve && storeObserver != null) {
			try {
				app.getContentResolver().registerContentObserver(new Uri.Builder().scheme("content").authority(String.format(Locale.ROOT, "%1$s.midevex_analytics", app.getPackageName())).build(), true, storeObserver);
			} catch (Exception ignored) {
			}
		}
		String channel = (String) GlobalParams.values.get("key_channel");
		String integrityUrl;
		// Channel B0 uses a fixed endpoint. Otherwise a configured URL is required, and when it is
		// null the constructor ends by throwing, so no tracker is built.
		if (TextUtils.equals(channel, "B0")) {
			integrityUrl = "https://reports.example/tool-api/anti-cheating";
		} else {
			integrityUrl = AdReporter.getIntegrityReportUrl();
			if (integrityUrl == null) {
				com.bumptech.glide.d.N("integrityReportUrl");
				throw null;
			}
		}

		IntegrityChecker integrityChecker = new IntegrityChecker(app, integrityUrl);
		integrityChecker.start();/*Integrity Check*/
	}

	/**
	 * Inserts one row at the provider's root URI, using the adsRecord column names. Price is the
	 * ecpm from the ad's price info. Both casts to AdImpl fail for any other AdBase type.
	 */
	public static void recordAdEvent(AdTracker tracker, AdBase ad, int event) {
		Context context = tracker.app;
		Uri uri = new Uri.Builder().scheme("content").authority(String.format(Locale.ROOT, "%1$s.midevex_analytics", context.getPackageName())).build();
		ContentValues values = new ContentValues();
		values.put("uuid", ((AdImpl) ad).adId.toString());
		values.put("adsType", Integer.valueOf(ad.getAdsType().value));
		values.put("price", Integer.valueOf(((AdImpl) ad).priceInfo.ecpm));
		values.put("event", Integer.valueOf(event));
		values.put("adsProvider", Integer.valueOf(ad.getProvider().value));
		values.put("timeStamp", Long.valueOf(System.currentTimeMillis()));
		context.getContentResolver().insert(uri, values);
	}

	/**
	 * Builds one AdReportRequest, then sends it together with every request left over from earlier
	 * failures. Each HTTP call runs synchronously on the calling thread; submitReport runs this on
	 * the executor.
	 */
	public static void reportAdEvent(AdTracker tracker, AdBase ad, int event, AdPriceInfo priceInfo) {
		Report.AdReportRequest request = new Report.AdReportRequest();
		// map the local event code to the server's action type
		if (event == 0) {
			request.actionType = 1;
		} else if (event == 1) {
			request.actionType = 2;
		} else if (event == 3) {
			request.actionType = 3;
		} else if (event == 2) {
			request.actionType = 4;
		}
		// Paid info is attached only when a price is supplied, and ecpm goes into precisePrice.
		if (priceInfo != null) {
			Report.AdPaidInfo paidInfo = new Report.AdPaidInfo();
			paidInfo.currency = priceInfo.currency;
			paidInfo.precisePrice = priceInfo.ecpm;
			paidInfo.precisionType = priceInfo.precisionType;
			request.adPaidInfo = paidInfo;
		}
		AdImpl impl = (AdImpl) ad;
		Object pageName = impl.tags.get("page_name");
		// The tag is the lowercased page_name tag, or empty when it is missing or not a String.
		String tag = pageName instanceof String ? pageName.toString().toLowerCase() : "";
		UUID uuid = impl.adId;
		// A null ad id is sent as the literal text "null".
		request.uuid = uuid != null ? uuid.toString() : "null";
		request.ecpm = impl.priceInfo.ecpm;
		request.pageName = impl.page.name;
		request.placementId = impl.getPlacementId();
		request.provider = impl.getProvider().value;
		request.adsType = impl.getAdsType().name;
		request.platform = impl.getProvider().name;
		request.tag = tag;
		// Milliseconds since boot, including deep sleep.
		request.upTime = SystemClock.elapsedRealtime();
		Application application = tracker.app;
		request.gaid = com.bumptech.glide.d.t(application);
		HashMap extras = new HashMap<>();
		Context context = AdReporter.context;
		// A missing context throws here, before the new request reaches the pending list.
		if (context == null) {
			com.bumptech.glide.d.N("context");
			throw null;
		}
		AttributionInfo attribution = AttributionHelper.getAttributeHelper(context);
		HashMap attributionMap;
		if (attribution != null) {
			attributionMap = new HashMap<>();
			attributionMap.put("mediaSource", attribution.mediaSource);
			attributionMap.put("adSiteId", attribution.adSiteId);
			attributionMap.put("adPlanId", attribution.adPlanId);
			attributionMap.put("adCampaignId", attribution.adCampaignId);
			attributionMap.put("adCreativeId", attribution.adCreativeId);
		} else {
			attributionMap = null;
		}
		// Extras hold only the five attribution fields. Without attribution the extra array is
		// empty.
		if (attributionMap != null && attributionMap.size() > 0) {
			extras.putAll(attributionMap);
		}
		ArrayList extraEntries = new ArrayList<>();
		for (Map.Entry entry : (Set<Map.Entry>) extras.entrySet()) {
			Report.AdReportRequest.ExtraEntry extraEntry = new Report.AdReportRequest.ExtraEntry();
			extraEntry.key = (String) entry.getKey();
			extraEntry.value = (String) entry.getValue();
			extraEntries.add(extraEntry);
		}
		request.extra = (Report.AdReportRequest.ExtraEntry[]) extraEntries.toArray(new Report.AdReportRequest.ExtraEntry[0]);
		// The new request joins the queue, then the queue is copied and cleared, so each queued
		// request is tried once per call. For example, two earlier failures plus this request make
		// three sends.
		ArrayList<Report.AdReportRequest> pending = tracker.pendingRequests;
		pending.add(request);
		ArrayList<Report.AdReportRequest> batch = new ArrayList<>(pending);
		pending.clear();
		for (Report.AdReportRequest item : batch) {
			try {
				String reportUrl;
				if (TextUtils.equals((String) GlobalParams.values.get("key_channel"), "B0")) {
					reportUrl = "https://reports.example/tool-api/ad-report";
				} else {
					reportUrl = AdReporter.reportUrl;
					if (reportUrl == null) {
						com.bumptech.glide.d.N("adReportUrl");
						throw null;
					}
				}
				com.blankj.utilcode.util.h_2 response = ProtobufHttpClient.requestWithContext(application, reportUrl, item, Report.AdReportResponse.class, new ProtoParser());
				// A response is read only when c_3 is 0 and the body exists. Each returned key
				// event becomes one ChannelEventTask on the main handler.
				if (response.c_3 == 0) {
					Report.AdReportResponse body = (Report.AdReportResponse) response.d_3;
					if (body != null) {
						Report.KeyEvent[] keyEvents = body.keyEvents;
						if (keyEvents != null) {
							for (Report.KeyEvent keyEvent : keyEvents) {
								tracker.mainHandler.post(new ChannelEventTask(tracker, keyEvent));
							}
						}
					}
				}
			} catch (IOException e) {
				// keep the request for the next attempt
				pending.add(item);
			}
		}
	}

	/**
	 * Acts once per settings store. The first interstitial-express show sets
	 * key_has_log_ad_within_hourly, then logs every window that the time since first use falls
	 * inside.
	 */
	public static void logAdShowWithinHours(AdTracker tracker, AdBase ad) {
		if (ad != null && ad.getAdsType() != null
				&& (ad.getAdsType() == MideVex$AdsType.INTERSTITIAL_EXPRESS || ad.getAdsType() == MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS)) {
			SharedPreferences preferences = tracker.prefs;
			if (!preferences.getBoolean("key_has_log_ad_within_hourly", false)) {
				PagePrefsEditor editor = new PagePrefsEditor((ProtoSharedPreferences) preferences);
				editor.putBoolean("key_has_log_ad_within_hourly", true);
				// The flag is saved before the time check, so later shows are skipped even when
				// this one falls outside every window.
				editor.apply();
				long currentTimeMillis = System.currentTimeMillis();
				AppContext.ensureLoaded(tracker.app);
				long elapsed = currentTimeMillis - AppContext.firstUseTime;
				// The windows are 24, 12, 6, 2 and 1 hours, and they nest. A show 90 minutes
				// (5,400,000 ms) after first use logs the 24, 12, 6 and 2 hour events but not the
				// 1 hour one.
				if (elapsed < 86400000L) {
					tracker.logEvent("ad_show_24_hour");
				}
				if (elapsed < 43200000L) {
					tracker.logEvent("ad_show_12_hour");
				}
				if (elapsed < 21600000L) {
					tracker.logEvent("ad_show_6_hour");
				}
				if (elapsed < 7200000L) {
					tracker.logEvent("ad_show_2_hour");
				}
				if (elapsed < 3600000L) {
					tracker.logEvent("ad_show_1_hour");
				}
			}
		}
	}

	/**
	 * Counts clicks (event 1) per ad id for the configured ad types. When a count reaches
	 * ads_multi_click_exit_app_count, it logs event_multiple_click_exit_app, starts the launcher
	 * activity in a cleared task and ends the process.
	 */
	public static void checkMultiClickExit(AdTracker tracker, AdBase ad, int event) {
		if (event == 1) {
			UUID uuid = ((AdImpl) ad).adId;
			String tag = "";
			String id;
			if (uuid != null) {
				id = uuid.toString();
			} else {
				id = "";
			}
			SharedPreferences preferences = tracker.prefs;
			// The default threshold of 0 turns the check off.
			int threshold = preferences.getInt("ads_multi_click_exit_app_count", 0);
			int[] defaultTypes = {MideVex$AdsType.INTERSTITIAL_EXPRESS.value, MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS.value};
			int[] adsTypes = ((ProtoSharedPreferences) preferences).getIntArray("ad_multi_click_exit_app_ads_types", defaultTypes);
			if (!TextUtils.isEmpty(id) && threshold > 0 && adsTypes.length != 0 && ArrayUtils.contains(adsTypes, ad.getAdsType().value)) {
				AdImpl impl = (AdImpl) ad;
				Object pageName = impl.tags.get("page_name");
				if (pageName instanceof String) {
					tag = pageName.toString().toLowerCase();
				}
				LimitedSizeHashMap counts = tracker.multiClickCounts;
				// With threshold 3, the third click on the same id gives count 3 and triggers the
				// exit.
				int count = (counts.get(id) == null ? 0 : ((Integer) counts.get(id)).intValue()) + 1;
				counts.put(id, count);
				if (counts.containsKey(id) && count >= threshold) {
					HashMap map = new HashMap<>();
					map.put("id", impl.adId);
					map.put("page_name", impl.page.name);
					map.put("tag", tag);
					map.put("ads_type", ad.getAdsType());
					map.put("placement", impl.getPlacementId());
					map.put("multi_click_count", count);
					a_2.R(tracker.app, "event_multiple_click_exit_app", map);
					Context context = tracker.app;
					Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
					// Without a launch intent the process still exits, just without a restart.
					if (launchIntent != null && launchIntent.getComponent() != null) {
						Intent intent = Intent.makeRestartActivityTask(launchIntent.getComponent());
						// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
						intent.addFlags(268468224);
						context.startActivity(intent);
					}
					System.exit(0);
				}
			}
		}
	}

	/**
	 * Handles an impression (event 0) of an interstitial-express ad whose tag contains "splash" or
	 * "recall_". It increments a stored counter and logs fe_appopen_impN for counts 1 to 5; higher
	 * counts are stored but log nothing.
	 */
	public static void logSplashAdImpression(AdTracker tracker, AdBase ad, int event) {
		if (event == 0 && ad != null && ad.getAdsType() != null) {
			MideVex$AdsType type = ad.getAdsType();
			Object pageName = ((AdImpl) ad).tags.get("page_name");
			String tag;
			if (pageName instanceof String) {
				tag = pageName.toString().toLowerCase();
			} else {
				tag = "";
			}
			if ((type == MideVex$AdsType.INTERSTITIAL_EXPRESS || type == MideVex$AdsType.EXT_INTERSTITIAL_EXPRESS)
					&& (tag.contains("splash") || tag.contains("recall_"))) {
				SharedPreferences preferences = tracker.prefs;
				int showCount = preferences.getInt("event_splash_ad_show_count", 0) + 1;
				PagePrefsEditor editor = new PagePrefsEditor((ProtoSharedPreferences) preferences);
				// Note the argument order: the value comes first, then the key.
				editor.enqueueInt(showCount, "event_splash_ad_show_count");
				editor.apply();
				if (showCount == 1) {
					tracker.logEvent("fe_appopen_imp1");
				}
				if (showCount == 2) {
					tracker.logEvent("fe_appopen_imp2");
				}
				if (showCount == 3) {
					tracker.logEvent("fe_appopen_imp3");
				}
				if (showCount == 4) {
					tracker.logEvent("fe_appopen_imp4");
				}
				if (showCount == 5) {
					tracker.logEvent("fe_appopen_imp5");
				}
			}
		}
	}

	/**
	 * Wraps the arguments in an AdReportTask and queues it on the single-thread executor, so tasks
	 * run in call order off the caller's thread.
	 */
	public static void submitReport(AdTracker tracker, AdBase ad, int event, AdPriceInfo priceInfo) {
		tracker.executor.execute(new AdReportTask(tracker, ad, event, priceInfo));
	}

	/**
	 * Returns {now minus 86,400,000 ms, now} in epoch milliseconds.
	 */
	public static long[] last24Hours() {
		long[] range = new long[2];
		long currentTimeMillis = System.currentTimeMillis();
		range[0] = currentTimeMillis - TimeUnit.HOURS.toMillis(24L);
		range[1] = currentTimeMillis;
		return range;
	}

	/**
	 * Catching Throwable makes linkage errors, as well as ClassNotFoundException, count as absent.
	 */
	public static boolean isClassPresent(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (Throwable e) {
			return false;
		}
	}

	/**
	 * Builds an SQL placeholder list: 3 gives "?,?,?", whose length of 5 matches the 2n-1
	 * capacity. A count below 1 throws.
	 */
	public static String placeholders(int count) {
		int i = 1;
		if (count < 1) {
			throw new RuntimeException("No placeholders");
		}
		StringBuilder builder = new StringBuilder(count * 2 - 1);
		builder.append("?");
		for (; i < count; i++) {
			builder.append(",?");
		}
		return builder.toString();
	}

	/**
	 * For example, (35, "key") gives "key_35".
	 */
	public static String keyWithSuffix(int suffix, String key) {
		return key + "_" + suffix;
	}

	/**
	 * ad_paid_log_channel is a bit mask. Bit 1 sends to Firebase; bit 2 sends to Facebook App
	 * Events, behind a further k_2.c() check. Each SDK class is looked up at run time, so a
	 * missing library just skips that target. The bundle is empty, so only the event name is
	 * logged.
	 */
	public final void logEvent(String s) {
		Bundle bundle = new Bundle();
		bundle.toString();
		Application application = app;
		if ((prefs.getInt("ad_paid_log_channel", 0) & 1) != 0 && isClassPresent("com.google.firebase.analytics.FirebaseAnalytics")) {
			FirebaseAnalytics.getInstance(application).a(bundle, s);
		}
		if ((prefs.getInt("ad_paid_log_channel", 0) & 2) != 0 && isClassPresent("com.facebook.appevents.AppEventsLogger") && k_2.c()) {
			l_2.i(application).d(bundle, s);
		}
	}

	/**
	 * Runs raw SQL through the provider's "query_raw" call, passing selectionArgs under
	 * "selection_args". Returns the first column of the first row when its type is 1. A missing
	 * client, any error, an empty result or a non-integer column all give 0.
	 */
	public final int queryInt(String sql, String[] selectionArgs) {
		ContentProviderClient client = app.getContentResolver().acquireUnstableContentProviderClient(authority);
		Bundle bundle = null;
		if (client != null) {
			try {
				Bundle extras;
				if (selectionArgs != null) {
					extras = new Bundle();
					extras.putStringArray("selection_args", selectionArgs);
				} else {
					extras = null;
				}
				bundle = client.call("query_raw", sql, extras);
			} catch (Throwable th) {
				th.printStackTrace();
			} finally {
				// Releasing in finally frees the unstable client even when the call throws.
				client.release();
			}
		}
		if (bundle != null) {
			// The class loader must be set before reading rows so CursorRowParcel can be
			// unparcelled.
			bundle.setClassLoader(getClass().getClassLoader());
			Parcelable[] parcelableArray = bundle.getParcelableArray("rows");
			if (parcelableArray != null && parcelableArray.length > 0) {
				Parcelable parcelable = parcelableArray[0];
				if (parcelable != null && (parcelable instanceof CursorRowParcel)) {
					CursorRowParcel cursorRowParcel = (CursorRowParcel) parcelable;
					int i = cursorRowParcel.types[0];
					if (i == 1) {
						if (i != 1) {
							throw new IllegalArgumentException("Field is not integer");
						}
						return ((Integer) cursorRowParcel.values[0]).intValue();
					}
				}
			}
		}
		return 0;
	}

}
