// Stand-in for the kotlin-reflect type-parameter container under its obfuscated name, as used by the copied
// jvm/typeattrs code: `n()` is its default type, if any.
package gi

interface q0_2 {
    fun n(): g0_2?
}
