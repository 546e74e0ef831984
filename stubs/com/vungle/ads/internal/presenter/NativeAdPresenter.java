// Stand-in for the Vungle (Liftoff) Ads SDK's native ad presenter: only the dialog-dismiss hook the
// app's dismiss listener calls.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class NativeAdPresenter {
    /** The presenter's dialog was dismissed; the stand-in shows no native ad, so nothing resumes. */
    public static void b(NativeAdPresenter presenter, DialogInterface dialog) {
    }
}
