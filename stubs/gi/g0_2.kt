// Stand-in for kotlin-reflect's SimpleType under its obfuscated name, as used by the copied jvm/typeattrs code:
// `n()` gives the type with its arguments replaced (a SimpleType again).
package gi

interface g0_2 : z_2 {
    fun n(): g0_2
}
