// Adapter: obfuscated name of Moshi (com.squareup.moshi.Moshi): `x_2(x_2.a_2())` = Moshi(Moshi.Builder()), `a(type)` =
// adapter(type), `e(value)` = JsonAdapter.toJson. The builder also gets moshi-kotlin's KotlinJsonAdapterFactory, without
// which Moshi refuses the app's Kotlin classes.
package lb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

class x_2(builder: a_2) {
    val moshi: Moshi = builder.builder.addLast(KotlinJsonAdapterFactory()).build()

    fun <T> a(type: Class<T>): Adapter<T> = Adapter(moshi.adapter(type))

    class a_2 {
        val builder: Moshi.Builder = Moshi.Builder()
    }

    class Adapter<T>(val delegate: JsonAdapter<T>) {
        fun e(value: T?): String = delegate.toJson(value)
    }
}
