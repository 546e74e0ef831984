package common;

/**
 * String building step of the generated toString methods: appends a long and the closing
 * character and returns the text.
 */
public final class AppUsageContentKt {
    private AppUsageContentKt() {
    }

    public static String appendLongAndChar(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
