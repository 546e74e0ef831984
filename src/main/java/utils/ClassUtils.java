package utils;

/**
 * Class lookups for optional SDKs that may be absent from a build.
 */
public final class ClassUtils {
    private ClassUtils() {
    }

    /**
     * Returns whether the named class can be loaded.
     */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
