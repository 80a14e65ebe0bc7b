/*
 * Builds the navigation action from the registration screen to the login screen. It carries a
 * login flag that defaults to false.
 */
package com.solterex.cam.features.auth.presentation.reg

import android.os.Bundle
import androidx.navigation.NavDirections
import com.solterex.cam.R

/**
 * Where the registration form leads: the login screen in registration mode (login = false), where the
 * email and password finish the sign-up.
 */
class RegFragmentDirections private constructor() {

    private data class ActionRegFragmentToLoginFragment(val login: Boolean = false) : NavDirections {
        override val actionId: Int get() = R.id.action_regFragment_to_loginFragment
        /**
         * A new bundle is built on each read with the flag under "login". The flag stays false
         * unless a caller passes true.
         */
        override val arguments: Bundle get() = Bundle().apply { putBoolean("login", login) }
    }

    companion object {
        fun actionRegFragmentToLoginFragment(login: Boolean = false): NavDirections =
            ActionRegFragmentToLoginFragment(login)
    }
}
