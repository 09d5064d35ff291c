package com.torrolix.app.feature.billing

import com.torrolix.app.AppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's BillingManager with the real Play Billing library, which finds no store here. */
@RunWith(RobolectricTestRunner::class)
class BillingManagerImplTest {
    @Test
    fun withoutAStoreNothingIsBought() {
        val main = AppRunner.start()
        val billing: BillingManager = AppRunner.singleton("provideBillingManagerProvider")
        AppRunner.idle(2_000)
        assertFalse(billing.isSubscribed())

        val reported = mutableListOf<BillingState>()
        for (id in listOf("nufa_yearly_50", "nufa_lifetime_25", "nufa_v4_yearly_discount")) {
            billing.makePurchase(main, id) { reported += it }
        }
        AppRunner.idle(2_000)
        assertTrue(reported.none { it.hasPurchases })
        assertFalse(billing.isSubscribed() || billing.billingStateFlow().value.hasPurchases)
    }
}
