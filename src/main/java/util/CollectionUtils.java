package util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * A copy of the collection, so callers can iterate while listeners add or remove themselves.
     */
    public static List snapshot(Collection collection) {
        return new ArrayList(collection);
    }
}
