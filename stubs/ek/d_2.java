// Adapter: obfuscated name of retrofit2.Callback: `a` is onFailure, `b` is onResponse (with the wrapped Response).
package ek;

import retrofit2.Call;
import retrofit2.Callback;

public interface d_2<T> extends Callback<T> {
    default void a(Call<T> call, Throwable failure) {
        onFailure(call, failure);
    }

    default void b(Call<T> call, y_2<T> response) {
        onResponse(call, response.response);
    }
}
