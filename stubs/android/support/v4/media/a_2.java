// Stand-in: R8's outlined helper class android.support.v4.media.a_2 (synthesized by the shrinker, served by no
// library): e(text, number, more) is a StringBuilder holding text, number and more.
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder e(String text, int number, String more) {
        return new StringBuilder().append(text).append(number).append(more);
    }
}
