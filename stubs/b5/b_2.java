// Stand-in: obfuscated Firebase datatransport synchronization guard b5.b_2 (firebase is not served): only its
// critical-section type a_2, which the app's merged callbacks implement.
package b5;

public interface b_2 {
    interface a_2<T> {
        T execute();
    }
}
