/*
 * Base for runnable ad-event tasks that carry an optional parameter map; buildEvent creates a
 * named event through AdEventLogger and copies every map entry into it.
 */
package app.midevex.manager;

import common.ContentBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class AdEventTask implements Runnable {
    public final Map params;

    public AdEventTask(HashMap hashMap) {
        this.params = hashMap;
    }

    public final ContentBinding buildEvent(String str) {
        ContentBinding newEvent = AdEventLogger.newEvent(str);
        Map map = this.params;
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Each key becomes the field name and its value the field value; a null map adds
                // nothing.
                newEvent.put(entry.getValue(), (String) entry.getKey());
            }
        }
        return newEvent;
    }
}
