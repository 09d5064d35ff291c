/*
 * Paywall fragment with two subscription cards: it fills them from the billing manager's prices,
 * highlights the card held in PaywallViewModel's state, and buys that card's product on subscribe.
 * Card taps and the subscribe button only send intents to the view model, which answers with new
 * state, drawn by render as a border, and with a purchase side effect that starts the billing
 * flow. A successful purchase leads into a rating flow and then a dialog offering the store page,
 * and closing either pops the back stack or navigates to home.
 */
package com.torrolix.app.feature.paywall

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.PaywallScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.billing.BillingStatus
import com.torrolix.app.utils.color
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.isFragmentInBackStack
import com.torrolix.app.utils.navigateToGoogleStore
import com.torrolix.app.utils.openWebUrl
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.startRateFlow
import com.torrolix.app.utils.strokeBorder
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class PaywallScreen : Hilt_PaywallScreen(R.layout.paywall_screen) {

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by FragmentViewBindingDelegate(PaywallScreenBinding::class.java, this)
    private val viewModel: PaywallViewModel by viewModels()
    private val args: PaywallScreenArgs by navArgs()

    private fun render(state: PaywallState) {
        selectCard(state.selectedCard)
    }

    /**
     * The when is exhaustive over the sealed class, so a new side effect type needs a branch here.
     */
    private fun sideEffects(sideEffect: PaywallSideEffect) = when (sideEffect) {
        is PaywallSideEffect.PurchaseRequest -> {
            makePurchase(sideEffect.billingId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, not again when only the view is recreated.
        AnalyticsTracker.instance.trackAppEvent("show_paywall_screen")

        // render runs for the current state on subscription, so the default card is highlighted
        // without any tap.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playAnimation()

        binding.imageClose.safeClick {
            backStackOrDefault()
        }

        binding.constraintBottomBlock.linearTerms.textTermUse.setTextColor(requireContext().color(R.color.white_75))
        binding.constraintBottomBlock.linearTerms.textTermUse.safeClick {
            requireContext().openWebUrl("https://app.example/terms")
        }

        binding.constraintBottomBlock.linearTerms.textPrivacyPolicy.setTextColor(requireContext().color(R.color.white_75))
        binding.constraintBottomBlock.linearTerms.textPrivacyPolicy.safeClick {
            requireContext().openWebUrl("https://app.example/privacy_policy")
        }

        // Card index 0 is the weekly product and 1 the yearly one, matching the order of
        // PaywallViewModel.BILLING_IDS and the indices passed to onCardSelected.
        val priceWeekly = billingManager.getPrice(PaywallViewModel.BILLING_IDS[0])
        val priceYearly = billingManager.getPrice(PaywallViewModel.BILLING_IDS[1])

        binding.constraintBottomBlock.miniCardFirst.apply {
            // The weekly card shows only its own price, so the sale banner and total line are
            // hidden.
            textSaleBanner.gone()
            textTotalAmount.gone()
            textPeriod.text = getString(R.string.weekly)
            textAmount.text = priceWeekly.formattedPrice
            textPerTime.text = getString(R.string.per_week)
            root.safeClick { viewModel.onCardSelected(0) }
        }

        binding.constraintBottomBlock.miniCardSecond.apply {
            textSaleBanner.gone()
            textPeriod.text = getString(R.string.yearly)
            // The yearly card headlines a per-week price, the currency followed by the yearly
            // price divided by 52; e.g. 52.0 shows as 1 and 39.99 as 0.77, while the full yearly
            // price goes to textTotalAmount.
            textAmount.text = priceYearly.currency + yearToPerWeek(priceYearly.priceDigit)
            textPerTime.text = getString(R.string.per_week)
            textTotalAmount.text = priceYearly.formattedPrice + getString(R.string.slash_year)
            root.safeClick { viewModel.onCardSelected(1) }
        }

        // Only two products are offered, so the third card is hidden.
        binding.constraintBottomBlock.miniCardThird.root.gone()

        binding.constraintBottomBlock.buttonSubscribe.safeClick {
            viewModel.onSubscribeClicked()
        }
    }

    private fun yearToPerWeek(year: Double): String {
        // The pattern #.## keeps at most two decimals and drops trailing zeros, with
        // DecimalFormat's default half-even rounding.
        val dec = DecimalFormat("#.##")
        return dec.format(year / 52)
    }

    private fun playAnimation() = binding.apply {
        // Checked so that a second call does not restart an animation already in progress.
        if (lottiePaywall.isAnimating.not()) {
            lottiePaywall.playAnimation()
        } else {
            Timber.d("Lottie in progress")
        }
    }

    private fun selectCard(cardPosition: Int) {
        binding.constraintBottomBlock.apply {
            // Both borders are cleared first so only the selected card keeps one; an index other
            // than 0 or 1 leaves neither highlighted.
            miniCardFirst.linearMiniCard.background = null
            miniCardSecond.linearMiniCard.background = null

            when (cardPosition) {
                0 -> miniCardFirst.linearMiniCard.strokeBorder(R.color.teal_100, 12f)
                1 -> miniCardSecond.linearMiniCard.strokeBorder(R.color.teal_100, 12f)
            }
        }
    }

    private fun makePurchase(billingId: String) {
        // The callback receives the billing result; only status OK continues, and any other status
        // is just logged while the screen stays open.
        billingManager.makePurchase(requireActivity(), billingId) {
            if (it.status == BillingStatus.OK) {
                // The rate flow is started with a completion block that shows the store dialog.
                requireActivity().startRateFlow {
                    showGooglePlayDialog()
                }
            } else {
                Timber.d("makePurchase: ${it.status}")
            }
        }
    }

    private fun showGooglePlayDialog() {
        // The unnamed false fills the Data parameter that follows cancelText; the action opens the
        // app's store page.
        PopupViewDialog.newInstance(
            requireContext(),
            PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.enjoying_nufa),
                subTitle = getString(R.string.continue_to_rate),
                actionText = getString(R.string.general_continue),
                cancelText = getString(R.string.not_now),
                false,
                action = { requireContext().navigateToGoogleStore() }
            )
        ).show()
    }

    private fun backStackOrDefault() {
        binding.run {
            // The animation is cancelled before leaving. With home in the back stack one entry is
            // popped; otherwise the screen navigates to home.
            lottiePaywall.cancelAnimation()
            if (isFragmentInBackStack(R.id.homeScreen)) safePopBackStack()
            else safeNavigate(PaywallScreenDirections.toHomeScreen())
        }
    }
}
