// Adapter: obfuscated name of kotlin.jvm.functions.Function0 (kotlin-stdlib).
package bg

typealias a_2<R> = kotlin.jvm.functions.Function0<R>
