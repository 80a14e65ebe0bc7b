// Stand-in: obfuscated Firebase datatransport event store (a5.o_2; firebase is not served). The app's merged
// callbacks implement its database function type a_2, build its metadata pairs b_2 and read its clock b.
package a5;

public final class o_2 {
    public final Clock b;

    public o_2(Clock b) {
        this.b = b;
    }

    public interface a_2<T, U> {
        U apply(T input);
    }

    public interface Clock {
        long a();
    }

    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
