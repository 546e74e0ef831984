package com.google.android.gms.common.util;

/**
 * Stand-in for Google Play services' ArrayUtils (play-services-basement): the one lookup the app
 * calls.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(int[] array, int value) {
        if (array == null) {
            return false;
        }
        for (int item : array) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }
}
