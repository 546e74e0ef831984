package encoder;

/**
 * One Data Matrix encodation scheme (ASCII, EDIFACT, ...): writes codewords for the characters at
 * the state's position and switches the state's phase when another scheme fits better.
 */
public interface Encoder {
    void encode(EncoderState state);
}
