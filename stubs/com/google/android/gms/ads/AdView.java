// Stand-in for AdMob's banner AdView (com.google.android.gms.ads.AdView); see BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
