// Stand-in: R8's outlined helper class android.support.v4.media.c (synthesized by the shrinker, served by no
// library): k(type, builder, text) appends the type's name and text to builder and returns the whole string.
package android.support.v4.media;

public final class c {
    public static String k(Class<?> type, StringBuilder builder, String text) {
        return builder.append(type.getName()).append(text).toString();
    }
}
