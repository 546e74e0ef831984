/*
 * Immutable request result holding the response body and either a numeric status code or a message
 * string.
 */
package thinkingdata.device;

public final class ApiResult {
    public final byte[] body;
    public final int code;
    public final String message;

    public ApiResult(int statusCode, byte[] body) {
        this.message = null;
        this.code = statusCode;
        this.body = body;
    }

    public ApiResult(Object message, byte[] body) {
        this.message = message == null ? null : message.toString();
        // Message results always carry code 0.
        this.code = 0;
        this.body = body;
    }
}
