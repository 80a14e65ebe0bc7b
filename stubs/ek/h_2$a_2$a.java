// Adapter: obfuscated name of the callback wrapper inside Retrofit's ExecutorCallbackCall: it knows its call
// (`this$0`) and the user's callback (`a`).
package ek;

public final class h_2$a_2$a<T> {
    public final h_2$a_2<T> this$0;
    public final d_2<T> a;

    public h_2$a_2$a(h_2$a_2<T> call, d_2<T> callback) {
        this.this$0 = call;
        this.a = callback;
    }
}
