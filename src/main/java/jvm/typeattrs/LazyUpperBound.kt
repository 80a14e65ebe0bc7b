/*
 * Zero-argument function that passes typeParameter, owner.l() and a copy of attributes to
 * context.c_3.b on every call, caching nothing. The copy's defaultType is null when either n()
 * returns null.
 */
package jvm.typeattrs

import kotlin.jvm.internal.Lambda
import jvm.typeattrs.c
import gh.j_2
import gi.q0_2
import gi.z_2
import rg.t0_2

class LazyUpperBound(
    private val context: c,
    private val typeParameter: t0_2,
    private val owner: j_2,
    private val attributes: JavaTypeAttributes,
    private val typeParameterContainer: q0_2
) : Lambda<z_2>(0), () -> z_2 {

    override operator fun invoke(): z_2 {
        return context.c_3.b(
            typeParameter,
            owner.l(),
            attributes.copy(
                defaultType = typeParameterContainer.n()?.n()
            )
        )
    }
}
