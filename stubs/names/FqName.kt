// Stand-in for kotlin-reflect's FqName (a dotted qualified name) as returned by structure.JavaClass.getFqName() in the
// copied app/resolve code: parent() drops the last segment; the root name is "".
package names

data class FqName(val name: String) {
    /**
     * The root's parent is the root here; kotlin-reflect throws.
     */
    fun parent(): FqName {
        val dot = name.lastIndexOf('.')
        return FqName(if (dot < 0) "" else name.substring(0, dot))
    }

    override fun toString(): String = name
}
