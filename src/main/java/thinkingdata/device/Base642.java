/*
 * Standard Base64 encoder: a static block builds the 64-character alphabet and its reverse lookup
 * table once, and encode turns any byte array into padded Base64 characters.
 */
package thinkingdata.device;

public abstract class Base642 {
    public static final char[] ALPHABET = new char[64];
    public static final byte[] DECODE_TABLE = new byte[128];

    static {
        int cntI = 0;
        int cntIndex = 0;
        for (char c = 'A'; c <= 'Z'; c = (char) ((int) c + 1)) {
            ALPHABET[cntIndex++] = c;
        }
        for (char c2 = 'a'; c2 <= 'z'; c2 = (char) ((int) c2 + 1)) {
            ALPHABET[cntIndex++] = c2;
        }
        for (char c3 = '0'; c3 <= '9'; c3 = (char) ((int) c3 + 1)) {
            ALPHABET[cntIndex++] = c3;
        }
        ALPHABET[cntIndex++] = '+';
        ALPHABET[cntIndex] = '/';

        //初始化解码表
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            // Characters outside the alphabet map to -1 in the decode table.
            DECODE_TABLE[i] = -1;
        }
        while (cntI < 64) {
            DECODE_TABLE[ALPHABET[cntI]] = (byte) cntI;
            cntI++;
        }
    }

    public static char[] encode(byte[] data) {
        int len = data.length;
        // Each group of up to 3 input bytes yields 4 output characters, so an empty array gives an
        // empty result.
        char[] out = new char[(((len + 2) / 3) * 4)];
        // Count of real data characters; positions at or past it become '='. For 1 byte charsMax
        // is 2, giving two letters and two '='; for 2 bytes it is 3, giving one '='.
        int charsMax = (((len * 4) + 2) / 3);
        int bits;
        int usedChars = 0;
        int pos;

        for (pos = 0; pos < len; ) {
            int tmpI = pos + 1;
            bits = data[pos] & 0xFF;
            if (tmpI < len) {
                bits = (data[tmpI] & 0xFF) | (bits << 8);
                tmpI++;
            } else {
                // Missing trailing bytes are shifted in as zeros so every group holds 24 bits.
                bits <<= 8;
            }
            if (tmpI < len) {
                bits = (data[tmpI] & 0xFF) | (bits << 8);
            } else {
                bits <<= 8;
            }
            // Advances past the three bytes of this group.
            pos = tmpI + 1;

            int op = usedChars;
            int i2 = usedChars + 1;
            out[op] = ALPHABET[(bits >>> 18) & 63];
            int clen = i2 + 1;
            out[i2] = ALPHABET[(bits >>> 12) & 63];
            out[clen] = clen < charsMax ? ALPHABET[(bits >>> 6) & 63] : '=';
            clen++;
            out[clen] = clen < charsMax ? ALPHABET[bits & 63] : '=';
            usedChars = clen + 1;
        }
        return out;
    }

}
