/*
 * Deletes everything through the repository and clears the main view model only on success; the
 * callback always receives the outcome.
 */
package app.search2

import com.solterex.cam.features.search.presentation.search.SearchViewModel

suspend fun deleteAll(viewModel: SearchViewModel, callback: (Boolean) -> Unit) {
    val isSuccess = viewModel.searchDeleteAllUseCase.repository.deleteAll()
    if (isSuccess) {
        viewModel.mainViewModel.deleteAll()
    }
    callback(isSuccess)
}
