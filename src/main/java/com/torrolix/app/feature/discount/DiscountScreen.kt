/*
 * Shows a time-limited subscription offer whose prices, image and copy depend on the discount
 * scenario passed in navigation arguments. onViewCreated runs init, which fills the views from
 * BillingManager prices and wires the clicks. onCreate subscribes render to the activity-scoped
 * view model, so each state updates the countdown and leaves the screen once the timer is
 * finished. Subscribe starts a purchase: success starts the rate flow and a user cancel resumes
 * the timer. The close icon and the system back button both open a decline dialog whose action
 * pops the back stack.
 */
package com.torrolix.app.feature.discount

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.torrolix.app.R
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.DiscountScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.billing.BillingStatus
import com.torrolix.app.utils.color
import com.torrolix.app.utils.gradientColor
import com.torrolix.app.utils.navigateToGoogleStore
import com.torrolix.app.utils.openWebUrl
import com.torrolix.app.utils.safeClick
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.safePopBackStack
import com.torrolix.app.utils.startRateFlow
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class DiscountScreen: Hilt_DiscountScreen(R.layout.discount_screen) {

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by FragmentViewBindingDelegate(DiscountScreenBinding::class.java, this)
    /**
     * activityViewModels scopes the instance to the host activity, so the timer state is shared
     * with that activity rather than recreated with each fragment.
     */
    private val viewModel: DiscountViewModel by activityViewModels()
    private val args: DiscountScreenArgs by navArgs()

    /**
     * Despite the name, the input is milliseconds, and each part divides by 1000 first. For
     * example, 3,725,000 ms is 3725 s, which gives 01:02:05. Hours wrap at 24, so 25 hours shows
     * as 01:00:00.
     */
    private fun convertSecondsToHMmSs(ms: Long): String {
        val seconds = ms / 1000 % 60
        val minutes = ms / 1000 / 60 % 60
        val hours = ms / 1000 / 3600 % 24
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    private fun init() {
        // The half-year product feeds the LIMITED_70 scenario and the yearly product feeds
        // LIMITED_90. Both are fetched up front even though only one is used.
        val oldPricesPack = billingManager.getPrice("nufa_v4_half_year_discount")
        val newPricesPack = billingManager.getPrice("nufa_v4_yearly_discount")

        val discountText = when(args.discountItem.discountScenario) {
            DiscountScenario.LIMITED_70 -> getString(R.string.limited_offer)
            DiscountScenario.LIMITED_90 -> getString(R.string.one_time_offer)
            else -> getString(R.string.one_time_offer)
        }

        val discountImage = when(args.discountItem.discountScenario) {
            DiscountScenario.LIMITED_70 -> R.drawable.discount_70
            DiscountScenario.LIMITED_90 -> R.drawable.discount_90
            else -> R.drawable.discount_70
        }

        // The strike-through price is rebuilt from the discounted price through revertFrom. Any
        // other scenario shows fixed literal strings instead of store prices.
        binding.textOldPrice.text = when(args.discountItem.discountScenario) {
            DiscountScenario.LIMITED_70 -> oldPricesPack.currency + oldPricesPack.priceDigit.revertFrom(70)
            DiscountScenario.LIMITED_90 -> newPricesPack.currency + newPricesPack.priceDigit.revertFrom(90)
            else -> "$311.49"
        }

        binding.textNewPrice.text = when(args.discountItem.discountScenario) {
            DiscountScenario.LIMITED_70 -> oldPricesPack.currency + oldPricesPack.priceDigit + " only"
            DiscountScenario.LIMITED_90 -> newPricesPack.currency + newPricesPack.priceDigit + " only"
            else -> "$46.79 only"
        }
        binding.textPerMonth.text = when(args.discountItem.discountScenario) {
            DiscountScenario.LIMITED_90 -> "/ 12 months"
            else -> "/ 6 months"
        }

        // This reads textNewPrice.text, so it must stay after the assignment above. The sentence
        // therefore repeats the currency, the digits and the " only" suffix.
        binding.textPaymentDescription.text = when(args.discountItem.discountScenario) {
            DiscountScenario.LIMITED_70 -> "You will be charged ${binding.textNewPrice.text} / 6 months by end of first 6 months"
            DiscountScenario.LIMITED_90 -> "You will be charged ${binding.textNewPrice.text} / year by end of first year"
            else -> ""
        }

        binding.imageBackground.setImageResource(discountImage)

        binding.imageClose.safeClick(throttleTime = 1000) {
            showExitDialog()
        }

        binding.textDescription.text = discountText
        binding.buttonSubscribe.safeClick(throttleTime = 1000) {
            onSubscribeClicked()
        }

        //Timer gradient color
        binding.textTimer.gradientColor(
            R.color.gradient_timer_start,
            R.color.gradient_timer_end
        )

        //Benefits
        binding.itemNoBlur.textBenefit.text = getString(R.string.no_blur)
        binding.itemNoWatermark.textBenefit.text = getString(R.string.no_watermark)
        binding.itemNoAds.textBenefit.text = getString(R.string.no_ads)
        binding.itemHighResolution.textBenefit.text = getString(R.string.high_resolution)

        //Links
        binding.linearTerms.textTermUse.alpha = 0.5f
        // Both legal links get the same dimmed white look and open their pages in the browser
        // helper.
        binding.linearTerms.textTermUse.setTextColor(requireContext().color(R.color.white))
        binding.linearTerms.textTermUse.safeClick(throttleTime = 1000) {
            requireContext().openWebUrl("https://app.example/terms")
        }

        binding.linearTerms.textPrivacyPolicy.alpha = 0.5f
        binding.linearTerms.textPrivacyPolicy.setTextColor(requireContext().color(R.color.white))
        binding.linearTerms.textPrivacyPolicy.safeClick(throttleTime = 1000) {
            requireContext().openWebUrl("https://app.example/privacy")
        }
    }

    private fun onPurchaseCanceled() {
        Timber.d("onPurchaseCanceled")
        // Resumes the countdown through the view model after the user backs out of the purchase
        // sheet.
        viewModel.continueTimer()
    }

    internal fun onSubscribeClicked() {
        // An empty billingId falls back to the half-year SKU whatever the scenario is. LIMITED_90
        // then charges that SKU unless the argument carries its own id.
        val sku = if (args.discountItem.billingId.isEmpty()) {
            "nufa_v4_half_year_discount"
        } else {
            args.discountItem.billingId
        }

        // The result arrives in a callback. OK hands a closure wrapping this fragment to the rate
        // flow, USER_CANCELED resumes the timer, and every other status is only logged.
        billingManager.makePurchase(requireActivity(), sku) { billing ->
            when(billing.status) {
                BillingStatus.OK -> requireActivity().startRateFlow(DiscountScreenOnSubscribeClickedClosure1x1(this))
                BillingStatus.USER_CANCELED -> onPurchaseCanceled()
                else -> Timber.d("makePurchase ${billing.status}")
            }
        }
    }

    private fun Double.revertFrom(percent: Int): String {
        // Inverts a percent discount: p·d/(100−d)+p equals p·100/(100−d). For d=70 and p=30, that
        // gives 30·70/30+30 = 100. The pattern drops trailing zeros and keeps at most two
        // decimals, so 100.0 prints as "100". Separators follow the default locale.
        return DecimalFormat("###.##").format((this * percent) / (100 - percent) + this)
    }

    /**
     * Called for every state emission: it refreshes the countdown text and, once isFinished is
     * set, leaves the screen.
     */
    private fun render(state: DiscountState) {
        binding.textTimer.text = convertSecondsToHMmSs(state.timerTick)
        if (state.isFinished)
            safePopBackStack()
    }

    /**
     * The dialog's action pops the back stack. No cancel handler is given, so "go back" only
     * closes the dialog and the offer stays on screen.
     */
    internal fun showExitDialog() {
        PopupViewDialog.newInstance(
            requireContext(),
            PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.ths_is_a_onetime_offer),
                subTitle = getString(R.string.are_you_sure_you_want_to_decline),
                actionText = getString(R.string.yes_skip_it),
                cancelText = getString(R.string.no_go_back),
                false,
                action = {
                    safePopBackStack()
                }
            )
        ).run { show() }
    }

    /**
     * "Continue" opens the store page, and "not now" navigates to the home screen.
     */
    internal fun showGooglePlayDialog() {
        PopupViewDialog.newInstance(
            requireContext(),
            PopupView.Data(
                imageRes = R.drawable.ic_alert_124,
                title = getString(R.string.enjoying_nufa),
                subTitle = getString(R.string.continue_to_rate),
                actionText = getString(R.string.general_continue),
                cancelText = getString(R.string.not_now),
                false,
                action = {
                    requireContext().navigateToGoogleStore()
                },
                cancel = {
                    safeNavigate(DiscountScreenDirections.toHomeScreen())
                }
            )
        ).run { show() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, before the state observer is attached.
        AnalyticsTracker.instance.trackAppEvent(
            event = "show_discount_screen",
        )
        viewModel.observe(this, state = ::render)
    }

    override fun onDestroyView() {
        // The event fires each time the view is torn down, before the superclass cleanup.
        AnalyticsTracker.instance.trackAppEvent(
            event = "discount_behavior",
        )
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()

        // Because the callback is bound to viewLifecycleOwner, it is removed with the view. While
        // it is active, back never pops directly and always asks through the exit dialog.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            showExitDialog()
        }
    }
}
