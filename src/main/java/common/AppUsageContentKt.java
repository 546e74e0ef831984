package common;

/**
 * String building step of the generated toString methods: appends the last value (a long, float
 * or boolean) and the closing character and returns the text.
 */
public final class AppUsageContentKt {
    private AppUsageContentKt() {
    }

    public static String appendLongAndChar(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendBooleanAndClose(StringBuilder sb, boolean value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
