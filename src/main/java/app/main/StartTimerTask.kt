/*
 * Suspends while collecting all values of the view model's countDown flow, discarding each.
 */
package app.main

import kotlinx.coroutines.flow.collect

class StartTimerTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.countDown().collect()
    }
}
