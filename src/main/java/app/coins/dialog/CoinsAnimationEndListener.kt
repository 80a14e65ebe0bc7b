/*
 * Chains two animations: when the first ends, this waits 500 ms through the view model's delay
 * helper, which resumes on the main thread, then starts the stored animation on the secondary
 * layout.
 */
package app.coins.dialog

import android.view.animation.Animation
import app.ui.binding.ConstraintPairBinding
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog

class CoinsAnimationEndListener(private val dialog: CoinsPurchaseDialog, private val binding: ConstraintPairBinding, private val animation: Animation) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        dialog.viewModel.delay(500
        ) { binding.secondaryLayout.startAnimation(this.animation) }
    }
}
