// Stand-in for an InMobi SDK internal (com.inmobi.media.k2_2, com.inmobi.monetization:inmobi-ads):
// a is its click handler on an ad view; with no InMobi ad here, a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class k2_2 {
    public static void a(k2_2 target, View view) {
    }
}
