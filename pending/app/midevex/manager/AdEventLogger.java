package app.midevex.manager;

import events.ContentBinding;

import android.os.SystemClock;

import ads.AdBase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers for analytics events about ads.
 */
public abstract class AdEventLogger {
    /**
     * Shared formatter. SimpleDateFormat is not thread-safe, so concurrent callers may need to
     * synchronize.
     */
    public static final SimpleDateFormat dateFormat;

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ", Locale.US);
        dateFormat = simpleDateFormat;
        simpleDateFormat.setTimeZone(TimeZone.getDefault());
    }

    public static ContentBinding newEvent(String eventName) {
        return new ContentBinding(eventName, 0);
    }

    public static void fillEventParams(AdBase adBase, ContentBinding contentBinding) {
        contentBinding.put(((AdImpl) adBase).id, "id");
        contentBinding.put(adBase.adType(), "ad_type");
        contentBinding.put(adBase.provider(), "ad_provider");
        contentBinding.put(adBase.mediatedProvider(), "mediated_provider");
        contentBinding.put(((AdImpl) adBase).page.name, "page_name");
        contentBinding.put(((AdImpl) adBase).placement(), "placement");
        contentBinding.put(((AdImpl) adBase).ecpm(), "ecpm");
        // Formats wall-clock times with the device's default time zone and its offset.
        contentBinding.put(dateFormat.format(new Date(adBase.loadStartTime())), "load_start");
        contentBinding.put(dateFormat.format(new Date(adBase.loadEndTime())), "load_end");
        // The remaining lifetime in whole seconds, floored at 0, measured on the elapsedRealtime
        // clock. For example, 90500 ms left gives 90.
        contentBinding.put((int) (Math.max(0L, adBase.expireTime() - SystemClock.elapsedRealtime()) / 1000), "ttl_sec");
        if (adBase instanceof AdImpl) {
            ((AdImpl) adBase).fillExtra(contentBinding);
        }
    }
}
