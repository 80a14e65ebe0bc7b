/*
 * Shows a privacy message screen. onCreate sets a timed enter transition. onCreateView inflates
 * the layout, checks that six child views exist and builds a SimpleMessageBinding from the root, a
 * button and a text view. onViewCreated logs an open event, makes links in the message clickable
 * and makes the button navigate back. Both binding and metricsManager are lateinit, so
 * onCreateView must succeed and metricsManager must be set before onViewCreated runs.
 */
package com.solterex.cam.features.auth.presentation.privacy

import analytics.AnalyticsTracker
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.ui.binding.SimpleMessageBinding
import base.BaseFragment
import com.solterex.cam.R
import transition.ScreenTransition

class PrivacyFragment : BaseFragment() {

    /**
     * Assigned only when every checked view is found in onCreateView, and read in onViewCreated.
     */
    lateinit var binding: SimpleMessageBinding

    /**
     * Not assigned in this class, yet onViewCreated logs through it, so it must be set from
     * outside first.
     */
    lateinit var metricsManager: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = ScreenTransition().apply {
            // The transition length comes from an integer resource, converted to Long for the
            // duration.
            duration = resources.getInteger(R.integer.privacy_enter_duration).toLong()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_privacy, null, false)
        val layout = view as ConstraintLayout
        // Every required child view must be present; the first missing one is reported by name
        var missingId = 2131362816
        if (ViewBindings.findChildViewById<ImageView>(view, 2131362816) != null) {
            missingId = 2131362817
            val button = ViewBindings.findChildViewById<Button>(view, 2131362817)
            if (button != null) {
                missingId = 2131362818
                val messageText = ViewBindings.findChildViewById<TextView>(view, 2131362818)
                if (messageText != null) {
                    missingId = 2131362819
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362819) != null) {
                        missingId = 2131362820
                        if (ViewBindings.findChildViewById<ImageView>(view, 2131362820) != null) {
                            missingId = 2131362821
                            if (ViewBindings.findChildViewById<TextView>(view, 2131362821) != null) {
                                // Only the button and message text are kept; the image views and
                                // the second text view are checked but not stored.
                                binding = SimpleMessageBinding(layout, button, messageText)
                                return binding.rootLayout
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        metricsManager.logEvent("Privacy_Open", null)

        // LinkMovementMethod makes link spans in the message respond to taps; without it, links
        // display but do nothing.
        binding.messageText.movementMethod = LinkMovementMethod.getInstance()

        binding.actionButton.setOnClickListener {
            // navigateUp returns to the previous destination in the navigation graph.
            findNavController().navigateUp()
        }
    }

}
