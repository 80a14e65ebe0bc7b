/*
 * Declares one location request method that returns nothing to the caller.
 */
package location

interface LocationProvider {
    fun getLocation()
}
