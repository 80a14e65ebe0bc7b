// Stand-in for Guava's CollectPreconditions.checkNonnegative (package-private in Guava, so not callable
// from here): rejects a negative size.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
