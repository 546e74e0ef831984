package adapi;

/**
 * Told once per load request: the loaded ads, or a failure.
 */
public interface AdLoadListener {
    void onLoadSuccess(AdProvider provider);

    void onLoadFailure();
}
