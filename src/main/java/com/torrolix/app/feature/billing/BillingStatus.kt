/*
 * Outcome of a billing operation: success, failure, or the user backing out of the purchase flow.
 */
package com.torrolix.app.feature.billing

enum class BillingStatus {
    OK,
    ERROR,
    USER_CANCELED
}
