/*
 * Closed set of search screen states; MatchState carries a possibly null user, and Error carries a
 * message with a default text.
 */
package app.search2

import com.solterex.cam.core.data.models.User

sealed class SearchState {
    object Loading : SearchState()
    object Idle : SearchState()
    object Stopped : SearchState()
    data class MatchState(
        val user: User?,
    ) : SearchState()
    object Searching : SearchState()
    object Found : SearchState()
    object Cancelled : SearchState()
    data class Error(
        val message: String = "An error has occurred. Try searching users again"
    ) : SearchState()
}
