// Stand-in for an InMobi SDK internal (com.inmobi.media.o8_2, com.inmobi.monetization:inmobi-ads):
// a is its click handler on an ad view; with no InMobi ad here, a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class o8_2 {
    public static void a(o8_2 target, View view) {
    }
}
