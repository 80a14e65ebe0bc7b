// Stand-in: R8's outlined helper class android.support.v4.media.b_2 (synthesized by the shrinker, served by no
// library): b(a, b, c, d) = (a + b) * c + d, a step of generated hashCode()s.
package android.support.v4.media;

public final class b_2 {
    public static int b(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }
}
