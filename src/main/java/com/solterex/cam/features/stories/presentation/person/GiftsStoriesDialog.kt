/*
 * Shows gifts in a four-column grid inside a bottom-sheet dialog, keeps the footer's coin count in
 * step with the coins view model, and handles gift delivery results that arrive as broadcasts. A
 * tap on a gift compares its price with the stored profile's coins. If the price is higher, the
 * user is sent to a buy-coins screen. A receiver registered in onCreate and unregistered in
 * onDestroy passes each result to onGiftDelivered. That method shows a toast and, on success,
 * records the send, refreshes the profile and closes the dialog.
 */
package com.solterex.cam.features.stories.presentation.person

import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.solterex.cam.R
import com.solterex.cam.core.data.models.Profile
import com.solterex.cam.core.websocket.models.Message
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsViewModel
import app.ui.actions.BlockedDialogClickListener
import analytics.AnalyticsTracker
import app.ui.binding.ListScreenBinding
import app.gifts2.GiftDeliveryListener
import app.gifts2.GiftDeliveryReceiver
import app.gifts2.GiftsAdapter
import app.ui.handlers.ClickHandler
import kotlinx.coroutines.launch
import app.main.MainViewModel
import app.profile.edit.FragmentObserver
import stories.person.nav.GiftsStoriesDialogArgs
import stories.person.nav.GiftsStoriesDialogBase

class GiftsStoriesDialog : GiftsStoriesDialogBase(), GiftDeliveryListener {

    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var binding: ListScreenBinding
    lateinit var giftSender: MainViewModel
    /**
     * Holds the latest value from the account flow and is read by the gift click handler. It is
     * null until the first emission, and a null emission resets it.
     */
    private var profile: Profile? = null
    val coinsViewModel: CoinsViewModel by viewModels()
    private val viewModel: GiftsStoriesViewModel by viewModels()
    val args by navArgs<GiftsStoriesDialogArgs>()

    @JvmField val adapter = GiftsAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. deliveryReceiver is a
        // property initializer, so it already exists when onCreate runs.
        ContextCompat.registerReceiver(
            requireContext(),
            deliveryReceiver,
            IntentFilter("ACTION_GIFT_DELIVERY_STATUS"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListScreenBinding.inflate(inflater)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and begins again on the next
            // start. A null account leaves the footer showing the last count.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                coinsViewModel.account.collect {
                    profile = it
                    if (it != null) {
                        binding.footerText.text = it.account.coins.toString()
                    }
                }
            }
        }

        binding.headerText.setOnClickListener(ClickHandler(this, 9))

        adapter.onGiftClick = { gift ->
            if (profile != null) {
                val price = gift.price
                // With price 50 and 30 coins, the buy-coins screen opens. With price 30 and 30
                // coins, nothing happens here.
                val coins = profile?.account?.coins ?: 0
                // Not enough coins for the selected gift: offer to buy more
                if (price > coins) {
                    navigateToBuyCoins()
                }
            }
        }

        return binding.root
    }

    private val deliveryReceiver = GiftDeliveryReceiver().apply {
        listener = this@GiftsStoriesDialog
    }

    override fun onGiftDelivered(message: Message) {
        when (message.status) {
            "Denied" -> {
                // Only this exact text leads to buying coins. Any other denial gets the generic
                // failure toast.
                if (message.text == "Not enough coins") {
                    navigateToBuyCoins()
                } else {
                    Toast.makeText(requireContext(), getString(R.string.failed_to_deliver_gift), Toast.LENGTH_SHORT).show()
                }
            }
            "Sent" -> {
                viewModel.onGiftSent(args.personId)
                coinsViewModel.updateProfile()
                Toast.makeText(requireContext(), getString(R.string.gift_sent_to, args.personName), Toast.LENGTH_SHORT).show()
                dismiss()
            }
            else -> {
                Toast.makeText(requireContext(), getString(R.string.failed_to_deliver_gift), Toast.LENGTH_SHORT).show()
            }
        }

        // Runs after every status, including Sent, so the overlay is hidden whatever the result.
        binding.groupStoriesOverlay.visibility = View.GONE
    }

    fun navigateToBuyCoins() {
        try {
            // navigate throws when the current destination has no such action. Only this first
            // attempt is caught, so a failure in the fallback propagates.
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_giftsStoriesDialog_to_buyCoinsDialog))
        } catch (e: Exception) {
            // Fallback route when the first action can't be used from the current destination
            findNavController().navigate(ActionOnlyNavDirections(R.id.action_fullscreen_buy_dialog))
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the registration in onCreate, so the receiver lives as long as the fragment
        // rather than its view.
        requireContext().unregisterReceiver(deliveryReceiver)
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onResume() {
        super.onResume()
        // Asks for a fresh balance every time the dialog resumes, for example after returning from
        // the buy-coins screen. The new value reaches the footer through the account flow.
        coinsViewModel.updateProfile()
    }

    override fun onStart() {
        super.onStart()

        val itemList = binding.itemList
        itemList.layoutManager = GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)
        itemList.adapter = adapter
        (itemList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        binding.actionButton.setOnClickListener(BlockedDialogClickListener(this, 9))

        viewModel.gifts.observe(viewLifecycleOwner, FragmentObserver(this, 2))
    }
}
