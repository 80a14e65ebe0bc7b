// Stand-in: renamed name of Play Billing's SkuDetailsResponseListener (not served) as the app's Java
// code implements it; the billing stand-in's querySkuDetailsAsync answers through it.
package billingapi;

import java.util.List;

public interface BillingResponseListener {
    void onResponse(com.android.billingclient.api.c billingResult, List list);
}
