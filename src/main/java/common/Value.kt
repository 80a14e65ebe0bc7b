/*
 * Success fills only value; Failure fills only the optional error, leaving value null.
 */
package common

sealed class Value<T>(
    val value: T? = null,
    val error: UiText? = null
) {
    class Success<T>(value: T) : Value<T>(value = value)
    class Failure<T>(error: UiText? = null) : Value<T>(error = error)
}
