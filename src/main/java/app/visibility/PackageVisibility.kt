/*
 * Visibility object named "package". a() returns 0 for itself, 1 for two specific y0_2 instances,
 * and -1 otherwise.
 */
package app.visibility

import rg.y0_2
import rg.z0_2

object PackageVisibility : z0_2("package", false) {
    override fun c(): z0_2 = y0_2.g_2.c
    override fun b(): String = "public/*package*/"

    override fun a(visibility: z0_2): Int? = when {
        this === visibility -> 0
        visibility === y0_2.e_2.c -> 1
        visibility === y0_2.f_2.c -> 1
        else -> -1
    }
}
