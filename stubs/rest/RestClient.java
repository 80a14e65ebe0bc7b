// Adapter: a renamed retrofit2.Retrofit as built inline in the DI code: the builder's `client` and `converterFactories`
// fields and baseUrl/build hand on to Retrofit.Builder; `create(service)` hands on to Retrofit.create.
package rest;

import java.util.ArrayList;
import java.util.List;

import http.HttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RestClient {
    public final Retrofit retrofit;

    private RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        public HttpClient client;
        public final List<Converter.Factory> converterFactories = new ArrayList<>();
        private String baseUrl;

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public RestClient build() {
            // Without a baseUrl call this throws NullPointerException from
            // Retrofit.Builder.baseUrl, where Retrofit's own build would throw
            // IllegalStateException.
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            if (client != null) {
                builder.client(client.client);
            }
            for (Converter.Factory factory : converterFactories) {
                builder.addConverterFactory(factory);
            }
            return new RestClient(builder.build());
        }
    }
}
