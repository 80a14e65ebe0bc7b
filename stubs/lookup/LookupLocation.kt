// Stand-in for kotlin-reflect's lookup location (NoLookupLocation) as used by the copied app/resolve code.
package lookup

/**
 * There is one entry only, while kotlin-reflect's NoLookupLocation has many.
 */
enum class LookupLocation {
    FROM_JAVA_LOADER
}
