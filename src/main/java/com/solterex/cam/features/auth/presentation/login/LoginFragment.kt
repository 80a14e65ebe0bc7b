/*
 * Shows one form for both login and registration, picking the mode from the isLogin navigation
 * argument. It renders the view model's UiState flow: Loading shows an overlay, an error shows a
 * toast, and success swaps in the main navigation graph. The two buttons hand their clicks to
 * separate handler objects.
 */
package com.solterex.cam.features.auth.presentation.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solterex.cam.R
import app.ui.binding.InputFormBinding
import kotlinx.coroutines.launch
import app.main.MainViewModel
import common.UiState
import base.BaseFragment
import auth.LoginArgs
import app.ui.actions.ViewClickListener
import app.ui.handlers.ClickDispatcher

class LoginFragment: BaseFragment() {

    val viewModel by viewModels<LoginViewModel>()
    lateinit var mainViewModel: MainViewModel
    /**
     * Set in onCreateView; onViewCreated runs after it and relies on it being set.
     */
    lateinit var binding: InputFormBinding
    val args by navArgs<LoginArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InputFormBinding.inflate(inflater)
        // Registration mode: show the extra info and relabel the submit button
        if (!args.isLogin) {
            binding.loginInfoReg.isVisible = true
            binding.submitButton.text = getString(R.string.text_registration)
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // each time the view reaches STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    // Only Loading shows the overlay; every other state hides it.
                    binding.loginLoading.root.isVisible = it is UiState.Loading
                    when (it) {
                        is UiState.Loading -> {

                        }
                        is UiState.ErrorState -> {
                            // The state flow keeps its last value, so after a restart the same
                            // ErrorState arrives again and the toast shows again.
                            Toast.makeText(
                                requireContext(),
                                it.message,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        is UiState.Idle -> {}

                        is UiState.Success<*> -> {
                            // Replacing the graph drops the auth screens and starts the main
                            // graph.
                            findNavController().setGraph(R.navigation.main_navigation)
                        }
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener {
            // A new dispatcher is built on every tap, so nothing is kept between clicks.
            ClickDispatcher(this, 2).onClick(it)
        }
        binding.backButton.setOnClickListener {
            ViewClickListener(this, 1).onClick(it)
        }
    }
}
