/*
 * Get and set contract for a value of type V held for an owner of type T.
 */
package delegates

import kotlin.reflect.KProperty

interface ReadWriteProperty<T, V> {

    fun getValue(thisRef: T, property: KProperty<*>): V

    fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
