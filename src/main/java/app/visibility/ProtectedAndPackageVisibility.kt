package app.visibility

import rg.y0_2
import rg.z0_2

/**
 * Visibility object named "protected_and_package". a() returns 0 when equal to itself, 1 for two
 * y0_2 instances, and -1 otherwise.
 */
object ProtectedAndPackageVisibility : z0_2("protected_and_package", true) {
    override fun c(): z0_2 = y0_2.g_2.c

    override fun b(): String {
        return "protected/*protected and package*/"
    }

    override fun a(visibility: z0_2): Int? = when {
        this == visibility -> 0
        // For this one instance, a() returns null instead of a number.
        visibility === y0_2.b_2.c -> null
        visibility === y0_2.e_2.c -> 1
        visibility === y0_2.f_2.c -> 1
        else -> -1
    }
}
