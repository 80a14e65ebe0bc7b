// Adapter: obfuscated name of the kotlinx.coroutines.flow.MutableStateFlow type (kotlinx-coroutines-core).
package ui

typealias x_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
