package com.zenralix.midevex.internal;

/**
 * Why an ad request of the MideVex mediation failed; the ad loaders report one of these to their
 * callbacks, and CollectionsHelper maps network error numbers onto them.
 */
public enum MideVexErrorCode {
    INTERNAL_ERROR,
    NETWORK_ERROR,
    TIMEOUT,
    NOFILL,
    AD_DATA_ERROR,
    MISS_HIT,
    SKIPPED_BY_DYNAMIC_PLACEMENT,
    NOT_INITIALIZED,
    NO_USER_CONSENT;

    /** The number the ad events report the error as. */
    public final int value = ordinal();
}
