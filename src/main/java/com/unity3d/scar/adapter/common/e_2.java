package com.unity3d.scar.adapter.common;

/**
 * The impression listener.
 */
public interface e_2 extends c {
    /**
     * Called once the ad has registered an ad impression.
     */
    void onAdImpression();
}
