// Stand-in for kotlin-stdlib's internal PlatformImplementations under its obfuscated name (the copied
// suppression/SuppressionStrategy extends it): `a(cause, exception)` is addSuppressed.
package xf

open class a_2 {
    open fun a(cause: Throwable, exception: Throwable) {
        cause.addSuppressed(exception)
    }
}
