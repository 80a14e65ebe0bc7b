// Stand-in for kotlin-reflect's Visibilities under its obfuscated name, as read by the copied app/visibility objects:
// b_2 internal, e_2 private, f_2 private-to-this, g_2 protected, each instance in its field `c`.
package rg

object y0_2 {
    class b_2 private constructor() : z0_2("internal", false) {
        companion object {
            @JvmField
            val c: z0_2 = b_2()
        }
    }

    class e_2 private constructor() : z0_2("private", false) {
        companion object {
            @JvmField
            val c: z0_2 = e_2()
        }
    }

    class f_2 private constructor() : z0_2("private_to_this", false) {
        override fun b(): String = "private/*private to this*/"

        companion object {
            @JvmField
            val c: z0_2 = f_2()
        }
    }

    class g_2 private constructor() : z0_2("protected", true) {
        companion object {
            @JvmField
            val c: z0_2 = g_2()
        }
    }
}
