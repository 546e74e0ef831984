package common;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.reflect.full.a_2;
import t3.AppLocator;

/**
 * One analytics event being built: parameters are put by key, then the event is sent. While
 * prefixes are pushed on {@link #prefixes}, each key put gets them in front (e.g. "raw_error_").
 */
public final class ContentBinding {
    public final String eventName;
    public final HashMap<String, Object> params = new HashMap<>();
    public final ArrayList<String> prefixes = new ArrayList<>();
    public String prefix = "";

    public ContentBinding(String eventName) {
        this.eventName = eventName;
    }

    public ContentBinding put(Object value, String key) {
        params.put(prefix + key, value);
        return this;
    }

    /** The prefix the pushed prefixes make together; to be set again after a push or a pop. */
    public String buildPrefix() {
        StringBuilder builder = new StringBuilder();
        for (String part : prefixes) {
            builder.append(part);
        }
        return builder.toString();
    }

    public void send() {
        a_2.R(AppLocator.getContext(), eventName, params);
    }
}
