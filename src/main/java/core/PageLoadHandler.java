package core;

import com.zenralix.midevex.loader.d;

/**
 * Hears the result of one load of an ad page: the loaded ad, or that the page has none.
 */
public interface PageLoadHandler {
    void onLoaded(d result);

    void onFailed();
}
