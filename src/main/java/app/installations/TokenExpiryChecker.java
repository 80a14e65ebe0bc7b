/*
 * Decides whether a persisted installation's auth token must be refreshed, through a lazily
 * created shared instance. needsRefresh adds the token's lifetime to its creation time, both in
 * seconds, and compares the sum with the current time plus a one-hour margin.
 */
package app.installations;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import storage.PersistedInstallation;
import time.Clock;

public final class TokenExpiryChecker {

    public static final long EXPIRY_THRESHOLD_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    /**
     * Matches exactly 39 characters: a leading A followed by 38 letters, digits, underscores or
     * hyphens.
     */
    public static final Pattern VALID_ID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenExpiryChecker instance;
    public final Clock clock;

    /**
     * Creates the shared clock and then the shared checker on the first call, and returns the same
     * checker afterwards.
     */
    public static TokenExpiryChecker getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock(7);
        }
        Clock clock = Clock.instance;
        if (instance == null) {
            instance = new TokenExpiryChecker(clock);
        }

        return instance;
    }

    public TokenExpiryChecker(Clock clock) {
        this.clock = clock;
    }

    public long getCurrentTimeMillis() {
        // The clock is only null-checked; the time itself comes straight from
        // System.currentTimeMillis.
        Objects.requireNonNull(clock);
        return System.currentTimeMillis();
    }

    public long getCurrentTimeSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(getCurrentTimeMillis());
    }

    public boolean needsRefresh(@NonNull PersistedInstallation persistedInstallationEntry) {
        // A missing or empty token always needs a refresh.
        if (TextUtils.isEmpty(persistedInstallationEntry.getAuthToken())) {
            return true;
        }
        long tokenCreatedAtSecs = persistedInstallationEntry.getTokenCreationTime();
        long currentTimeSecs = getCurrentTimeSeconds();
        // Refreshes once less than an hour of validity remains. For example, a token created at
        // 1000 with a 7200-second lifetime expires at 8200: at 4700 the check is 8200 < 8300, so
        // it refreshes, and at 4500 it is 8200 < 8100, so it does not.
        if (tokenCreatedAtSecs + persistedInstallationEntry.getExpiresInSecs() < currentTimeSecs + EXPIRY_THRESHOLD_SECONDS) {
            return true;
        }
        return false;
    }
}
