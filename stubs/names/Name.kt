// Stand-in for kotlin-reflect's Name (a simple declaration name) as used by the copied app/resolve code.
package names

data class Name(val name: String) {
    override fun toString(): String = name
}
