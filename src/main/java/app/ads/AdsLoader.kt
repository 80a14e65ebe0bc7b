/*
 * A single-method contract; the caller decides when load() runs.
 */
package app.ads

/** Loads the app's ads once the hub says that ads are on. */
interface AdsLoader {
    fun load()
}
