// Stand-in: obfuscated name u8.e_2 of UMP's FormError (not served): a = error code, b = message.
package u8;

public class e_2 {
    public final int a;
    public final String b;

    public e_2(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
