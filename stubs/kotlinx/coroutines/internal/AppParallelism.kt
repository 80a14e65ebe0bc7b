// Stand-in for kotlinx-coroutines' internal Int.checkParallelism() (internal in the served 1.7.3 jar, so not callable
// from here), named by the copied app.dispatch dispatchers: a parallelism level must be at least 1.
@file:JvmName("AppParallelismKt")

package kotlinx.coroutines.internal

fun Int.checkParallelism() = require(this >= 1) { "Expected positive parallelism level, but got $this" }
