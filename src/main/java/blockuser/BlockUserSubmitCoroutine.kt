/*
 * For a user not marked fake, sends a report request with the user id, stores that id as a
 * BlockedPerson in the local table, then logs a metrics event. Any exception propagates to
 * BlockUserCoroutine, which shows an error toast.
 */
package blockuser

import com.solterex.cam.features.search.data.remote.request.BlockUserRequest
import com.solterex.cam.features.search.presentation.dialog.BlockUserDialog
import com.solterex.cam.features.stories.domain.models.BlockedPerson

class BlockUserSubmitCoroutine(private val dialog: BlockUserDialog) {

    suspend fun invokeSuspend() {
        // A fake user is never reported to the server or stored
        if (!dialog.args.isFake) {

            dialog.api.reportUser(
                BlockUserRequest(
                    dialog.args.userId
                )
            )

            // Runs only after reportUser returns, so a failed request stores nothing locally.
            dialog.blockedPersonsDao.insert(
                BlockedPerson(
                    id = dialog.args.userId
                )
            )

            dialog.metricsManager.logEvent("Videochat_Report", null)
        }
    }
}
