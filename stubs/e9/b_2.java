// Stand-in: obfuscated Firebase components' factory of a ready value (e9.b_2; firebase is not served):
// b(container) returns the value it was made with.
package e9;

public final class b_2 implements f_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    @Override
    public Object b(d_2 container) {
        return value;
    }
}
