package com.solterex.cam.features.search.presentation.search
class SearchViewModel : androidx.lifecycle.ViewModel()
