/*
 * Wraps the Play Billing client: on construction it connects once, and after a successful setup it
 * loads three product catalogs, new-style subscriptions and the in-app item as ProductDetails,
 * plus the v4 subscriptions as SkuDetails. Every catalog result is written into the shared mutable
 * billingState and then triggers getPurchases, which re-reads owned purchases, sets hasPurchases,
 * acknowledges new purchases, pushes a snapshot onto billingStateFlow and calls the stored result
 * callback. makePurchase and getPrice only read the cached catalogs, so until the queries finish
 * they find nothing: makePurchase does nothing and getPrice returns the default BillingPrice. The
 * PurchasesUpdatedListener sends the outcome of each launched purchase to getPurchases,
 * onUserCanceled or onPurchaseError.
 */
package com.torrolix.app.feature.billing

import android.app.Activity
import android.content.Context
import android.icu.util.Currency
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.caltalia.sdk.Caltalia
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.analytics.AnalyticsTracker
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

@Singleton
class BillingManagerImpl(
    appContext: Context,
    private val dataStore: DataStore,
) : BillingManager {

    /**
     * One mutable instance shared by every callback; its fields are overwritten in place rather
     * than replaced.
     */
    var billingState: BillingState = BillingState()
    /**
     * Starts out holding the very same instance as billingState; later values are copies pushed by
     * getPurchases.
     */
    val billingStateFlow = MutableStateFlow(billingState)

    /**
     * Set only by makePurchase when the product is found and never cleared, so once set it also
     * fires on every later getPurchases run and on cancellation.
     */
    private var resultCallback: ((BillingState) -> Unit)? = null

    private var billingClient: BillingClient? = null

    init {
        val listener =
            PurchasesUpdatedListener { billingResult, purchases ->
                Timber.d("Billing PurchasesUpdated")
                // A successful update re-queries all purchases instead of using the given list; an
                // OK code with a null list falls through to the error branch.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    getPurchases()
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    onUserCanceled()
                } else {
                    onPurchaseError(billingResult.responseCode)
                }
            }

        val mBillingClient = BillingClient.newBuilder(appContext)
            .setListener(listener)
            .enablePendingPurchases()
            .build()

        billingClient = mBillingClient

        // The connection is started only here; a disconnect is just logged, and nothing in this
        // class reconnects.
        mBillingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                Timber.e("onBillingServiceDisconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("onBillingSetupFinished with responseCode: ${billingResult.responseCode}")
                val responseCode = billingResult.responseCode
                // The catalogs are loaded only after a successful setup; on any other code they
                // stay empty, so getPrice and makePurchase find no products.
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    getProductDetails()
                } else {
                    Timber.e("BillingClient Error")
                }
            }
        })
    }

    private fun acknowledgePurchases(purchases: List<Purchase>) {
        for (purchase in purchases) {
            // Pending or already acknowledged purchases are skipped; a pending one is acknowledged
            // only by a later getPurchases call that sees it as PURCHASED.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)

                // The tracking below runs inside the acknowledge callback whatever its response
                // code, and it reports only the first product of the purchase.
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
                    Timber.d("Billing acknowledgePurchase responseCode: ${billingResult.responseCode}")
                    Timber.d("Billing ${purchase.orderId} message: ${billingResult.debugMessage}")

                    val purchaseId = purchase.products.firstOrNull()

                    if (!purchaseId.isNullOrEmpty()) {
                        Timber.d("Track purchase: $purchaseId")
                        Caltalia.trackPurchase(purchaseId, null)
                        AnalyticsTracker.instance.trackAppEvent("purchase_success", mapOf("id" to purchaseId))
                    }
                }
            }
        }
    }

    /**
     * In-app items need only their details, subscriptions also need an offer token, and any other
     * type yields null, which makePurchase turns into an IllegalStateException.
     */
    private fun createBillingFlowParams(productDetails: ProductDetails): BillingFlowParams? {
        val productDetails =
            productDetails.takeIf { productDetails.productType == BillingClient.ProductType.SUBS } ?: let {
                return if (productDetails.productType == BillingClient.ProductType.INAPP) {
                    BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .build(),
                            ),
                        )
                        .build()
                } else {
                    null
                }
            }
        // Takes the first offer that has a non-empty token; if there is none, or no offer details
        // at all, checkNotNull throws IllegalStateException("Required params").
        val selectedOfferToken = checkNotNull(
            productDetails.subscriptionOfferDetails?.firstOrNull {
                it.offerToken.isNotEmpty()
            }?.offerToken,
        ) { "Required params" }
        return BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(selectedOfferToken)
                        .build(),
                ),
            )
            .build()
    }

    private fun createInAppPurchases(): List<QueryProductDetailsParams.Product> = listOf(
        createProduct(
            productId = "nufa_lifetime_25",
            productType = BillingClient.ProductType.INAPP,
        ),
    )

    private fun createProduct(
        productId: String,
        productType: String,
    ): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()

    private fun createSubscriptions(): List<QueryProductDetailsParams.Product> = listOf(
        createProduct(
            productId = "nufa_weekly_250",
            productType = BillingClient.ProductType.SUBS,
        ),
        createProduct(
            productId = "nufa_yearly_50",
            productType = BillingClient.ProductType.SUBS,
        ),
        createProduct(
            productId = "nufa_limited_6_month",
            productType = BillingClient.ProductType.SUBS,
        ),
        createProduct(
            productId = "nufa_limited_12_month_2",
            productType = BillingClient.ProductType.SUBS,
        ),
    )

    /**
     * Starts three independent async queries; each callback calls getPurchases, so purchases are
     * queried up to three times after setup, in no fixed order, and only the run after the last
     * query sees every list filled.
     */
    private fun getProductDetails() {
        val productDetailsQueryParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(createSubscriptions())
                .build()

        billingClient?.queryProductDetailsAsync(productDetailsQueryParams) { billingResult, productDetailsList ->
            Timber.d("Billing getSubs with response code: ${billingResult.responseCode}")
            Timber.d("Billing subs size: ${productDetailsList.size}")
            // Replaces the list even when the response code is not OK.
            billingState.subscriptions = productDetailsList
            getPurchases()
        }

        // v4 subscriptions are still queried through the SkuDetails API
        val skuList =
            arrayListOf(
                "nufa_v4_weekly",
                "nufa_v4_yearly",
                "nufa_v4_half_year_discount",
                "nufa_v4_yearly_discount",
            )
        val params2 = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(params2) { billingResult, skuDetailsList ->
            Timber.d("Billing v4 subs with response code: ${billingResult.responseCode}")
            Timber.d("Billing v4 subs size: ${skuDetailsList?.size}")
            // A null result keeps the previous v4 list rather than clearing it.
            if (skuDetailsList != null) {
                billingState.subscriptionsV4 = skuDetailsList
            }
            getPurchases()
        }

        val getInAppQuery =
            QueryProductDetailsParams.newBuilder()
                .setProductList(createInAppPurchases())
                .build()

        billingClient?.queryProductDetailsAsync(getInAppQuery) { billingResult, productDetailsList ->
            Timber.d("Billing inApp with response code: ${billingResult.responseCode}")
            Timber.d("Billing inApp size: ${productDetailsList.size}")
            billingState.inAppPurchases = productDetailsList
            getPurchases()
        }
    }

    private fun getPurchases() {
        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

        // The status is reset to OK before the query, which also overwrites an earlier ERROR or
        // USER_CANCELED.
        billingState.status = BillingStatus.OK

        billingClient?.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchasesList ->
            Timber.d("Billing getPurchases with response code: ${billingResult.responseCode}")
            Timber.d("Billing purchases: ${purchasesList.size}")
            // Pending purchases don't count, so hasPurchases is true only if at least one purchase
            // is in the PURCHASED state.
            val hasPurchase = purchasesList.find { it.purchaseState == Purchase.PurchaseState.PURCHASED } != null
            Timber.d("Billing has active purchased: $${hasPurchase}")
            billingState.hasPurchases = hasPurchase
            acknowledgePurchases(purchasesList)

            // MutableStateFlow.emit never suspends, so runBlocking returns at once here without
            // waiting on collectors.
            runBlocking {
                // A copy is pushed so that later in-place changes to billingState can't alter the
                // value the flow already holds.
                billingStateFlow.emit(billingState.copy())
            }

            resultCallback?.invoke(billingState)
        }
    }

    /**
     * Only the status changes here: no flow emission and no callback, so a caller of makePurchase
     * is not told about the error at this point.
     */
    private fun onPurchaseError(responseCode: Int) {
        Timber.e("Billing error with responseCode: $responseCode")
        billingState.status = BillingStatus.ERROR
        AnalyticsTracker.instance.trackAppEvent("purchase_error_")
    }

    private fun onUserCanceled() {
        Timber.e("Billing User Canceled")
        billingState.status = BillingStatus.USER_CANCELED
        AnalyticsTracker.instance.trackAppEvent("user_canceled_purchase")
        // Unlike the error path, the caller's callback is invoked, with the state's status set to
        // USER_CANCELED.
        resultCallback?.invoke(billingState)
    }

    override fun billingStateFlow(): StateFlow<BillingState> = billingStateFlow.asStateFlow()

    /**
     * Looks in the ProductDetails lists first and in the v4 SkuDetails list second; an id found in
     * neither gives the default BillingPrice.
     */
    override fun getPrice(billingId: String): BillingPrice {
        Timber.d("getPrice. billingId: $billingId")
        val skuDetails = (billingState.inAppPurchases + billingState.subscriptions).find {
            it.productId == billingId
        }
        val subSkuDetails = billingState.subscriptionsV4.find { it.sku == billingId }

        return if (skuDetails != null) {
            // Only subscriptions carry subscriptionOfferDetails, so a matched in-app product
            // returns the default BillingPrice here; otherwise the first pricing phase of the
            // first offer is used.
            val offerDetails = skuDetails.subscriptionOfferDetails?.firstOrNull() ?: return BillingPrice()
            val formattedPrice = offerDetails.pricingPhases.pricingPhaseList.firstOrNull()?.formattedPrice ?: ""
            val priceMicros = offerDetails.pricingPhases.pricingPhaseList.firstOrNull()?.priceAmountMicros ?: 100000000L
            // Prices come in micros, for example 4990000 becomes 4.99.
            val price = priceMicros.toDouble() / 1000000
            val priceCurrencyCode = offerDetails.pricingPhases.pricingPhaseList.firstOrNull()?.priceCurrencyCode ?: ""
            val currency: Currency = Currency.getInstance(priceCurrencyCode)
            val symbol = currency.symbol ?: priceCurrencyCode
            // Letters and digits are dropped from the symbol, so "US$" becomes "$"; a symbol that
            // leaves only "." or "," yields an empty string.
            val currencySymbol = symbol.filterNot { it.isLetterOrDigit() }.let {
                if (it == "." || it == ",") "" else it
            }
            BillingPrice(
                formattedPrice = formattedPrice,
                price = price,
                priceCurrencySymbol = currencySymbol,
            )
        } else if (subSkuDetails != null) {
            // v4 SkuDetails already expose price fields directly, so the same conversion runs
            // without going through offers or pricing phases.
            val formattedPrice = subSkuDetails.price
            val priceMicros = subSkuDetails.priceAmountMicros
            val price = priceMicros.toDouble() / 1000000
            val priceCurrencyCode = subSkuDetails.priceCurrencyCode
            val currency: Currency = Currency.getInstance(priceCurrencyCode)
            val symbol = currency.symbol ?: priceCurrencyCode
            val currencySymbol = symbol.filterNot { it.isLetterOrDigit() }.let {
                if (it == "." || it == ",") "" else it
            }
            BillingPrice(
                formattedPrice = formattedPrice,
                price = price,
                priceCurrencySymbol = currencySymbol,
            )
        } else {
            BillingPrice()
        }
    }

    override fun isSubscribed(): Boolean = billingState.hasPurchases

    override fun makePurchase(activity: Activity, billingId: String, result: (BillingState) -> Unit) {
        AnalyticsTracker.instance.trackAppEvent("make_purchase_$billingId")
        Timber.d("Billing makePurchase with id: $billingId")
        Timber.d("Billing billingClient isReady: ${billingClient?.isReady}")

        // Same lookup order as getPrice; if neither list matches, nothing is launched and the
        // callback is not stored.
        val skuDetails = (billingState.inAppPurchases + billingState.subscriptions).find {
            it.productId == billingId
        }
        val skuDetailsV4 = billingState.subscriptionsV4.find { it.sku == billingId }

        if (skuDetails != null) {
            resultCallback = result
            billingClient?.let { client ->
                val billingParams = checkNotNull(createBillingFlowParams(skuDetails)) { "Required params" }
                client.launchBillingFlow(activity, billingParams)
            }
        } else if (skuDetailsV4 != null) {
            resultCallback = result
            val billingParams =
                BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsV4)
                    .build()
            // The purchase outcome arrives later through the PurchasesUpdatedListener set up in
            // init, not as a return value.
            billingClient?.launchBillingFlow(activity, billingParams)
        }
    }

    /**
     * Only logs the current state; the connection and catalog loading were already started in
     * init.
     */
    override fun start() {
        Timber.d("=== Billing start ===")
        Timber.d("Billing billingClient is available: ${billingClient?.isReady}")
        Timber.d("Billing subs size: ${billingState.subscriptions.size}")
        Timber.d("Billing v4 subs size: ${billingState.subscriptionsV4.size}")
        Timber.d("Billing inApp purchase size: ${billingState.inAppPurchases.size}")
    }
}
