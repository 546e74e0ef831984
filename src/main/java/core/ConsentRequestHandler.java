package core;

/**
 * Receives the end of a consent request: true when the consent flow finished, false when the
 * consent information update or the form load failed.
 */
public interface ConsentRequestHandler {
    void onFinished(boolean success);
}
