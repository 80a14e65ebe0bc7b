// Adapter: a renamed kotlinx.coroutines.flow.MutableStateFlow type (kotlinx-coroutines-core).
package ui

typealias MutableCoinsState = kotlinx.coroutines.flow.MutableStateFlow<Any?>
