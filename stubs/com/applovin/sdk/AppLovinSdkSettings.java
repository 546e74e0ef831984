// Stand-in for AppLovin MAX's AppLovinSdkSettings (com.applovin.sdk): keeps the mute flag.
package com.applovin.sdk;

public final class AppLovinSdkSettings {
    private boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isMuted() {
        return muted;
    }
}
