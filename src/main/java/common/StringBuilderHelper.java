package common;

/**
 * Ends the toString text of the battery value types: appends the last field and the closing
 * text, and returns the whole string.
 */
public final class StringBuilderHelper {
    private StringBuilderHelper() {
    }

    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithLong(StringBuilder sb, long value, char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
