// Stand-in for the kotlin-reflect owner of a type parameter under its obfuscated name, as used by the copied
// jvm/typeattrs code: `l()` is the value handed to the upper-bound computation.
package gh

interface j_2 {
    fun l(): Any?
}
