/*
 * Runs a posted task chosen by kind. Kind 14 binds the search screen's camera, but only while that
 * fragment still has a view.
 */
package androidx.core.widget

import com.solterex.cam.features.search.presentation.search.SearchFragment

/**
 * The app's multi-purpose runnable (an R8-merged "target + kind" class kept under this name). [target]
 * depends on [kind]:
 * - [KIND_SEARCH_CAMERA]: the search screen's camera provider is ready; its front camera is shown in the
 *   screen's preview; nothing once the screen's view is gone (it may have navigated away meanwhile).
 */
class b_2(
    private val target: Any,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            // takeIf skips bindCamera once view is null (after onDestroyView), so no camera is
            // bound to a torn-down screen.
            KIND_SEARCH_CAMERA -> (target as SearchFragment).takeIf { it.view != null }?.bindCamera()
            else -> throw IllegalStateException("b_2 kind $kind is not wired")
        }
    }

    companion object {
        /**
         * Any kind other than this one makes run() throw.
         */
        const val KIND_SEARCH_CAMERA = 14
    }
}
