// Stand-in: Firebase installations' PersistedInstallationEntry (missing from the copied
// firebase-installations code): the stored installation id, registration status (0 attempt migration,
// 1 not generated, 2 unregistered, 3 registered, 4 register error) and auth token with its times.
package storage;

public final class PersistedInstallation {
    public static final int NOT_GENERATED = 1;
    public static final int UNREGISTERED = 2;
    public static final int REGISTERED = 3;
    public static final int REGISTER_ERROR = 4;

    private final String installationId;
    private final int status;
    /**
     * Kept without the refresh token that Firebase's PersistedInstallationEntry also stores.
     */
    private final String authToken;
    private final long tokenCreationTime;
    private final long expiresInSecs;

    public PersistedInstallation(String installationId, int status, String authToken, long tokenCreationTime,
            long expiresInSecs) {
        this.installationId = installationId;
        this.status = status;
        this.authToken = authToken;
        this.tokenCreationTime = tokenCreationTime;
        this.expiresInSecs = expiresInSecs;
    }

    public String getInstallationId() {
        return installationId;
    }

    /**
     * Status is a plain int here; Firebase returns a RegistrationStatus enum.
     */
    public int getStatus() {
        return status;
    }

    public boolean isUnregistered() {
        return status == UNREGISTERED;
    }

    public boolean isErrored() {
        return status == REGISTER_ERROR;
    }

    public String getAuthToken() {
        return authToken;
    }

    public long getTokenCreationTime() {
        return tokenCreationTime;
    }

    public long getExpiresInSecs() {
        return expiresInSecs;
    }
}
