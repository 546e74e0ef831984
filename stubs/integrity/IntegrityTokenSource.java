package integrity;

import android.content.Context;

/**
 * Stand-in for the Play Integrity SDK (com.google.android.play:integrity): asking for an integrity
 * token for a nonce. Without Play services there is no token, so the answer is always null.
 */
public final class IntegrityTokenSource {
    private IntegrityTokenSource() {
    }

    public static String requestToken(Context context, String nonce) {
        return null;
    }
}
