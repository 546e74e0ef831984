package encoder;

/**
 * Running state of a Data Matrix high-level encoding: the input, the read position, the codewords
 * written so far, the current scheme (phase) and the symbol size chosen for them (tail).
 */
public final class EncoderState {

    /**
     * Data capacities (in codewords) of the ECC 200 square and rectangular symbols.
     */
    private static final int[] CAPACITIES = {
            3, 5, 5, 8, 10, 12, 16, 18, 22, 22, 30, 32, 36, 44, 49, 62, 86, 114, 144, 174, 204, 280, 368, 456,
            576, 696, 816, 1050, 1304, 1558
    };

    /**
     * A symbol size: how many data codewords it holds.
     */
    public static final class Symbol {
        public final int limit;

        public Symbol(int limit) {
            this.limit = limit;
        }
    }

    public final String input;
    public final StringBuilder output;
    public int index;
    public int phase;
    // Characters at the end of the input that the scheme does not encode.
    public int offset;
    public Symbol tail;

    public EncoderState(String input) {
        this.input = input;
        this.output = new StringBuilder(input.length());
    }

    public char readCode() {
        return input.charAt(index);
    }

    public void write(char codeword) {
        output.append(codeword);
    }

    public int tell() {
        return output.length();
    }

    public boolean hasMore() {
        return index < input.length() - offset;
    }

    /**
     * Makes tail the smallest symbol holding count codewords, keeping the current one while it
     * still fits.
     */
    public void seek(int count) {
        if (tail != null && count <= tail.limit) {
            return;
        }
        for (int capacity : CAPACITIES) {
            if (capacity >= count) {
                tail = new Symbol(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + count);
    }
}
