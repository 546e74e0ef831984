/*
 * Native ad styles, wrapped in NativeStyleLayout by loadNativeAds and getAdsShowTask.
 */
package com.manager.brilliant.cimini.function.ads

enum class NativeStyle {
    STANDARD,
    CUSTOM_WHITE,
    CUSTOM_WHITE_CORNER,
    CUSTOM_WHITE_BIG,

}
