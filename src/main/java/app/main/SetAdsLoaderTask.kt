/*
 * Waits one second, then starts ad loading on the main thread if the view model has ads enabled.
 */
package app.main

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AdsLoader

class SetAdsLoaderTask(
    private val viewModel: MainViewModel,
    private val adsLoader: AdsLoader
) {
    suspend fun run() {
        delay(1000)
        if(viewModel.availableFunctions.adEnabled) {
            // Launched in viewModelScope, so it is cancelled when the view model is cleared.
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                AdsLoadTask(adsLoader).run()
            }
        }
    }
}
