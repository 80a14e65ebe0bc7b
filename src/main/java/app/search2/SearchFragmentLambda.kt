/*
 * Boolean callback that restarts the given fragment's search each time it is invoked.
 */
package app.search2

import com.solterex.cam.features.search.presentation.search.SearchFragment

class SearchFragmentLambda(
    private val fragment: SearchFragment
) : (Boolean) -> Unit {
    override fun invoke(isBot: Boolean) {
        fragment.restartSearch()
    }
}
