// Stand-in for kotlin-reflect's Visibility under its obfuscated name (the copied app/visibility objects extend it):
// `a` compares with another visibility (0 when the same, null when the order is unknown), `b` is the display name,
// `c` the normalized visibility.
package rg

abstract class z0_2(val name: String, val isPublicAPI: Boolean) {
    /**
     * Distinct ones give null, unlike kotlin-reflect's ranking.
     */
    open fun a(visibility: z0_2): Int? = if (this === visibility) 0 else null

    open fun b(): String = name

    open fun c(): z0_2 = this

    override fun toString(): String = b()
}
