package app.ui.handlers

import android.app.Activity
import android.content.Context
import app.billing.PurchasesManager
import app.main.MainViewModel
import app.ui.filter.FilterResultObserver
import com.android.billingclient.api.SkuDetails
import com.solterex.cam.features.coins.presentation.coins_dialog.CoinsPurchaseDialog
import com.solterex.cam.features.search.presentation.filter.FilterDialog
import com.solterex.cam.features.search.presentation.search.SearchFragment
import analytics.AnalyticsTracker

// Names ClickHandler's branches call, for members their classes hold under other names.

/** The coins dialog's purchases manager (ClickHandler kind 5). */
fun CoinsPurchaseDialog.purchasesManager(): PurchasesManager = purchasesManager

/** Starts the Play purchase of [product] (ClickHandler kind 5). */
fun PurchasesManager.launchPurchase(activity: Activity, product: SkuDetails) =
    launchPurchaseFlow(activity, product)

/** The filter dialog's view model: the app's MainViewModel, which holds the search request. */
fun FilterDialog.viewModel(): MainViewModel = mainViewModel

/** The typed region text selects the region of that name (World Wide when none matches). */
fun MainViewModel.setSearchText(text: String) = selectRegion(text)

/**
 * Applies the filter: the search reads [MainViewModel.searchRequest], which the caller has
 * updated, so the applied request is handed to [observer].
 */
fun MainViewModel.applyFilter(context: Context, observer: FilterResultObserver) =
    observer.onChanged(searchRequest)

/** The search screen's analytics tracker (ClickHandler kind 7). */
fun SearchFragment.analytics(): AnalyticsTracker = metricsManager
