// Stand-in for an R8-merged static holder of kotlin-reflect (not served under this name): `u`/`w` print the
// int-coded (unboxed, 1-based) enums TypeUsage and JavaTypeFlexibility by name, as the copied JavaTypeAttributes uses them.
package ah;

public final class k_2 {
    private k_2() {}

    public static String u(int typeUsage) {
        switch (typeUsage) {
            case 0: return "null";
            case 1: return "SUPERTYPE";
            case 2: return "COMMON";
            default: throw new IllegalArgumentException("No TypeUsage " + typeUsage);
        }
    }

    public static String w(int flexibility) {
        switch (flexibility) {
            case 0: return "null";
            case 1: return "INFLEXIBLE";
            case 2: return "FLEXIBLE_UPPER_BOUND";
            case 3: return "FLEXIBLE_LOWER_BOUND";
            default: throw new IllegalArgumentException("No JavaTypeFlexibility " + flexibility);
        }
    }
}
