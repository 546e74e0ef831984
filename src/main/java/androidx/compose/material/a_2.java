package androidx.compose.material;

/**
 * Helpers merged under this name: l joins two strings, r starts a builder with the given parts
 * appended; b, C and e fold a field into a data class's running hash (multiplier * (hash + field
 * hash)); a lays out n gaps of a given size inside a total and scales what is left.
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
    /** For example, 2 gaps of 8 in 100 at scale 1 leave 84. */
    public static float a(int gaps, float gapSize, float total, float scale) {
        return (total - gaps * gapSize) * scale;
    }

    /** A packed Compose color, hashed as Color hashes it. */
    public static int b(long color, int hash, int multiplier) {
        return multiplier * (hash + androidx.compose.ui.graphics.ColorCalls.hashCode_impl(color));
    }

    public static int C(long value, int hash, int multiplier) {
        return multiplier * (hash + Long.hashCode(value));
    }

    /** A null object hashes as 0. */
    public static int e(Object value, int hash, int multiplier) {
        return multiplier * (hash + (value == null ? 0 : value.hashCode()));
    }
}
