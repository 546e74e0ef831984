// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation.MaxAd): the served ad's network,
// revenue and size.
package com.applovin.mediation;

public interface MaxAd {
    String getNetworkName();

    String getNetworkPlacement();

    double getRevenue();

    String getRevenuePrecision();

    String getAdUnitId();

    MaxAdFormat getFormat();

    String getDspName();

    com.applovin.sdk.AppLovinSdkUtils.Size getSize();
}
