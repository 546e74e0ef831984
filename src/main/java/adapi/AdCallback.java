package adapi;

/**
 * Told when a shown ad appears, is clicked and is closed.
 */
public interface AdCallback {
    default void onAdShow() {
    }

    default void onAdInteraction() {
    }

    void onAdDismiss(AdBase ad);
}
