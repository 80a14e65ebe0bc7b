/*
 * Keeps the billing client connected: on disconnect it waits 30 seconds in the manager's scope and
 * then starts a new connection with a fresh listener. That listener repeats the same wait if the
 * service drops again, while a finished setup is only logged.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BillingConnectionListener(val manager: PurchasesManager) : BillingClientStateListener {
    override fun onBillingServiceDisconnected() {
        Log.e("BILLING", "Error to connect")
        manager.scope.launch {
            delay(30000)
            manager.billingClient.startConnection(
                BillingConnectionListener(manager))
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.e("BILLING", "Setup finished")
    }
}
