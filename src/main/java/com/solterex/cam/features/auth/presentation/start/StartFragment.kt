/*
 * Shows a start screen with two buttons. onCreateView inflates the layout and checks six child
 * views in turn. If all are present, it builds a TwoButtonBinding from the root and both buttons;
 * otherwise it throws with the name of the first missing view. onViewCreated attaches one shared
 * ClickHandler to both buttons, so that handler decides what each click does.
 */
package com.solterex.cam.features.auth.presentation.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.ui.binding.TwoButtonBinding
import app.ui.handlers.ClickHandler
import com.solterex.cam.R

class StartFragment : Fragment() {

    /**
     * Assigned only when every lookup in onCreateView succeeds, and read in onViewCreated to wire
     * the buttons.
     */
    private lateinit var binding: TwoButtonBinding

    /**
     * A single instance, built with this fragment and 4, serves as the click listener for both
     * buttons.
     */
    private val clickHandler = ClickHandler(this@StartFragment, 4)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_start, null, false)
        val layout = view as ConstraintLayout
        // Every required child view must be present; the first missing one is reported by name
        var missingId = 2131362375
        if (ViewBindings.findChildViewById<Guideline>(view, 2131362375) != null) {
            missingId = 2131362462
            if (ViewBindings.findChildViewById<ImageView>(view, 2131362462) != null) {
                missingId = 2131362973
                if (ViewBindings.findChildViewById<ImageView>(view, 2131362973) != null) {
                    missingId = 2131362974
                    if (ViewBindings.findChildViewById<ImageView>(view, 2131362974) != null) {
                        missingId = 2131362975
                        val firstButton = ViewBindings.findChildViewById<Button>(view, 2131362975)
                        if (firstButton != null) {
                            missingId = 2131362976
                            val secondButton = ViewBindings.findChildViewById<Button>(view, 2131362976)
                            if (secondButton != null) {
                                // The guideline and the three image views are only checked for
                                // presence; the binding keeps the root and the two buttons.
                                binding = TwoButtonBinding(layout, firstButton, secondButton)
                                return layout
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

        binding.firstButton.setOnClickListener(clickHandler)
        binding.secondButton.setOnClickListener(clickHandler)
    }

}
