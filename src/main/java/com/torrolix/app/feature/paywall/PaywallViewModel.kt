/*
 * Keeps which paywall card is selected and turns a subscribe click into a purchase request for
 * that card's product. Card positions index BILLING_IDS, so the default selection 1 requests the
 * second id. The screen performs the actual purchase when it receives the side effect.
 */
package com.torrolix.app.feature.paywall

import androidx.lifecycle.ViewModel
import com.torrolix.app.data.DataStore
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class PaywallViewModel @Inject constructor(
    private val dataStore: DataStore,
) : ViewModel(), ContainerHost<PaywallState, PaywallSideEffect> {

    companion object {
        /** Products of the paywall cards, by card position */
        val BILLING_IDS = listOf("nufa_weekly_250", "nufa_yearly_50")
    }

    override val container: Container<PaywallState, PaywallSideEffect> = container(PaywallState())

    val currentState: PaywallState
        get() = container.stateFlow.value

    fun onCardSelected(cardPosition: Int) = intent {
        reduce {
            state.copy(selectedCard = cardPosition)
        }
    }

    fun onSubscribeClicked() = intent {
        // An index outside BILLING_IDS would throw here, so selectedCard must stay 0 or 1.
        postSideEffect(PaywallSideEffect.PurchaseRequest(BILLING_IDS[state.selectedCard]))
    }
}
