/*
 * Requests a fresh consent status from Google's User Messaging Platform when the fragment is
 * created and, once that succeeds, lets the platform show its consent form if needed. When the
 * view is built, it inflates the grid menu, logs an open event, gives every row and button a click
 * handler and observes the view model's state. The privacy row is shown only when consent status
 * requires it. It also listens for an "update" result on the current back stack entry. onCreate
 * must assign consentInformation before onViewCreated reads it.
 */
package com.solterex.cam.core.presentation.settings

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.container.ObservedCallback
import app.ui.binding.GridMenuBinding
import dialogs.DialogClickListenerD
import app.ui.handlers.ClickDispatcher
import app.ui.handlers.ClickHandler
import app.settings.BaseSettingsFragment
import app.settings.SettingsActionListener
import app.settings.SettingsClickListener
import app.settings.SettingsObserver

class SettingsFragment : BaseSettingsFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: GridMenuBinding

    lateinit var metricsManager: AnalyticsTracker

    /**
     * Set in onCreate, which runs before onViewCreated in the fragment lifecycle, so the privacy
     * check never reads it unassigned.
     */
    lateinit var consentInformation: ConsentInformation

    /**
     * Created lazily on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val paramsBuilder = ConsentRequestParameters.Builder()
        // No options are set on the builder, so the request uses default parameters.
        val params: ConsentRequestParameters =
            paramsBuilder.build()

        consentInformation =
            UserMessagingPlatform.getConsentInformation(requireContext())
        consentInformation.requestConsentInfoUpdate(
            requireActivity(),
            params,
            OnConsentInfoUpdateSuccessListener {
                // Runs only after the status update succeeds, so the form decision uses current
                // consent information.
                loadAndShowConsentFormIfRequired()
            },
            OnConsentInfoUpdateFailureListener { formError ->

            }
        )
    }

    private fun loadAndShowConsentFormIfRequired() {
        // The platform itself decides whether a form is needed and shows it only in that case.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
            requireActivity(),
            com.google.android.ump.ConsentForm.OnConsentFormDismissedListener { loadAndShowError ->
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Throws when a required view is missing from the layout.
        binding = GridMenuBinding.inflate(inflater, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Runs on every view creation, so coming back to this screen from the back stack logs the
        // event again.
        metricsManager.logEvent("Settings_Open", null)

        // The close button and the first row share one listener class and differ only in the
        // integer argument.
        binding.closeButton.setOnClickListener(SettingsClickListener(this, 0))
        binding.rowFiveLayout.setOnClickListener(ClickHandler(this, 2))
        binding.rowSixLayout.setOnClickListener(SettingsActionListener(this, 0))
        binding.rowThreeLayout.setOnClickListener(DialogClickListenerD(this, 1))
        binding.actionButton.setOnClickListener { findNavController().navigateUp() }
        binding.rowTwoLayout.setOnClickListener(ClickDispatcher(this, 1))
        binding.rowOneLayout.setOnClickListener(SettingsClickListener(this, 1))
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // never touches a stale binding.
        viewModel.state.observe(viewLifecycleOwner, ObservedCallback(this, 1))

        // The privacy settings entry is only shown when the consent SDK requires it.
        if (consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            binding.llPrivacySettings.visibility = View.VISIBLE
        }

        binding.llPrivacySettings.setOnClickListener(SettingsActionListener(this, 1))

        // Null when there is no current entry, so nothing is observed; otherwise the LiveData
        // starts as false until a destination returning here stores "update".
        val resultListener = findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData("update", false)
        resultListener?.observe(viewLifecycleOwner, SettingsObserver(this, 0))
    }

}
