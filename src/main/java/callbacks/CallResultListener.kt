/*
 * Implementers supply only updateInterests. onUsersFound passes the id list on unchanged, an empty
 * list included.
 */
package callbacks

/**
 * The search screen's side of [UsersCallback]: the found user ids become the interests the search works through.
 */
interface CallResultListener : UsersCallback {
    fun updateInterests(interests: List<Int>)

    override fun onUsersFound(ids: List<Int>) = updateInterests(ids)
}
