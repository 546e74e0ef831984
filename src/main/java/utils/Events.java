package utils;

import core.EventBuilder;

/**
 * Starts analytics events.
 */
public final class Events {
    private Events() {
    }

    public static EventBuilder create(String name) {
        return new EventBuilder(name);
    }
}
