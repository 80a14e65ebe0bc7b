// Stand-in: obfuscated Firebase datatransport CCT log response s4.h_2 (firebase is not served): a is the
// wait (ms) the server asks for before the next request.
package s4;

public final class h_2 {
    public final long a;

    public h_2(long a) {
        this.a = a;
    }
}
