package adkit;

import adapi.AdLoadListener;

/**
 * Loads the ads of one ad page; the listener hears the result.
 */
public interface AdLoader {
    Object load(AdLoadListener listener);
}
