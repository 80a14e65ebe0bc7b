// Stand-in: an obfuscated library callback type f.b_2.b_3 (library unknown, not served by this name); the app's
// merged callback only declares it, calling nothing on it.
package f;

public final class b_2 {
    public interface b_3 {
    }
}
