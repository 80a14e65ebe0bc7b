// Stand-in for a kotlin-reflect storage component under its obfuscated name, as called by the copied
// storage/StorageInitializer: only f() is called.
package app.state

interface l_2 {
    fun f()
}
