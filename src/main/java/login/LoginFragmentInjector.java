/*
 * Declares the component hook that fills a LoginFragment's injected fields.
 */
package login;

import com.solterex.cam.features.auth.presentation.login.LoginFragment;

/**
 * Injects the login screen (its MainViewModel).
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
