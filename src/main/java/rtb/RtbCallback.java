package rtb;

/**
 * Told how an ad's load or real-time bid ended: loaded, or failed.
 */
public interface RtbCallback {
    void onLoaded();

    void onFailed();
}
