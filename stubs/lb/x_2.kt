// Adapter: obfuscated name of Moshi (com.squareup.moshi.Moshi): `x_2(x_2.a_2())` = Moshi(Moshi.Builder()), `a(type)` =
// adapter(type), `e(value)` = JsonAdapter.toJson. Plain Moshi 1.8 reflection, which reads the models' @field:Json names.
package lb

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class x_2(builder: a_2) {
    val moshi: Moshi = builder.builder.build()

    fun <T> a(type: Class<T>): Adapter<T> = Adapter(moshi.adapter(type))

    class a_2 {
        val builder: Moshi.Builder = Moshi.Builder()
    }

    class Adapter<T>(val delegate: JsonAdapter<T>) {
        fun e(value: T?): String = delegate.toJson(value)
    }
}
