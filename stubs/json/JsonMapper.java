// Adapter: a renamed Moshi (com.squareup.moshi.Moshi) as built inline in the DI code: `new JsonMapper(new
// JsonMapper.Builder())` = Moshi.Builder().build(): plain Moshi 1.8 reflection, which reads the models' @field:Json names.
package json;

import com.squareup.moshi.Moshi;

public final class JsonMapper {
    public final Moshi moshi;

    public JsonMapper(Builder builder) {
        this.moshi = builder.builder.build();
    }

    public static final class Builder {
        public final Moshi.Builder builder = new Moshi.Builder();
    }
}
