// Adapter: renamed name checks.StateChecks -> served dagger.hilt.internal.Preconditions (hilt-core), as the
// Hilt fragment bases call it.
package checks;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
