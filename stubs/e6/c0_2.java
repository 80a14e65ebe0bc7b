// Stand-in for an obfuscated ExoPlayer 2 media-source listener type e6.c0_2.a_2 (no served
// counterpart by this name; the app's merged callback only declares it, calling nothing on it).
package e6;

public final class c0_2 {
    public interface a_2 {
    }
}
