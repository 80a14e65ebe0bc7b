// Stand-in: obfuscated FirebaseApp (z8.d_2; firebase is not served) as the heartbeat component reads it:
// d() = the app's persistence key.
package z8;

public interface d_2 {
    String d();
}
