/*
 * Handles billing callbacks for the purchase dialog. Loaded SKU details are stored on the dialog,
 * and the c() values of three of them are written into the first TextView child of three option
 * layouts. Any billing error shows a short toast.
 */
package app.coins.dialog

import android.widget.TextView
import android.widget.Toast
import app.billing.PurchaseListener
import events.CoinsEvent
import com.android.billingclient.api.SkuDetails
import com.solterex.cam.R
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog

class CoinsBillingListener(private val dialog: CoinsPurchaseDialog) : PurchaseListener {

    override fun onSkuDetailsLoaded(skuDetailsList: List<SkuDetails>) {
        dialog.skuDetailsList = skuDetailsList
        // Indexes 0, 3 and 4 are read, so the list needs at least five entries or an
        // IndexOutOfBoundsException is thrown.
        with(dialog.binding) {
            (option0Layout.getChildAt(0) as TextView).text = skuDetailsList[0].c()
            (option3Layout.getChildAt(0) as TextView).text = skuDetailsList[3].c()
            (option4Layout.getChildAt(0) as TextView).text = skuDetailsList[4].c()
        }
    }

    override fun onBillingError(event: CoinsEvent) {
        Toast.makeText(dialog.requireContext(), dialog.getString(R.string.billing_error), Toast.LENGTH_SHORT).show()
    }
}
