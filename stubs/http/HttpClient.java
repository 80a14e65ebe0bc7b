// Adapter: a renamed okhttp3.OkHttpClient as built inline in the DI code: `new HttpClient(builder)` with the builder's
// `interceptors` list = OkHttpClient.Builder().addInterceptor(...).build().
package http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    /**
     * Only the interceptors carry over, while OkHttpClient's builder also passes timeouts, network
     * interceptors and more.
     */
    public HttpClient(Builder builder) {
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        for (Interceptor interceptor : builder.interceptors) {
            okBuilder.addInterceptor(interceptor);
        }
        this.client = okBuilder.build();
    }

    public static final class Builder {
        public final List<Interceptor> interceptors = new ArrayList<>();
    }
}
