// Stand-in: R8's outlined helper class android.support.v4.media.e_2 (synthesized by the shrinker, served by no
// library): c() is the wall-clock time in ms, g(text) a StringBuilder starting with text.
package android.support.v4.media;

public final class e_2 {
    public static long c() {
        return System.currentTimeMillis();
    }

    public static StringBuilder g(String text) {
        return new StringBuilder().append(text);
    }
}
