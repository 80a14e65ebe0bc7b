/*
 * Keeps the screen's UiState in a state flow that starts Idle and that the fragment collects, and
 * holds the login, registration and analytics dependencies.
 */
package com.solterex.cam.features.auth.presentation.login

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import analytics.AnalyticsTracker
import common.UiState
import usecases.LoginUseCase
import usecases.RegisterUseCase

class LoginViewModel(
    val loginUseCase: LoginUseCase,
    val regUseCase: RegisterUseCase,
    val metricsManager: AnalyticsTracker,
): ViewModel() {

    val state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
}
