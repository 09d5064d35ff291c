/*
 * Paywall UI state: the highlighted card, starting at index 1.
 */
package com.torrolix.app.feature.paywall

data class PaywallState(
    val selectedCard: Int = 1
)
