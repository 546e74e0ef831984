package callbacks;

/** Receives one result value (AdLoadCallback hands a page's loaded ads, or null, to it). */
public interface ValueCallback {
    void invoke(Object value);
}
