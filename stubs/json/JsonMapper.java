// Adapter: a renamed Moshi (com.squareup.moshi.Moshi) as built inline in the DI code: `new JsonMapper(new
// JsonMapper.Builder())` = Moshi.Builder().build(). moshi-kotlin's KotlinJsonAdapterFactory is added last, without
// which Moshi refuses the app's Kotlin classes.
package json;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class JsonMapper {
    public final Moshi moshi;

    public JsonMapper(Builder builder) {
        this.moshi = builder.builder.addLast(new KotlinJsonAdapterFactory()).build();
    }

    public static final class Builder {
        public final Moshi.Builder builder = new Moshi.Builder();
    }
}
