// Stand-in for kotlinx-coroutines' internal debug-string helpers classSimpleName and hexAddress (internal in the
// served 1.7.3 jar, so not readable from here), named by the copied app.dispatch.RunnableTask's toString().
@file:JvmName("AppDebugStringsKt")

package kotlinx.coroutines

val Any.classSimpleName: String
    get() = this::class.java.simpleName

val Any.hexAddress: String
    get() = Integer.toHexString(System.identityHashCode(this))
