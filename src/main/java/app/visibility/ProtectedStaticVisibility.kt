package app.visibility

import rg.y0_2
import rg.z0_2

/**
 * Visibility object named "protected_static"; b() returns a protected string with a comment
 * marker.
 */
object ProtectedStaticVisibility : z0_2("protected_static", true) {
    override fun c(): z0_2 = y0_2.g_2.c
    override fun b(): String {
        return "protected/*protected static*/"
    }
}
