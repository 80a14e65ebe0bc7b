package delegates

import ig.l_2

abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    private var value = initialValue

    open fun beforeChange(property: l_2<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: l_2<*>, oldValue: V, newValue: V) {}

    override fun getValue(thisRef: Any?, property: l_2<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: l_2<*>, value: V) {
        val oldValue = this.value
        // Returning false keeps the old value and skips afterChange.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        // Runs after the store, and equal old and new values still trigger it.
        afterChange(property, oldValue, value)
    }
}
