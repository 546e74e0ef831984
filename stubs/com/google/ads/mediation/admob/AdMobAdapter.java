// Stand-in for AdMob's own mediation adapter class (com.google.ads.mediation.admob.AdMobAdapter),
// the key of the network extras a banner request carries.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
