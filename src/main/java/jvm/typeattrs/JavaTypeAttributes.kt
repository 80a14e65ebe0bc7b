/*
 * Immutable set of options for a Java type, compared on all five fields as a data class.
 * withFlexibility returns a copy that differs only in flexibility and leaves the original
 * unchanged.
 */
package jvm.typeattrs

import ah.k_2
import gi.g0_2
import rg.t0_2

data class JavaTypeAttributes(
    val howThisTypeIsUsed: Int,
    val flexibility: Int = 1,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<t0_2?>? = null,
    val defaultType: g0_2? = null
) {

    // The int-coded enum values are printed by name
    override fun toString(): String {
        return "JavaTypeAttributes(howThisTypeIsUsed=" + k_2.u(howThisTypeIsUsed) +
            ", flexibility=" + k_2.w(flexibility) +
            ", isForAnnotationParameter=" + isForAnnotationParameter +
            ", visitedTypeParameters=" + visitedTypeParameters +
            ", defaultType=" + defaultType + ")"
    }

    fun withFlexibility(flexibility: Int): JavaTypeAttributes {
        return copy(
            flexibility = flexibility
        )
    }
}
