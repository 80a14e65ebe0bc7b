// Adapter: renamed name preconditions.ResultKt (as the Hilt fragment bases call it) -> served
// dagger.hilt.internal.Preconditions.checkState (hilt-core).
package preconditions;

import dagger.hilt.internal.Preconditions;

public final class ResultKt {
    private ResultKt() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
