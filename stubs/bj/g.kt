// Adapter: obfuscated name under which the code builds kotlinx.coroutines.flow.MutableStateFlow (kotlinx-coroutines-core).
package bj

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> g(value: T): MutableStateFlow<T> = MutableStateFlow(value)
