/*
 * Decides whether the paywall or the discount screen may appear. Each request checks the
 * subscription and posts a side effect, which MainScreen turns into navigation, only when the user
 * is not subscribed. The container's state is Unit, so these effects are its only output.
 */
package com.torrolix.app.feature.mainScreen

import androidx.lifecycle.ViewModel
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.discount.DiscountItem
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

sealed class MainSideEffect {
    object ShowPaywall : MainSideEffect()
    data class ShowDiscount(val discountItem: DiscountItem) : MainSideEffect()
}

class MainViewModel @Inject constructor(
    private val dataStore: DataStore,
    private val billingManager: BillingManager
) : ViewModel(), ContainerHost<Unit, MainSideEffect> {

    override val container: Container<Unit, MainSideEffect> = container(Unit)

    fun showPaywall() = intent {
        if (!billingManager.isSubscribed()) postSideEffect(MainSideEffect.ShowPaywall)
    }

    fun showDiscount() = intent {
        // Each request builds a new DiscountItem with its default values.
        if (!billingManager.isSubscribed()) postSideEffect(MainSideEffect.ShowDiscount(DiscountItem()))
    }
}
