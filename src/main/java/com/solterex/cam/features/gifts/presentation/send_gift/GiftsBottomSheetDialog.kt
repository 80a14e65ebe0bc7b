/*
 * Shows a bottom sheet of gifts in a four-column grid with the coin balance in the header, and
 * sends the selected gift the number of times picked on a numpad screen. Tapping a gift either
 * selects it or, when the balance is below its price, closes the sheet. The action button opens
 * the numpad with the selected gift's id, and the numpad's answer comes back through this back
 * stack entry's saved state. A valid answer shows the group overlay and calls sendGift once per
 * unit. A receiver registered in onCreate and unregistered in onDestroy passes delivery statuses
 * to onGiftDelivered, which hides the overlay again.
 */
package com.solterex.cam.features.gifts.presentation.send_gift

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.websocket.models.Message
import com.solterex.cam.core.websocket.models.MessageGift
import com.solterex.cam.core.websocket.models.Sender
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel
import com.solterex.cam.features.gifts.domain.models.Gift

import analytics.AnalyticsTracker

import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ListWithHeaderBinding
import app.gifts2.GiftDeliveryListener
import app.gifts2.GiftDeliveryReceiver
import app.gifts2.GiftsAdapter
import app.gifts2.HiltGiftsBottomSheetDialog
import app.gifts2.GiftsBottomSheetDialogArgs
import app.gifts2.GiftsBottomSheetDialogDirections
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.main.MainViewModel

@AndroidEntryPoint
class GiftsBottomSheetDialog : HiltGiftsBottomSheetDialog(), GiftDeliveryListener {

    private lateinit var binding: ListWithHeaderBinding

    @JvmField
    val giftsAdapter = GiftsAdapter()
    /**
     * Created with the fragment, so onDestroy unregisters the same instance that onCreate
     * registered; the listener routes every status into onGiftDelivered.
     */
    private val deliveryReceiver = GiftDeliveryReceiver().apply {
        listener = this@GiftsBottomSheetDialog
    }

    private val args by navArgs<GiftsBottomSheetDialogArgs>()
    /**
     * Both view models are scoped to this dialog through ownerProducer, so they are shared with
     * nothing above it.
     */
    val coinsViewModel by viewModels<CoinsViewModel>(ownerProducer = { this })
    private val giftsViewModel by viewModels<GiftsViewModel>(ownerProducer = { this })

    /**
     * Stays null until the account flow emits; while it or its account is null, onGiftClick treats
     * every gift as affordable and selects it.
     */
    var profile: Profile? = null
    /**
     * Null until a tapped gift is affordable; if still null, the numpad receives a null id and
     * "Sent" statuses skip the receive dialog.
     */
    var selectedGift: Gift? = null

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @JvmField
    var mainViewModel: MainViewModel? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // RECEIVER_NOT_EXPORTED keeps other apps from sending the status action to this receiver.
        ContextCompat.registerReceiver(requireContext(), deliveryReceiver, IntentFilter().apply {
            addAction("ACTION_GIFT_DELIVERY_STATUS")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListWithHeaderBinding.inflate(inflater)

        // Not enough coins for the chosen gift: leave the gift sheet
        giftsAdapter.onGiftClick = {
            val balance = profile?.account?.coins
            if (profile?.account != null && balance!! < it.price) {
                // Navigating an action from a destination that lacks it throws, so this checks
                // that the sheet is still on top.
                if (findNavController().currentDestination?.id == R.id.giftsBottomSheetDialog) {
                    findNavController().navigate(GiftsBottomSheetDialogDirections.closeGiftsBottomSheetDialog())
                }
            } else {
                // A gift the balance covers is the one the numpad sends (the adapter highlights it).
                selectedGift = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts from the flow
            // on each return, so the title follows the latest account.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coinsViewModel.account.collect {
                    profile = it

                    if (it != null) {
                        // A balance of 250 shows as "250"; a null emission clears profile but
                        // leaves the last title.
                        binding.titleText.text = "${it.account.coins}"
                    }
                }
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // The numpad result arrives through this entry's saved state under "answer". Invalid
            // answers are dropped before the overlay is shown, so the overlay stays hidden for
            // them. A valid answer is cleared once taken, so an observer added at a later start
            // (or one left from an earlier start) does not send it again.
            getLiveData<NumpadTarget.Answer?>("answer").observe(viewLifecycleOwner) {
                // Also catches the null written just below, which re-triggers this observer and
                // returns here.
                if (it?.isAnswerValid() != true) {
                    return@observe
                }
                set<NumpadTarget.Answer?>("answer", null)

                binding.groupView.visibility = View.VISIBLE

                when (it) {
                    is NumpadTarget.Answer.Gift -> {
                        // Amount 3 becomes "3" and then three sendGift calls in deliverGift.
                        coinsViewModel.deliverGift(it.giftId.toString(), args.userId, it.amount.toString(), "")
                    }

                    else -> {}
                }
            }
        }
        // Runs on every start and replaces the layout manager and adapter set by the previous
        // start.
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        binding.itemList.adapter = giftsAdapter
        (binding.itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.backButton.setOnClickListener {
            dismiss()
        }

        binding.actionButton.setOnClickListener {
            analyticsTracker.sendGiftsFrom("custom dialog")
            // The numpad gets the gift target and the selected gift id, which may be null.
            findNavController().navigate(R.id.numpadDialog, bundleOf(
                NumpadTarget.KEY to NumpadTarget.Gift, NumpadDialog.GIFT_ID to selectedGift?.id))
        }

        giftsViewModel.availableGiftsData.observe(viewLifecycleOwner) {
            giftsAdapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.apply {
            // Another destination can set "update" to true in this entry's state to force the
            // whole grid to rebind; the default false does nothing.
            getLiveData("update", false).observe(viewLifecycleOwner) { update ->
                if (update) {
                    giftsAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * With an amount above one, the first status of any kind already hides the overlay.
     */
    override fun onGiftDelivered(message: Message) {
        when (val status = message.status) {
            "Denied" -> {
                if (findNavController().currentDestination?.id == R.id.giftsBottomSheetDialog) {
                    findNavController().navigate(GiftsBottomSheetDialogDirections.closeGiftsBottomSheetDialog())
                }
            }
            "Sent" -> {
                // The balance is refreshed before any navigation, so the header and price check
                // catch up after each unit sent.
                coinsViewModel.updateProfile()

                // The receive dialog opens only when a gift is selected and the sheet is current (one
                // "Sent" comes per unit sent); otherwise a sent gift just refreshes the balance.
                selectedGift?.takeIf { findNavController().currentDestination?.id == R.id.giftsBottomSheetDialog }?.let {
                    findNavController().navigate(GiftsBottomSheetDialogDirections.actionGiftsBottomSheetDialogToGiftReceiveDialog(
                        MessageGift(Sender(0, args.userName, 1),
                            com.solterex.cam.core.websocket.models.Gift(it.id, args.userId, it.name, it.picture))))
                }
            }
            else -> Toast.makeText(requireContext(), getString(R.string.delivery_denied), Toast.LENGTH_SHORT).show()
        }

        binding.groupView.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // A fresh profile is requested each time the dialog resumes, not just once at creation.
        coinsViewModel.updateProfile()
    }

    /**
     * Sends [amount] of the gift [giftId] to [userId] over the websocket, one gift message each (the socket message
     * carries no comment); the server answers each with a delivery status broadcast.
     */
    private fun CoinsViewModel.deliverGift(giftId: String, userId: Int, amount: String, comment: String) {
        // A non-numeric amount makes toInt throw; zero or a negative count sends nothing, and
        // nothing is sent while mainViewModel is null.
        repeat(amount.toInt()) { mainViewModel?.sendGift(giftId.toInt(), userId) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The context is still attached in onDestroy, so requireContext does not throw here.
        requireContext().unregisterReceiver(deliveryReceiver)
    }
}
