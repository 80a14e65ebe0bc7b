// Adapter: a renamed kotlinx.coroutines.flow.MutableStateFlow(value) factory (kotlinx-coroutines-core).
package state

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> asResult(value: T): MutableStateFlow<T> = MutableStateFlow(value)
