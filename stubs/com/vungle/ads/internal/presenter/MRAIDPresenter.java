// Stand-in for the Vungle (Liftoff) Ads SDK's MRAID presenter: only the delayed hook the app posts.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    /** Runs the presenter's delayed step; the stand-in shows no MRAID ad, so there is none to run. */
    public static void g(MRAIDPresenter presenter, long delayMillis) {
    }
}
