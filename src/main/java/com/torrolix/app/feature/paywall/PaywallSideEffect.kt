/*
 * One-off paywall events; the single one requests a product purchase.
 */
package com.torrolix.app.feature.paywall

sealed class PaywallSideEffect {
    data class PurchaseRequest(val billingId: String) : PaywallSideEffect()
}
