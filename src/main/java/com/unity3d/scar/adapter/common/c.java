package com.unity3d.scar.adapter.common;

/**
 * Callback contract for one ad's lifecycle: load success or failure with a code and message, then
 * open, click and close events. Implementers receive these calls, and nothing here fixes their
 * order.
 */
public interface c {
    /**
     * Called to indicate an ad has successfully loaded
     */
    void onAdLoaded();

    /**
     * Called to indicate an ad has been clicked.
     */
    void onAdClicked();

    /**
     * Called to indicate the ad has been opened.
     */
    void onAdOpened();

    /**
     * Called to indicate the ad has been closed.
     */
    void onAdClosed();

    /**
     * Called to indicate the ad has failed to load.
     *
     * @param code:    error code
     * @param message: error message
     */
    void onAdFailedToLoad(int code, String message);
}
