// Adapter: obfuscated name of kotlinx.coroutines.DelayKt (kotlinx-coroutines-core); `a` is delay.
package ri

object k0_2 {
    suspend fun a(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
