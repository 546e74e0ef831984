/*
 * Builds analytics events that describe an ad. newEvent starts a ContentBinding under an event
 * name. fillEventParams then writes the ad's id, type, provider, mediated platform, page,
 * placement, price, two load timestamps and remaining lifetime into that binding, and finally lets
 * the ad add its own fields.
 */
package app.midevex.manager;

import common.ContentBinding;

import android.os.SystemClock;

import adapi.AdBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class AdEventLogger {
    /**
     * Shared by every event for load_start and load_end; the pattern keeps milliseconds and a
     * numeric zone offset, and Locale.US keeps the digits ASCII whatever the device language.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);
        dateFormat = simpleDateFormat;
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
    }

    public static ContentBinding newEvent(String eventName) {
        return new ContentBinding(eventName);
    }

    public static void fillEventParams(AdBase adBase, ContentBinding contentBinding) {
        contentBinding.put(((AdImpl) adBase).adId, "id");
        contentBinding.put(adBase.getAdsType(), "ad_type");
        contentBinding.put(adBase.getProvider(), "ad_provider");
        contentBinding.put(adBase.mediatedPlatform(), "mediated_provider");
        contentBinding.put(((AdImpl) adBase).page.name, "page_name");
        contentBinding.put(((AdImpl) adBase).getPlacementId(), "placement");
        contentBinding.put(((AdImpl) adBase).getPrice(), "ecpm");
        contentBinding.put(dateFormat.format(new Date(((AdImpl) adBase).getCreatedAtMillis())), "load_start");
        contentBinding.put(dateFormat.format(new Date(((AdImpl) adBase).getLoadedAtMillis())), "load_end");
        // Expiry time is compared against elapsedRealtime, so it must be on that boot-based clock;
        // the result is clamped at zero and truncated to seconds, e.g. 90500 ms left gives 90.
        contentBinding.put((int) (Math.max(0L, adBase.getExpiryTime() - SystemClock.elapsedRealtime()) / 1000), "ttl_sec");
        if (adBase instanceof AdImpl) {
            ((AdImpl) adBase).fillEventParams(contentBinding);
        }
    }
}
