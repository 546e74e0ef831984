package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's OnAttributionChangedListener (com.adjust.sdk:adjust-android 4.x).
 */
public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
