package com.zenralix.tracker

/**
 * Tracker configuration types; DistinctIdType picks where the tracker's distinct id comes from
 * (ANDROID_ID: the device's Android id, falling back to the app's own device id).
 */
class TrackerConfiguration {
    enum class DistinctIdType {
        ANDROID_ID
    }
}
