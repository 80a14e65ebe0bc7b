/*
 * Shows coin packs in a dialog and updates the shown balance from the account data and from
 * processed purchases. onCreate refreshes the profile, registers this dialog as the purchase
 * callback and starts an in-app product details query. onCreateDialog inflates the binding, wires
 * the four purchase options to the view model and keeps the balance text in step with the account
 * stream while the activity is started. onPurchaseProcessed writes to that binding, so it needs
 * onCreateDialog to have run first.
 */
package com.solterex.cam.features.coins.presentation.coins_dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context.MODE_PRIVATE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.billing.BillingPurchasesListener
import app.billing.PurchasesManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.solterex.cam.R
import app.ui.binding.FragmentCoinsDialogBinding
import app.coins.dialog.BaseDialogFragment
import app.coins.dialog.CoinsBillingListener
import app.coins.dialog.CoinsSkuAdapter
import events.CoinsEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoinsPurchaseDialog : BaseDialogFragment(), PurchasesManager.PurchaseCallback {

    @Inject lateinit var purchasesManager: PurchasesManager
    
    lateinit var binding: FragmentCoinsDialogBinding
    private lateinit var tempDialog: AlertDialog
    /**
     * Starts empty and is read through products; the getter returns whatever list is assigned here
     * at the time of each read.
     */
    @JvmField var skuDetailsList = emptyList<SkuDetails>()
    @JvmField val purchaseLimit = 3
    /**
     * Lazy, so requireActivity runs only on first access, which must come after the fragment is
     * attached, or it throws IllegalStateException.
     */
    val preferences by lazy {
        requireActivity().getSharedPreferences("settings", MODE_PRIVATE)
    }

    /**
     * Each adapter click starts the purchase flow from the host activity with the value the
     * adapter passes back.
     */
    private val coinsViewAdapter = CoinsSkuAdapter {
            purchasesManager.launchPurchaseFlow(requireActivity(), it)
    }
    val viewModel: CoinsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateProfile()
        // The details query reports to a BillingPurchasesListener, which is built around a
        // CoinsBillingListener that holds this dialog.
        val listener = CoinsBillingListener(this)
        // Makes this dialog the callback whose onPurchaseProcessed and onPurchaseError are defined
        // below.
        purchasesManager.setCallback(this)
        val billingPurchases =
            BillingPurchasesListener(listener)
        val skuDetailParams = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.INAPP)
            .setSkusList(PurchasesManager.getSkuIds())
            .build()
        purchasesManager.getBillingClient().querySkuDetailsAsync(skuDetailParams, billingPurchases)
    }

    /**
     * A null purchase is skipped. For each SKU the pack size times the quantity is added to the
     * shown balance, e.g. "165_coins" with quantity 2 turns "100" into "430". An unknown SKU adds
     * 0 but still sets the update flag.
     */
    override fun onPurchaseProcessed(purchase: Purchase?) {
        purchase?.skus?.forEach { sku ->
            val amount = when (sku) {
                "720_coins" -> 720 * purchase.quantity
                "20_coins" -> 20 * purchase.quantity
                "165_coins" -> 165 * purchase.quantity
                "345_coins" -> 345 * purchase.quantity
                "30_coins" -> 30 * purchase.quantity
                "142_coins" -> 142 * purchase.quantity
                "60_coins" -> 60 * purchase.quantity
                else -> 0
            }

            // The current text must parse as an Int, or toInt throws NumberFormatException.
            binding.coinsBalance.text =
                (binding.coinsBalance.text.toString().toInt() + amount).toString()
            try {
                activity?.lifecycleScope?.launch {
                    withContext(Dispatchers.Main) {
                        // Sets "update" = true on the previous back stack entry so the screen
                        // below can react. Nothing is set when there is no previous entry.
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            "update",
                            true
                        )
                    }
                }
            } catch (e: Throwable){
                Log.d("COINS", e.message.toString())
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentCoinsDialogBinding.inflate(layoutInflater)
        binding.closeButton.setOnClickListener {
           dismiss()
        }
        
        // These pack amounts and gift amounts are fixed numbers put into the string resources, not
        // values read from the product details.
        binding.secondPackCoins.text = String.format(getString(R.string.common_coins), 120)
        binding.firstPackCoins.text = String.format(getString(R.string.common_coins), 30)
        binding.thirdPackCoins.text = String.format(getString(R.string.common_coins), 300)
        
        binding.secondPackGift.text = String.format(getString(R.string.common_coins_gift), 22)
        binding.firstPackGift.text = String.format(getString(R.string.common_coins_gift), 10)
        binding.thirdPackGift.text = String.format(getString(R.string.common_coins_gift), 45)
        
        // All four options make the same loadCoins call, so which option is tapped does not change
        // what happens.
        binding.purchaseOptionOne.setOnClickListener{
            viewModel.loadCoins(purchasesManager, requireActivity())
        }
    
        binding.purchaseOptionTwo.setOnClickListener {
            viewModel.loadCoins(purchasesManager, requireActivity())
        }
    
        binding.purchaseOptionThree.setOnClickListener {
            viewModel.loadCoins(purchasesManager, requireActivity())
        }
    
        binding.purchaseOptionFour.setOnClickListener {
            viewModel.loadCoins(purchasesManager, requireActivity())
        }

        val builder = MaterialAlertDialogBuilder(requireContext(), 0)
        tempDialog =
            builder.setView(binding.root).create()
        // The transparent window background lets the inflated layout supply the dialog's visible
        // background.
        tempDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity?.lifecycleScope?.launch {
            // Collection runs while the activity is at least STARTED, stops when it drops below
            // that and starts again on the next start.
            activity?.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.account.collect {
                    when (it) {
                        // A null account leaves the balance text as it is.
                        null -> {}
                        else -> {
                            binding.coinsBalance.text = "${it.account.coins}"
                        }
                    }
                }
            }
        }
        return tempDialog
    }

    override fun onPurchaseError(purchaseError: CoinsEvent) {}

    // The SKU list under the name the click handler reads.
    val products: List<SkuDetails> get() = skuDetailsList
}
