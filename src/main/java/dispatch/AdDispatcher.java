package dispatch;

/** A recorded ad event: its type and when it happened (AppHelper.toEventBundles turns these into Bundles). */
public final class AdDispatcher {
    public final int eventType;
    public final long timestamp;

    public AdDispatcher(int eventType, long timestamp) {
        this.eventType = eventType;
        this.timestamp = timestamp;
    }
}
