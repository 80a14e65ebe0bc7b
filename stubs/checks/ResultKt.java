// Adapter: a renamed dagger.hilt.internal.Preconditions (hilt-core) used by the Hilt fragment bases; hands on to checkState.
package checks;

public final class ResultKt {
    private ResultKt() {}

    public static void checkState(boolean expression, String message, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, message, args);
    }
}
