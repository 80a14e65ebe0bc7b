// Stand-in: obfuscated Firebase datatransport store type a5.c (firebase is not served); the app's merged
// callback only calls its t() inside a critical section.
package a5;

public interface c {
    Object t();
}
