/*
 * onChanged ignores the delivered request and only dismisses the dialog given at construction.
 * Every delivery closes it, including the direct call made by applyFilter.
 */
package app.ui.filter

import androidx.lifecycle.Observer
import com.solterex.cam.features.search.data.remote.request.SearchRequest
import com.solterex.cam.features.search.presentation.filter.FilterDialog

/**
 * Receives the search request once the filter dialog's choices are applied, and closes the
 * dialog.
 */
class FilterResultObserver(private val dialog: FilterDialog) : Observer<SearchRequest> {
    override fun onChanged(value: SearchRequest) {
        dialog.dismiss()
    }
}
