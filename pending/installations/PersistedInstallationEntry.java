/*
 * Immutable value record of an installation's id, registration status, auth and refresh tokens,
 * token timing and error text. equals and hashCode cover the same seven fields, so equal entries
 * always hash alike, and toString renders every field.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

import builders.GuideScanBinding;

public final class PersistedInstallationEntry {
    public static final int UNSET = 0;
    public final String firebaseInstallationId;
    public final PersistedInstallation$RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    static {
        // Builds a default entry; the result is not kept.
        GuideScanBinding builder = new GuideScanBinding();
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.build();
    }

    public PersistedInstallationEntry(String firebaseInstallationId, PersistedInstallation$RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry other = (PersistedInstallationEntry) obj;
            String id = this.firebaseInstallationId;
            // Each nullable string is compared null-safely: two nulls match, and a null never
            // matches a non-null.
            if (id == null ? other.firebaseInstallationId == null : id.equals(other.firebaseInstallationId)) {
                String authToken = this.authToken;
                String refreshToken = this.refreshToken;
                String fisError = this.fisError;
                // The two long fields are compared by exact value, and every listed field must
                // match for the result to be true.
                return this.registrationStatus.equals(other.registrationStatus) && (authToken != null ? authToken.equals(other.authToken) : other.authToken == null) && (refreshToken != null ? refreshToken.equals(other.refreshToken) : other.refreshToken == null) && this.expiresInSecs == other.expiresInSecs && this.tokenCreationEpochInSecs == other.tokenCreationEpochInSecs && (fisError != null ? fisError.equals(other.fisError) : other.fisError == null);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String id = this.firebaseInstallationId;
        // Uses the 1000003 multiply-and-xor scheme: each field's hash is xored into the running
        // value, which is then multiplied by 1000003; a null string contributes 0.
        int idStatusHash = ((((id == null ? 0 : id.hashCode()) ^ 1000003) * 1000003) ^ this.registrationStatus.hashCode()) * 1000003;
        String authToken = this.authToken;
        int authHash = (idStatusHash ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        int refreshTokenHash = refreshToken == null ? 0 : refreshToken.hashCode();
        long expires = this.expiresInSecs;
        // A long is folded into an int by xoring its high and low halves; for expiresInSecs 3600
        // the high half is 0, so it contributes 3600.
        int expiresHash = (((authHash ^ refreshTokenHash) * 1000003) ^ ((int) (expires ^ (expires >>> 32)))) * 1000003;
        long creation = this.tokenCreationEpochInSecs;
        int creationHash = (expiresHash ^ ((int) (creation ^ (creation >>> 32)))) * 1000003;
        String fisError = this.fisError;
        // fisError is xored in last, with no final multiply.
        return (fisError != null ? fisError.hashCode() : 0) ^ creationHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PersistedInstallationEntry{firebaseInstallationId=");
        sb.append(this.firebaseInstallationId);
        sb.append(", registrationStatus=");
        sb.append(this.registrationStatus);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSecs=");
        sb.append(this.expiresInSecs);
        sb.append(", tokenCreationEpochInSecs=");
        sb.append(this.tokenCreationEpochInSecs);
        sb.append(", fisError=");
        // The error text and the closing brace are passed along with the builder to
        // appendAndBuild, whose result is returned.
        return text.AppUsageContentKt.appendAndBuild(sb, this.fisError, "}");
    }
}
