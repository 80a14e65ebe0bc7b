// Adapter: obfuscated name of kotlin.reflect.KProperty (kotlin-stdlib).
package ig

typealias l_2<V> = kotlin.reflect.KProperty<V>
