package com.torrolix.app.feature.billing

import android.app.Activity
import kotlinx.coroutines.flow.StateFlow

/**
 * Contract handling all actions related to premium - including checking subscriptions,
 * launching purchases and retrieving pricing information.
 */
interface BillingManager {

    /**
     * Checks whether the user is currently subscribed.
     */
    fun isSubscribed(): Boolean

    /**
     * Starts the Billing service.
     */
    fun start()

    /**
     * Flow of the current [BillingState].
     */
    fun billingStateFlow(): StateFlow<BillingState>

    /**
     * Triggers a purchase.
     *
     * @param activity the activity that will be used as the purchase flow's parent window.
     * @param billingId the product being purchased.
     * @param result called with the resulting [BillingState].
     */
    fun makePurchase(activity: Activity, billingId: String, result: (BillingState) -> Unit)

    /**
     * Returns the price of the subscription product with [billingId], if it's available.
     */
    fun getPrice(billingId: String): BillingPrice
}
