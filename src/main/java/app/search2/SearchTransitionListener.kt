/*
 * MotionLayout listener that hides the camera search view while a transition runs. Once the
 * transition completes, it shows the view again only if the listener was built with the start
 * state as its target.
 */
package app.search2

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.solterex.cam.R
import com.solterex.cam.features.search.presentation.search.SearchFragment

class SearchTransitionListener(
    private val fragment: SearchFragment,
    private val targetStartState: Int
) : MotionLayout.TransitionListener {
    /**
     * Hiding happens on every transition start, whatever the start or end ids are.
     */
    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int
    ) = with(fragment.binding) {
        cameraSearch.visibility = View.GONE
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) = with(fragment) {
        // With any other target state, the camera view stays hidden after the transition.
        if (targetStartState == R.id.start) {
            binding.cameraSearch.visibility = View.VISIBLE
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {}

}
