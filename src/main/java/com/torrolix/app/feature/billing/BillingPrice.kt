/*
 * Holds a product price both as display text and as a number with its currency symbol; currency
 * and priceDigit are read-only aliases of the symbol and the number.
 */
package com.torrolix.app.feature.billing

data class BillingPrice(
    val formattedPrice: String = "",
    val price: Double = 0.0,
    val priceCurrencySymbol: String = "",
) {
    val currency: String
        get() = priceCurrencySymbol

    val priceDigit: Double
        get() = price
}
