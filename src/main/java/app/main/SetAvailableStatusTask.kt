/*
 * Collects the view model's countDown flow, suspending until that flow completes.
 */
package app.main

import kotlinx.coroutines.flow.collect

class SetAvailableStatusTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        viewModel.countDown().collect()
    }
}
