// Stand-in for AppLovin MAX's AppLovinSdkConfiguration (com.applovin.sdk), handed to the init
// listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
