package delegates

import ig.l_2

/**
 * thisRef is the object owning the property, and V is the stored value type.
 */
interface ReadWriteProperty<T, V> {

    fun getValue(thisRef: T, property: l_2<*>): V

    fun setValue(thisRef: T, property: l_2<*>, value: V)
}
