/*
 * Tick callback for countDown that writes each value as decimal text into the title view.
 */
package app.coins.dialog

import app.ui.binding.ConstraintPairBinding

class CountdownLabelUpdater(private val binding: ConstraintPairBinding) : (Int) -> Unit {
    override fun invoke(value: Int) {
        binding.titleText.text = value.toString()
    }
}
