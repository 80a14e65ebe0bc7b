// Adapter: obfuscated name of retrofit2.Response (final in the served retrofit, so it is wrapped, not extended).
package ek;

import retrofit2.Response;

public final class y_2<T> {
    public final Response<T> response;

    public y_2(Response<T> response) {
        this.response = response;
    }
}
