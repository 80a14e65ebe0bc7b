/*
 * Routes one click to the screen chosen by nav. Each branch casts target to its own screen type
 * and runs that screen's action, so a target of the wrong type throws ClassCastException. Most
 * branches navigate through the target's NavController, some only after checking the current
 * destination. The others show a birth-date picker dialog, launch a coin purchase, or apply search
 * filters and pass the chosen gender back to the previous screen.
 */
package app.ui.handlers

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.nav.StartToLoginActionDirections
import app.ui.binding.DatePickerDialogBinding
import app.ui.filter.FilterResultObserver
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.inmobi.media.c8_2
import com.inmobi.media.p4_2
import com.solterex.cam.R
import com.solterex.cam.core.presentation.settings.SettingsFragment
import com.solterex.cam.features.auth.presentation.reg.RegFragment
import com.solterex.cam.features.auth.presentation.start.StartFragment
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog
import com.solterex.cam.features.search.presentation.filter.FilterDialog
import com.solterex.cam.features.search.presentation.search.SearchFragment
import com.solterex.cam.features.stories.presentation.friend.FriendFullFragment
import com.solterex.cam.features.stories.presentation.person.GiftsStoriesDialog
import com.solterex.cam.features.stories.presentation.person.PersonFragment
import com.solterex.cam.features.stories.presentation.persons_list.PersonListFragment
import ui.handlers.DatePickerClickListener
import ui.handlers.DialogDismissListener
import java.time.LocalDate
import java.util.Calendar

// Shared click listener; nav selects which screen's click action runs on target.
class ClickHandler(val target: Any, val nav: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (nav) {
            // Codes 0 and 1 pass the target and the clicked view to the a function on the target's
            // own class.
            0 -> c8_2.a(target as c8_2, view)
            1 -> p4_2.a(target as p4_2, view)
            2 -> {
                val fragment = target as SettingsFragment
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.from_settings_fragment_to_profile_edit_fragment))
            }
            3 -> {
                val fragment = target as RegFragment
                // A theme override of 0 keeps the theme taken from the fragment's context.
                val dialog = MaterialAlertDialogBuilder(fragment.requireContext(), 0).create()
                val root = fragment.layoutInflater.inflate(R.layout.dialog_date_picker, null, false)
                // missingId always holds the id of the lookup about to run, so when a lookup
                // returns null the exception below names exactly that view.
                var missingId = R.id.button_date_cancel
                val cancelButton = ViewBindings.findChildViewById<Button>(root, R.id.button_date_cancel)
                if (cancelButton != null) {
                    missingId = R.id.button_date_ok
                    val okButton = ViewBindings.findChildViewById<Button>(root, R.id.button_date_ok)
                    if (okButton != null) {
                        missingId = R.id.date_picker
                        val picker = ViewBindings.findChildViewById<DatePicker>(root, R.id.date_picker)
                        if (picker != null) {
                            missingId = R.id.text_dialog_date_title
                            // The title is only checked for presence; it is not kept in the
                            // binding.
                            if (ViewBindings.findChildViewById<TextView>(root, R.id.text_dialog_date_title) != null) {
                                val layout = root as ConstraintLayout
                                val binding = DatePickerDialogBinding(layout, cancelButton, okButton, picker)
                                // Latest selectable birth date is 18 years ago
                                val date = LocalDate.now().minusYears(18L)
                                val calendar = Calendar.getInstance()
                                // Calendar months count from zero, hence the minus one: a date of
                                // 15 March 2006 becomes set(2006, 2, 15), with the time of day
                                // left at the current time.
                                calendar.set(date.year, date.monthValue - 1, date.dayOfMonth)
                                // maxDate stops the picker from offering any later day, and
                                // updateDate below opens the picker on that limit.
                                picker.maxDate = calendar.timeInMillis
                                picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
                                okButton.setOnClickListener(DatePickerClickListener(fragment, binding, dialog, 0))
                                cancelButton.setOnClickListener(DialogDismissListener(dialog, 0))
                                dialog.setView(layout)
                                dialog.show()
                                return
                            }
                        }
                    }
                }
                // Reached only when a lookup failed; getResourceName returns the full
                // package:type/entry name for the exception text.
                val resourceName = root.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            4 -> {
                val fragment = target as StartFragment
                val currentDestination = fragment.findNavController().currentDestination
                // Navigating only from startFragment avoids running an action the current
                // destination does not define, which NavController rejects with an exception, for
                // example on a second tap.
                if (currentDestination != null && currentDestination.id == R.id.startFragment) {
                    // Both start buttons share this handler and are told apart by view id; any
                    // other id is ignored.
                    when (view.id) {
                        R.id.start_login_button -> fragment.findNavController().navigate(StartToLoginActionDirections())
                        R.id.start_signup_button -> fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.from_start_fragment_to_reg_fragment))
                        else -> {}
                    }
                }
            }
            5 -> {
                val dialog = target as CoinsPurchaseDialog
                // Only the first product is bought; with an empty list getOrNull gives null and
                // the click does nothing.
                if (dialog.products.getOrNull(0) != null) {
                    val purchasesManager = dialog.purchasesManager()
                    val activity = dialog.requireActivity()
                    purchasesManager.launchPurchase(activity, dialog.products[0])
                }
            }
            6 -> {
                val dialog = target as FilterDialog
                val viewModel = dialog.viewModel()
                // Taking min and max makes thumb order irrelevant: slider values [30.0, 21.0] give
                // from 21 and to 30, with toInt dropping any fraction; an empty values list makes
                // the !! throw.
                val minAge = dialog.binding.rsDialogFilter.values.minOrNull()!!
                val maxAge = dialog.binding.rsDialogFilter.values.maxOrNull()!!
                // copy keeps every other field of the request and replaces only the age bounds.
                viewModel.searchRequest = viewModel.searchRequest.copy(from = minAge.toInt(), to = maxAge.toInt())
                dialog.viewModel().setSearchText(dialog.binding.etDialogFilter.text.toString())
                dialog.viewModel().applyFilter(dialog.requireContext(), FilterResultObserver(dialog))
                // The chosen sex is written into the previous back-stack entry's saved state under
                // gender; with no previous entry the chain stops at null and nothing is stored.
                dialog.findNavController().previousBackStackEntry
                    ?.savedStateHandle
                    ?.set("gender", dialog.viewModel().searchRequest.sex)
            }
            7 -> {
                val fragment = target as SearchFragment
                val currentDestination = fragment.findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.mainScreenFragment) {
                    // The event is logged and navigation done before the running search is
                    // stopped.
                    fragment.analytics().logEvent("Filter_Open", null)
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainScreenFragment_to_filterDialog))
                    fragment.viewModel().stopSearch()
                }
            }
            8 -> (target as FriendFullFragment).findNavController().popBackStack()
            9 -> {
                val dialog = target as GiftsStoriesDialog
                // If the first navigate throws, the catch retries with the fullscreen buy action;
                // an exception from that retry is not caught.
                try {
                    dialog.findNavController().navigate(ActionOnlyNavDirections(R.id.action_giftsStoriesDialog_to_buyCoinsDialog))
                } catch (e: Exception) {
                    dialog.findNavController().navigate(ActionOnlyNavDirections(R.id.action_fullscreen_buy_dialog))
                }
            }
            10 -> (target as PersonFragment).findNavController().popBackStack()
            else -> {
                // Reached for nav 11 and any other value outside 0 to 10, with the same
                // destination guard as the start branch, checked against fragment_person_list.
                val fragment = target as PersonListFragment
                val currentDestination = fragment.findNavController().currentDestination
                if (currentDestination != null && currentDestination.id == R.id.fragment_person_list) {
                    fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_fragment_person_list_to_friend_list_fragment))
                }
            }
        }
    }
}
