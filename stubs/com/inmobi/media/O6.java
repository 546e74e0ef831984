// Stand-in for an InMobi SDK internal (com.inmobi.media.O6, com.inmobi.monetization:inmobi-ads):
// a is its click handler on an ad view; with no InMobi ad here, a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class O6 {
    public static void a(O6 target, View view) {
    }
}
