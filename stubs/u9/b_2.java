// Stand-in: obfuscated Firebase encoders' encoding failure u9.b_2 (firebase is not served).
package u9;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
