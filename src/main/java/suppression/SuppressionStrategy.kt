/*
 * Adds the second exception to the cause's suppressed list when the SDK level is 19 or higher, or
 * unknown. Otherwise it defers to the base class.
 */
package suppression

open class SuppressionStrategy : xf.a_2() {
    object SdkVersionHolder {

        /**
         * The level is read by reflection. A missing class, any thrown error, a non-Int value or a
         * value of zero or below all give null.
         */
        @JvmField
        val SDK_INT: Int? = (try {
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            sdkIntField.get(null) as? Int
        } catch (e: Throwable) {
            null
        })?.takeIf { it > 0 }
    }

    override fun a(cause: Throwable, exception: Throwable) {
        val sdkVersion = SdkVersionHolder.SDK_INT

        if (sdkVersion == null || sdkVersion >= 19 /* KITKAT */) {
            cause.addSuppressed(exception)
        } else {
            super.a(cause, exception)
        }
    }
}
