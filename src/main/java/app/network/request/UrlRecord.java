/*
 * Immutable triple of an integer id, a URL and a long timestamp.
 */
package app.network.request;

import java.net.URL;

public final class UrlRecord {
    public final int id;
    public final long timestamp;
    public final URL url;

    public UrlRecord(int i, URL url, long j) {
        this.id = i;
        this.url = url;
        this.timestamp = j;
    }
}
