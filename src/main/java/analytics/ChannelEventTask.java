/*
 * Replays one server-sent key event to the analytics channel it names; AdTracker posts it to the
 * main looper. The event's property pairs are first copied into a map. For channel "firebase" they
 * go into a Bundle logged under the event name. For "facebook" the lazy holder is initialized and
 * a Bundle filled, and for "appsflyer" only its holder is initialized. Any other channel does
 * nothing.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.zennorel.boost.junkcleaner.tracker.AppAdTracker;
import com.zennorel.boost.junkcleaner.tracker.ChannelHolders;
import com.zennorel.boost.junkcleaner.tracker.AdReporter;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;
import java.util.Set;

import policy.nano.Report;

import util.ViewUtils;

import channel.AppsFlyerHolder;
import channel.FacebookHolder;
import channel.FirebaseHolder;

public final class ChannelEventTask implements Runnable {

	public final Report.KeyEvent event;

	public final AdTracker tracker;


	public ChannelEventTask(AdTracker tracker, Report.KeyEvent event) {
		this.tracker = tracker;
		this.event = event;
	}


	@Override
	public final void run() {
		Report.KeyEvent event = this.event;
		String name = event.name;
		String channel = event.channel;
		Report.KeyEvent.PropertyEntry[] entries = event.property;
		HashMap hashMap = new HashMap<>();
		// A later duplicate key overwrites an earlier one, and a null property array throws here.
		for (Report.KeyEvent.PropertyEntry propertyEntry : entries) {
			hashMap.put(propertyEntry.key, propertyEntry.value);
		}
		((AppAdTracker) this.tracker).getClass();
		kotlin.Lazy firebaseLazy = ChannelHolders.firebase;

		if (TextUtils.equals("firebase", channel)) {
			((FirebaseHolder) ChannelHolders.firebase.getValue()).getClass();
			Bundle bundle = new Bundle();
			for (String key : (Set<String>) hashMap.keySet()) {
				ViewUtils.putValue(bundle, key, hashMap.get(key));
			}
			Context context = AdReporter.context;
			// If AdReporter has no context, the task throws instead of logging.
			if (context == null) {
				com.bumptech.glide.d.N("context");
				throw null;
			}
			FirebaseAnalytics.getInstance(context).a(bundle, name);
		} else if (TextUtils.equals("facebook", channel)) {
			((FacebookHolder) ChannelHolders.facebook.getValue()).getClass();
			Bundle bundle2 = new Bundle();
			for (String key : (Set<String>) hashMap.keySet()) {
				ViewUtils.putValue(bundle2, key, hashMap.get(key));
			}
		} else if (TextUtils.equals("appsflyer", channel)) {
			((AppsFlyerHolder) ChannelHolders.appsFlyer.getValue()).getClass();
		}
	}
}
