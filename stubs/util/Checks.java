// Adapter: renamed name util.Checks (as the Hilt fragment bases call it) -> served
// dagger.hilt.internal.Preconditions.checkState (hilt-core).
package util;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
