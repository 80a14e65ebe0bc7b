// Stand-in for Guava's CollectPreconditions.checkNonnegative (package-private in the served guava, so it can't be
// called from here): inlined by R8 from ImmutableMap.builderWithExpectedSize.
package checks;

public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
