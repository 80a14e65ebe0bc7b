package app.settings

import common.Value

/** A result's value under the name the coins refresh uses (Value.value). */
val <T> Value<T>.data: T?
    get() = value
