package com.zenralix.midevex;

/**
 * What an ad of a type is loaded with: the application (a fullscreen ad, shown later on whatever
 * activity is in front) or the activity that asks for it (a view placed in that screen).
 */
public enum MideVex$AdsScope {
    APPLICATION,
    ACTIVITY
}
