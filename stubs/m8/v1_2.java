// Stand-in: an obfuscated library type m8.v1_2 (not served by this name): holds the m8.x_2 it is built with.
package m8;

public final class v1_2 {
    public final x_2 a;

    public v1_2(x_2 a) {
        this.a = a;
    }
}
