// Stand-in: R8's outlined helper class android.support.v4.media.e_2 (synthesized by the shrinker, served by no
// library): g(text) is a StringBuilder starting with text.
package android.support.v4.media;

public final class e_2 {
    public static StringBuilder g(String text) {
        return new StringBuilder().append(text);
    }
}
