package androidx.compose.material;

/**
 * String-building helpers merged under this name: l joins two strings, r starts a builder with
 * the given parts appended.
 */
public final class a_2 {
    private a_2() {
    }

    public static String l(String first, String second) {
        return first + second;
    }

    public static StringBuilder r(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Folds a long field into a data class's running hash: multiplier * (hash + field hash). */
    public static int C(long value, int hash, int multiplier) {
        return multiplier * (hash + Long.hashCode(value));
    }
}
