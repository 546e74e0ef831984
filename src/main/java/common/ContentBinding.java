package common;

import java.util.HashMap;

import kotlin.reflect.full.a_2;
import t3.AppLocator;

/**
 * One analytics event being built: parameters are put by key, then the event is sent.
 */
public final class ContentBinding {
    public final String eventName;
    public final HashMap<String, Object> params = new HashMap<>();

    public ContentBinding(String eventName) {
        this.eventName = eventName;
    }

    public ContentBinding put(Object value, String key) {
        params.put(key, value);
        return this;
    }

    public void send() {
        a_2.R(AppLocator.getContext(), eventName, params);
    }
}
