package kotlinx.coroutines;

import java.util.Arrays;

/**
 * Data Matrix scheme choice used by the encoders in app.util4.AttributionHelper: B looks ahead
 * and picks the scheme that encodes the rest of the input in the fewest codewords (0 ASCII, 1 C40,
 * 2 Text, 3 X12, 4 EDIFACT, 5 Base 256). c() is the network client's check that a request is not
 * made on the main thread. S and E draw a random int: S(from, to) is the range from..to-1 and
 * E(random, range) a value in it.
 */
public final class e0_2 {

    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    private e0_2() {
    }

    public static boolean w(char ch) {
        return ch >= 128 && ch <= 255;
    }

    public static void u(char ch) {
        String hex = Integer.toHexString(ch);
        throw new IllegalArgumentException("Illegal character: " + ch + " (0x" + "0000".substring(0, 4 - hex.length()) + hex + ')');
    }

    public static int B(CharSequence msg, int start, int currentMode) {
        if (start >= msg.length()) {
            return currentMode;
        }
        float[] counts;
        if (currentMode == ASCII) {
            counts = new float[]{0, 1, 1, 1, 1, 1.25f};
        } else {
            counts = new float[]{1, 2, 2, 2, 2, 2.25f};
            counts[currentMode] = 0;
        }
        int processed = 0;
        byte[] mins = new byte[6];
        int[] whole = new int[6];
        while (true) {
            if (start + processed == msg.length()) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(whole, 0);
                int min = findMinimums(counts, whole, mins);
                int minCount = 0;
                for (byte m : mins) {
                    minCount += m;
                }
                if (whole[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    if (mins[BASE256] > 0) {
                        return BASE256;
                    }
                    if (mins[EDIFACT] > 0) {
                        return EDIFACT;
                    }
                    if (mins[TEXT] > 0) {
                        return TEXT;
                    }
                    if (mins[X12] > 0) {
                        return X12;
                    }
                }
                return C40;
            }
            char c = msg.charAt(start + processed);
            processed++;

            if (isDigit(c)) {
                counts[ASCII] += 0.5f;
            } else if (w(c)) {
                counts[ASCII] = (float) Math.ceil(counts[ASCII]) + 2.0f;
            } else {
                counts[ASCII] = (float) Math.ceil(counts[ASCII]) + 1.0f;
            }

            if (c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z')) {
                counts[C40] += 2.0f / 3.0f;
            } else if (w(c)) {
                counts[C40] += 8.0f / 3.0f;
            } else {
                counts[C40] += 4.0f / 3.0f;
            }

            if (c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z')) {
                counts[TEXT] += 2.0f / 3.0f;
            } else if (w(c)) {
                counts[TEXT] += 8.0f / 3.0f;
            } else {
                counts[TEXT] += 4.0f / 3.0f;
            }

            if (isNativeX12(c)) {
                counts[X12] += 2.0f / 3.0f;
            } else if (w(c)) {
                counts[X12] += 13.0f / 3.0f;
            } else {
                counts[X12] += 10.0f / 3.0f;
            }

            if (c >= ' ' && c <= '^') {
                counts[EDIFACT] += 3.0f / 4.0f;
            } else if (w(c)) {
                counts[EDIFACT] += 17.0f / 4.0f;
            } else {
                counts[EDIFACT] += 13.0f / 4.0f;
            }

            counts[BASE256] += 1.0f;

            if (processed >= 4) {
                Arrays.fill(mins, (byte) 0);
                Arrays.fill(whole, 0);
                findMinimums(counts, whole, mins);
                if (whole[ASCII] < min(whole[BASE256], whole[C40], whole[TEXT], whole[X12], whole[EDIFACT])) {
                    return ASCII;
                }
                if (whole[BASE256] < whole[ASCII] || whole[BASE256] + 1 < min(whole[C40], whole[TEXT], whole[X12], whole[EDIFACT])) {
                    return BASE256;
                }
                if (whole[EDIFACT] + 1 < min(whole[BASE256], whole[C40], whole[TEXT], whole[X12], whole[ASCII])) {
                    return EDIFACT;
                }
                if (whole[TEXT] + 1 < min(whole[BASE256], whole[C40], whole[EDIFACT], whole[X12], whole[ASCII])) {
                    return TEXT;
                }
                if (whole[X12] + 1 < min(whole[BASE256], whole[C40], whole[EDIFACT], whole[TEXT], whole[ASCII])) {
                    return X12;
                }
                if (whole[C40] + 1 < min(whole[ASCII], whole[BASE256], whole[EDIFACT], whole[TEXT])) {
                    if (whole[C40] < whole[X12]) {
                        return C40;
                    }
                    if (whole[C40] == whole[X12]) {
                        // A tie goes to X12 only when an X12 terminator or separator follows.
                        for (int p = start + processed + 1; p < msg.length(); p++) {
                            char next = msg.charAt(p);
                            if (next == '\r' || next == '*' || next == '>') {
                                return X12;
                            }
                            if (!isNativeX12(next)) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isNativeX12(char c) {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
    }

    private static int min(int first, int... rest) {
        int m = first;
        for (int v : rest) {
            m = Math.min(m, v);
        }
        return m;
    }

    private static int findMinimums(float[] counts, int[] whole, byte[] mins) {
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            int current = (int) Math.ceil(counts[i]);
            whole[i] = current;
            if (min > current) {
                min = current;
                Arrays.fill(mins, (byte) 0);
            }
            if (min == current) {
                mins[i]++;
            }
        }
        return min;
    }

    public static void c() {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("network request on the main thread");
        }
    }

    public static kotlin.ranges.IntRange S(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }

    public static int E(kotlin.random.Random random, kotlin.ranges.IntRange range) {
        return kotlin.random.RandomKt.nextInt(random, range);
    }
}
