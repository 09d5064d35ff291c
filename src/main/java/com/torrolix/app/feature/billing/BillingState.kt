/*
 * Snapshot of billing data: product details for subscriptions and in-app items, subscriptions in
 * the older SkuDetails form, whether any purchase exists, and the outcome status. Every field is a
 * var, so a shared instance can be changed in place.
 */
package com.torrolix.app.feature.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

data class BillingState(
    var subscriptions: List<ProductDetails> = emptyList(),
    var subscriptionsV4: List<SkuDetails> = emptyList(),
    var inAppPurchases: List<ProductDetails> = emptyList(),
    var hasPurchases: Boolean = false,
    var status: BillingStatus = BillingStatus.OK,
)
