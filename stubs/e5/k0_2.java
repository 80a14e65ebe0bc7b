// Stand-in for an obfuscated ExoPlayer 2 internal listener type e5.k0_2.e_2 (no served counterpart
// by this name; the app's merged callback only declares it, calling nothing on it).
package e5;

public final class k0_2 {
    public interface e_2 {
    }
}
