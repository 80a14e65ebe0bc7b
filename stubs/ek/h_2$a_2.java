// Adapter: obfuscated name of Retrofit's ExecutorCallbackCall (a retrofit2.Call that hands results to an executor);
// field `a` is the callback executor, `b` the delegate call, to which every Call method hands on.
package ek;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class h_2$a_2<T> implements Call<T> {
    public final Executor a;
    public final Call<T> b;

    public h_2$a_2(Executor callbackExecutor, Call<T> delegate) {
        this.a = callbackExecutor;
        this.b = delegate;
    }

    @Override
    public Response<T> execute() throws IOException {
        return b.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        // The callback is not moved onto executor a, while Retrofit's ExecutorCallbackCall
        // delivers results through its callback executor.
        b.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return b.isExecuted();
    }

    @Override
    public void cancel() {
        b.cancel();
    }

    @Override
    public boolean isCanceled() {
        return b.isCanceled();
    }

    @Override
    public Call<T> clone() {
        return new h_2$a_2<>(a, b.clone());
    }

    @Override
    public Request request() {
        return b.request();
    }

    @Override
    public Timeout timeout() {
        return b.timeout();
    }
}
