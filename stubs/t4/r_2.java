// Stand-in: obfuscated Firebase datatransport transport context t4.r_2 (firebase is not served); the app's
// merged callback only hands it to the event store.
package t4;

public interface r_2 {
}
