/*
 * Derives a short identifier for this installation from an RSA public key kept in shared
 * preferences, and works out a sender id when the object is created. The constructor takes
 * senderId from the app options, or falls back to parsing the application id. getInstanceId reads
 * the stored key, parses it, hashes it with SHA-1, rewrites the first byte and Base64-encodes the
 * first eight bytes. A missing value or any failing step makes it return null.
 */
package installations;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import appcore.AppInstance;
import appcore.AppOptions;

public final class InstanceIdStore {
    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};
    public final SharedPreferences preferences;
    public final String senderId;

    public InstanceIdStore(AppInstance app) {
        app.ensureValid();
        this.preferences = app.context.getSharedPreferences("com.google.android.gms.appid", 0);
        app.ensureValid();
        AppOptions options = app.options;
        String senderId = options.senderId;
        // When no sender id is configured, the application id is used instead; an application id
        // that starts with neither "1:" nor "2:" is kept whole as the sender id.
        if (senderId == null) {
            app.ensureValid();
            senderId = options.applicationId;
            // An application id starting with "1:" or "2:" and made of four parts holds the sender id in its second part.
            if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
                String[] parts = senderId.split(":");
                // Java's split drops trailing empty parts, so "1:123:x:" yields three parts and
                // gives null, while "1:123:android:abc" yields "123".
                if (parts.length != 4) {
                    senderId = null;
                } else {
                    senderId = parts[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                }
            }
        }
        this.senderId = senderId;
    }

    public final String getInstanceId() {
        Key key;
        byte[] digest;
        String id;
        // Holds the preferences object's monitor for the whole read, parse and hash sequence.
        synchronized (this.preferences) {
            String string = this.preferences.getString("|S||P|", null);
            if (string == null) {
                return null;
            }
            try {
                byte[] decoded = Base64.decode(string, 8);
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decoded));
            } catch (IllegalArgumentException | InvalidKeySpecException | NoSuchAlgorithmException e) {
                e.toString();
                key = null;
            }
            if (key == null) {
                return null;
            }
            // The id is derived from the SHA-1 digest of the stored public key.
            byte[] encoded = key.getEncoded();
            try {
                digest = MessageDigest.getInstance("SHA1").digest(encoded);
                // Keeps the low four bits of the first byte and sets the high four to 0111, for
                // example 0xA3 becomes 0x03 + 0x70 = 0x73.
                digest[0] = (byte) ((digest[0] & 15) + 112);
            } catch (NoSuchAlgorithmException ignored) {
                digest = null;
            }
            if (digest == null) {
                return null;
            }
            // Only the first 8 of the 20 SHA-1 digest bytes are encoded.
            id = Base64.encodeToString(digest, 0, 8, 11);
            return id;
        }
    }
}
