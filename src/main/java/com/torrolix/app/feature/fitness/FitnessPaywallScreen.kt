/*
 * Shows a subscription paywall with a weekly and a yearly plan card and handles buying either one.
 * Prices come from the injected BillingManager, and the selected card comes from PaywallViewModel
 * through Orbit's observe. onCreate subscribes render and sideEffects, and onViewCreated fills the
 * cards and wires the clicks. Tapping a card calls selectCard directly, while the subscribe button
 * reads the view model's selectedCard. A successful purchase starts the rate flow and then a store
 * dialog, and closing returns to the home screen.
 */
package com.torrolix.app.feature.fitness

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.PaywallScreenMollyBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.billing.BillingStatus
import com.torrolix.app.feature.paywall.PaywallScreenDirections
import com.torrolix.app.feature.paywall.PaywallSideEffect
import com.torrolix.app.feature.paywall.PaywallState
import com.torrolix.app.feature.paywall.PaywallViewModel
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
import com.torrolix.app.utils.visible
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToInt
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class FitnessPaywallScreen : Hilt_FitnessPaywallScreen(R.layout.paywall_fitness) {

    @Inject
    lateinit var billingManager: BillingManager

    /**
     * Only selectedCard is read from the state, so each state emission redraws the card highlight
     * and description.
     */
    private fun render(state: PaywallState) {
        selectCard(state.selectedCard)
    }

    /**
     * Sends a purchase request's billing id down the same makePurchase path that the subscribe
     * button uses.
     */
    private fun sideEffects(sideEffect: PaywallSideEffect) = when (sideEffect) {
        is PaywallSideEffect.PurchaseRequest -> {
            makePurchase(sideEffect.billingId)
        }
    }

    private val binding by FragmentViewBindingDelegate(PaywallScreenMollyBinding::class.java, this)
    private val viewModel: PaywallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.instance.trackAppEvent("show_paywall_screen")

        // The fragment is the lifecycle owner, so state and side effects are delivered only while
        // that lifecycle allows.
        viewModel.observe(this, state = ::render, sideEffect = ::sideEffects)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        playAnimation()

        binding.imageClose.safeClick {
            backStackOrDefault()
        }

        binding.linearTerms.textTermUse.setTextColor(requireContext().color(R.color.white_75))
        binding.linearTerms.textTermUse.safeClick {
            requireContext().openWebUrl("https://app.example/terms")
        }

        binding.linearTerms.textPrivacyPolicy.setTextColor(requireContext().color(R.color.white_75))
        binding.linearTerms.textPrivacyPolicy.safeClick {
            requireContext().openWebUrl("https://app.example/privacy_policy")
        }

        binding.constraintBottomBlock.viewMiniCardsBackground.roundCorners(radius = 12f)

        // priceDigit feeds both the "$" labels and the percent and per-week arithmetic below.
        val priceWeekly = billingManager.getPrice("nufa_v4_weekly").priceDigit
        val priceYearly = billingManager.getPrice("nufa_v4_yearly").priceDigit

        binding.constraintBottomBlock.miniCardLeft.apply {

            textSaleBanner.gone()
            textPeriod.text = getString(R.string.weekly)
            textAmount.text = "$$priceWeekly"
            textPerTime.text = getString(R.string.per_week)
            root.safeClick { selectCard(0) }
        }

        binding.constraintBottomBlock.miniCardRight.apply {
            // For example, weekly 4.99 and yearly 39.99 give 39.99/52 ≈ 0.769 per week, so
            // 4.99/0.769 ≈ 6.49, times 10 gives 64.9, shown as "65% off".
            textSaleBanner.text = "${getPercent(priceWeekly, priceYearly)}% off"
            textSaleBanner.visible()
            textSaleBanner.roundCorners(radius = 6f)
            textPeriod.text = getString(R.string.yearly)
            // Using the same example prices, 39.99/52 ≈ 0.769 is formatted to two decimals and
            // shown as "$0.77".
            textAmount.text = "$${yearToPerWeek(priceYearly)}"
            textPerTime.text = getString(R.string.per_week)
            root.safeClick { selectCard(1) }
        }

        binding.constraintBottomBlock.buttonSubscribe.safeClick {
            // Any value other than 0 or 1 falls through the when, so no purchase is made.
            when (viewModel.currentState.selectedCard) {
                0 -> makePurchase("nufa_v4_weekly")
                1 -> makePurchase("nufa_v4_yearly")
            }
        }
    }

    /**
     * A null price gives an empty string, so the label shows only "$". The "#.##" pattern keeps at
     * most two decimals and drops trailing zeros, so 52.0 becomes "1".
     */
    private fun yearToPerWeek(year: Double?): String {
        if (year == null) return ""
        val dec = DecimalFormat("#.##")
        return dec.format(year / 52)
    }

    private fun playAnimation() = binding.apply {
        // The guard keeps a running Lottie animation from being restarted.
        if (lottiePaywall.isAnimating.not()) {
            lottiePaywall.playAnimation()
        } else {
            Timber.d("Lottie in progress")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun selectCard(cardPosition: Int) {
        binding.constraintBottomBlock.apply {
            // Both backgrounds are cleared first, so after this call at most one card carries the
            // stroke border.
            clearSelection()

            // Card 0 hides both sale banners, and card 1 shows only the right banner. Any other
            // position leaves both cards without a border.
            when (cardPosition) {
                0 -> {
                    miniCardLeft.apply {
                        textSaleBanner.gone()
                        miniCardRight.textSaleBanner.gone()
                        linearMiniCard.strokeBorder(R.color.teal_100, 12f)
                    }
                }

                1 -> {
                    miniCardRight.apply {
                        textSaleBanner.visible()
                        miniCardLeft.textSaleBanner.gone()
                        linearMiniCard.strokeBorder(R.color.teal_100, 12f)
                    }
                }
            }

            // The whole object returned by getPrice is turned into text here, not its priceDigit,
            // and then slash_year is appended.
            val amountYear = billingManager.getPrice("nufa_v4_yearly")
            val oldPrice =
                amountYear.toString() + getString(R.string.slash_year)

            binding.constraintBottomBlock.textDescription.apply {
                // The weekly card clears the description and the yearly card shows the yearly
                // price text. Any other position leaves the text as it was.
                when (cardPosition) {
                    0 -> text = ""
                    1 -> text = oldPrice
                }
            }
        }
    }

    // Weekly price relative to the yearly price per week, scaled by 10
    private fun getPercent(weekPrice: Double, yearPrice: Double): Int {
        // If the yearly price is 0 and the weekly price is positive, part becomes Infinity and
        // rounds to Int.MAX_VALUE. If both are 0, part is NaN and roundToInt throws.
        val part = weekPrice / (yearPrice / 52)
        return (part * 10).roundToInt()
    }

    private fun clearSelection() {
        binding.constraintBottomBlock.apply {
            // Setting the background to null removes the stroke border that selectCard draws.
            miniCardLeft.linearMiniCard.background = null
            miniCardRight.linearMiniCard.background = null
        }
    }

    private fun makePurchase(billingId: String) {
        // Only BillingStatus.OK continues to the rate flow, whose completion lambda shows the
        // store dialog. Every other status is only logged.
        billingManager.makePurchase(requireActivity(), billingId) {
            if (it.status == BillingStatus.OK) {
                requireActivity().startRateFlow {
                    showGooglePlayDialog()
                }
            } else {
                Timber.d("makePurchase: ${it.status}")
            }
        }
    }

    internal fun showGooglePlayDialog() {
        // Pressing the dialog's action opens the app's store page through navigateToGoogleStore.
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

    internal fun backStackOrDefault() {
        binding.run {
            // The animation is cancelled before leaving the screen. The fragment pops back if the
            // home screen is in the back stack, and otherwise navigates to home.
            lottiePaywall.cancelAnimation()
            if (isFragmentInBackStack(R.id.homeScreen)) safePopBackStack()
            else safeNavigate(PaywallScreenDirections.toHomeScreen())
        }
    }
}
