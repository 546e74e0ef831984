/*
 * Integer version parts kept by BaseVersion, with 1.0.7 as the default.
 */
package app.version;

import java.util.Arrays;

import app.base.BaseVersion;

public final class SdkVersion extends BaseVersion {
    public static final SdkVersion DEFAULT_VERSION;

    static {
        SdkVersion sdkVersion = new SdkVersion(1, 0, 7);
        DEFAULT_VERSION = sdkVersion;
        // An empty version is built once and discarded.
        new SdkVersion();
    }

    /**
     * The varargs array is copied, so later edits to the caller's array leave this version
     * unchanged.
     */
    public SdkVersion(final int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
    }
}
