// Stand-in for kotlin-reflect's lazy Java resolver context under its obfuscated name (jvm.typeattrs.c, missing from the
// copied jvm/typeattrs code): `c_3.b(...)` computes the erased upper bound of a type parameter.
package jvm.typeattrs

import gi.z_2
import rg.t0_2

class c(@JvmField val c_3: UpperBoundComputer) {
    interface UpperBoundComputer {
        fun b(typeParameter: t0_2, owner: Any?, attributes: Any): z_2
    }
}
