/*
 * Immutable description of a fetch: the URL, the Decoder to use and a cache key string.
 */
package app.network.request;

import codec.Decoder;

import java.net.URL;

public final class UrlRequest {
    public final Decoder decoder;
    public final String cacheKey;
    public final URL url;

    public UrlRequest(URL url, Decoder decoder, String str) {
        this.url = url;
        this.decoder = decoder;
        this.cacheKey = str;
    }
}
