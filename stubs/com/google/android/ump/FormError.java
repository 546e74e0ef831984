// Stand-in for Google UMP's FormError (com.google.android.ump:user-messaging-platform).
package com.google.android.ump;

/**
 * Why a consent request or form failed: a code and a message.
 */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
