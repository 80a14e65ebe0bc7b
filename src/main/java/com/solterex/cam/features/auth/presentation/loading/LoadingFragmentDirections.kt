/*
 * Builds the navigation action from the loading screen to the login screen. It carries a login
 * flag that defaults to true.
 */
package com.solterex.cam.features.auth.presentation.loading

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R

/**
 * Where the loading screen leads: without a token, the login screen (sign-in mode by default).
 */
class LoadingFragmentDirections private constructor() {

    private data class ActionLoadingFragmentToLoginFragment(val login: Boolean = true) : NavDirections {
        override val actionId: Int get() = R.id.action_loadingFragment_to_loginFragment
        /**
         * A new bundle is built on each read, and the flag always goes under the key "login".
         */
        override val arguments: Bundle get() = Bundle().apply { putBoolean("login", login) }
    }

    companion object {
        fun actionLoadingFragmentToLoginFragment(login: Boolean = true): NavDirections =
            ActionLoadingFragmentToLoginFragment(login)
    }
}
