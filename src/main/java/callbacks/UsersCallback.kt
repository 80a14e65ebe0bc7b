/*
 * Has a single method, and CallResultListener gives it a default body.
 */
package callbacks

/**
 * Receives the user ids of a search result (SearchUsersReceiver, from the websocket's search_results).
 */
interface UsersCallback {
    fun onUsersFound(ids: List<Int>)
}
