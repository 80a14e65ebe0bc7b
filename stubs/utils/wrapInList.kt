// Stand-in for kotlin-reflect's T?.singletonOrEmptyList() helper as used by the copied app/resolve code.
package utils

fun <T : Any> T?.wrapInList(): List<T> = if (this == null) emptyList() else listOf(this)
