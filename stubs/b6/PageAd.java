// Stand-in for the MideVex SDK's factory of page loaders (see com.zenralix.midevex.loader.b).
package b6;

import com.zenralix.midevex.loader.b;

import midevex.MideVex;

/**
 * Makes the loader of an ad page.
 */
public final class PageAd {
    public static final PageAd factory = new PageAd();

    public b createLoader(String page, MideVex.AdsApiStyle style) {
        return new b(page, style);
    }
}
