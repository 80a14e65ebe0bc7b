// Stand-in: the copied Play Core tasks code's RuntimeExecutionException (core.RuntimeExecutionException,
// missing from the tree): wraps the exception of a failed task when its result is read.
package core;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
