package com.solterex.cam.features.search.presentation.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solterex.cam.R

/** The search screen's actions. */
object SearchFragmentDirections {
    /** To the main fragment (no arguments). */
    @JvmStatic
    fun actionSearchFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_mainFragment)
}
