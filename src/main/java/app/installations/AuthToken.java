/*
 * Abstract view of a token string together with its creation and expiration times.
 */
package app.installations;

import androidx.annotation.NonNull;

public abstract class AuthToken {

    @NonNull
    public abstract String getToken();

    @NonNull
    public abstract long getCreationTime();

    @NonNull
    public abstract long getExpirationTime();
}
