package codec;

/**
 * Decoder of a response, kept with its request in UrlRequest.
 */
public interface Decoder {
}
