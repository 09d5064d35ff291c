/*
 * Builds the app's settings screen as a Hilt fragment that fills its row blocks in code and
 * reflects view-model state on two switches. In onViewCreated, initHeader picks the subscription
 * and gift header blocks from the billing state and a Remote Config flag, then the preference,
 * share, social, rating, support and legal rows are added with their click handlers. State flows
 * one way: the fragment subscribes to SettingsViewModel in onCreate, and each SettingsState
 * reaches render through onCreateRender, which only sets the two switches' checked values. Switch
 * and row callbacks come back into the internal methods, which start activities, show popups or
 * navigate through SettingsScreenDirections.
 */
package com.torrolix.app.feature.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.common.viewBinding.FragmentViewBindingDelegate
import com.torrolix.app.databinding.SettingsScreenBinding
import com.torrolix.app.feature.analytics.AnalyticsTracker
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.demo.DemoScenario
import com.torrolix.app.feature.discount.DiscountItem
import com.torrolix.app.feature.discount.DiscountScenario
import com.torrolix.app.utils.color
import com.torrolix.app.utils.gone
import com.torrolix.app.utils.isDiscountEnabled
import com.torrolix.app.utils.navigateToGoogleStore
import com.torrolix.app.utils.safeNavigate
import com.torrolix.app.utils.setTint
import com.torrolix.app.utils.shareAppLink
import com.torrolix.app.utils.startRateFlow
import com.torrolix.app.utils.visible
import com.torrolix.app.utils.vibrate
import com.torrolix.app.view.LottiePopupView
import com.torrolix.app.view.LottiePopupViewDialog
import com.torrolix.app.view.PopupView
import com.torrolix.app.view.PopupViewDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class SettingsScreen : Hilt_SettingsScreen(R.layout.settings_screen) {

    @Inject
    lateinit var billingManager: BillingManager

    private val binding by FragmentViewBindingDelegate(SettingsScreenBinding::class.java, this)

    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes
     * while the fragment instance itself is recreated.
     */
    private val viewModel by viewModels<SettingsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on each onCreate, so a recreated fragment logs the screen again.
        AnalyticsTracker.instance.trackAppEvent("show_settings_screen")
        // Orbit's observe collects by default only while the lifecycle is at least STARTED, which
        // is after onViewCreated, so render finds the switches already added.
        viewModel.observe(lifecycleOwner = this, state = SettingsScreenOnCreateClosure(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from activities this screen starts, such as
        // the system notification settings.
        viewModel.onViewResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is set up before the rows, and only once per view creation, so a change in
        // subscription state shows on the next view creation.
        initHeader()

        with(binding.constraintTopBar) {
            // Each click listener gets its own new Ref.LongRef and the value 1000, so no two
            // listeners share that mutable holder.
            imageClose.setOnClickListener(
                SettingsScreenOnViewCreatedLambdaInlinedSafeClickClosure1x1(Ref.LongRef(), 1000, this@SettingsScreen)
            )

            textTitle.text = getString(R.string.settings)

            // The shared top bar has an end text that this screen hides.
            textEnd.gone()
        }

        // The first cell of each block is passed isHeader = true.
        with(binding.preferencesBlock) {
            addTextCell(
                icon = R.drawable.ic_settings_demo,
                itemName = getString(R.string.demo_photos),
                isHeader = true,
                onItemClick = { this@SettingsScreen.navigateToDemoScreen(DemoScenario.DEMO) }
            )
            addTextCell(
                icon = R.drawable.ic_star,
                itemName = getString(R.string.celebs),
                onItemClick = { this@SettingsScreen.navigateToDemoScreen(DemoScenario.CELEBS) }
            )
            addTextCell(
                icon = R.drawable.ic_onboarding,
                itemName = getString(R.string.onboarding),
                onItemClick = SettingsScreenOnViewCreatedClosure2x3(this@SettingsScreen)
            )

            // The two toggle cells start unset here; their checked state comes only from render,
            // which looks them up by this same itemName string.
            addToggleCell(
                icon = R.drawable.ic_list,
                itemName = getString(R.string.show_guide),
                onSwitched = SettingsScreenOnViewCreatedClosure2x4(this@SettingsScreen)
            )

            addToggleCell(
                icon = R.drawable.ic_bell,
                itemName = getString(R.string.allow_notifications),
                onSwitched = SettingsScreenOnViewCreatedClosure2x5(this@SettingsScreen)
            )

            addTextCell(
                icon = R.drawable.ic_earth,
                itemName = getString(R.string.general_language),
                onItemClick = SettingsScreenOnViewCreatedClosure2x6(this@SettingsScreen)
            )
        }

        with(binding.shareBlock) {
            // The share sheet is opened first and the analytics event is tracked after it.
            addTextCell(
                icon = R.drawable.ic_share,
                itemName = getString(R.string.invite_your_friends),
                isHeader = true,
                onItemClick = {

                    requireActivity().shareAppLink()

                    AnalyticsTracker.instance.trackAppEvent("sharing_app")
                },
            )
        }

        with(binding.inspirationBlock) {
            // Each social row starts a plain ACTION_VIEW intent with one of the companion URLs,
            // with no chooser.
            addTextCell(
                icon = R.drawable.ic_facebook_18,
                itemName = getString(R.string.facebook),
                isHeader = true,
                onItemClick = {
                    navigateToExternalWeb(FACEBOOK_URL)
                },
            )
            addTextCell(
                icon = R.drawable.ic_twitter_18,
                itemName = getString(R.string.twitter),
                onItemClick = {
                    navigateToExternalWeb(TWITTER_URL)
                },
            )
            addTextCell(
                icon = R.drawable.ic_instagram_18,
                itemName = getString(R.string.instagram),
                onItemClick = {
                    navigateToExternalWeb(INSTAGRAM_URL)
                },
            )
        }

        with(binding.moreBlock) {
            // Rating goes through the activity's startRateFlow extension, which receives a handler
            // object that holds this fragment.
            addTextCell(
                icon = R.drawable.ic_star,
                itemName = context.getString(R.string.rate_in_the_google_play),
                onItemClick = {
                    requireActivity().startRateFlow(SettingsScreenOnViewCreatedClosure5x1x1(this@SettingsScreen))
                },
            )

            addTextCell(
                icon = R.drawable.ic_chat,
                itemName = getString(R.string.support),
                onItemClick = SettingsScreenOnViewCreatedClosure5x2(this@SettingsScreen),
            )
        }

        with(binding.linearTerms) {
            // The terms and privacy links each get their own LongRef, like the other guarded
            // listeners.
            textTermUse.setOnClickListener(
                SettingsScreenOnViewCreatedLambdaInlinedSafeClickClosure15x1(Ref.LongRef(), 1000, this@SettingsScreen)
            )

            textPrivacyPolicy.setOnClickListener(
                SettingsScreenOnViewCreatedLambdaInlinedSafeClickClosure15x2(Ref.LongRef(), 1000, this@SettingsScreen)
            )
        }
    }

    private fun initHeader() {
        val isSubscribed = billingManager.isSubscribed()

        with(binding.subscriptionBlock) {
            // The subscription block's visibility follows isSubscribed, and tapping it has its own
            // guarded listener.
            root.visible(isSubscribed)

            root.setOnClickListener(
                SettingsScreenInitHeaderLambdaInlinedSafeClickClosure16x1(Ref.LongRef(), 1000, this@SettingsScreen)
            )

            root.roundCorners(16f)
            textName.text = getString(R.string.subscription_activated)
            textName.setTextColor(requireContext().color(R.color.black))
            imageArrow.setTint(R.color.black)
            imageIcon.setImageResource(R.drawable.ic_crown_32)
        }

        // The gift block is only considered when the Remote Config flag is on; otherwise it is
        // always hidden.
        val isDiscountAvailable = FirebaseRemoteConfig.getInstance().isDiscountEnabled()
        Timber.d("isDiscountAvailable: $isDiscountAvailable")
        if (isDiscountAvailable) {
            with(binding.giftBlock) {
                // The gift block gets gone(isSubscribed) while the subscription block gets
                // visible(isSubscribed), so one flag drives both, e.g. subscribed and flag on
                // gives visible(true) and gone(true).
                root.gone(isSubscribed)

                root.roundCorners(16f)
                root.setOnClickListener(
                    SettingsScreenInitHeaderLambdaInlinedSafeClickClosure19x1(Ref.LongRef(), 1000, this@SettingsScreen)
                )

                buttonAction.setOnClickListener(
                    SettingsScreenInitHeaderLambdaInlinedSafeClickClosure19x2(Ref.LongRef(), 1000, this@SettingsScreen)
                )
            }
        } else {
            with(binding.giftBlock) {
                root.gone()
            }
        }
    }

    internal fun navigateToDiscount() {
        // A vibration is fired before navigating.
        vibrate()
        // The discount product id and the LIMITED_90 scenario are fixed here, not read from Remote
        // Config.
        val discountItem = DiscountItem("nufa_v4_yearly_discount", DiscountScenario.LIMITED_90)
        val nextScreen = SettingsScreenDirections.toDiscountScreen(discountItem)

        safeNavigate(nextScreen)
    }

    private fun render(state: SettingsState) {
        // The switches are found by a tag equal to the localized string used as their item name,
        // so that string has to match the one passed to addToggleCell.
        binding.preferencesBlock.findViewWithTag<SwitchCompat>(getString(R.string.allow_notifications)).isChecked = state.isNotificationOn
        binding.preferencesBlock.findViewWithTag<SwitchCompat>(getString(R.string.show_guide)).isChecked = state.isShowGuideOn
    }

    internal fun showGiftDialog() {
        // The popup gets the gift animation, title, button text, the flag true and an action
        // object that holds this fragment.
        LottiePopupViewDialog.newInstance(
            requireContext(),
            LottiePopupView.Data(
                R.raw.gift_lottie_anim,
                getString(R.string.special_gift_for_you),
                getString(R.string.general_open),
                true,
                SettingsScreenShowGiftDialogClosure(this)
            )
        ).show()
    }

    internal fun showGooglePlayDialog() {
        // Only the continue action is given; it opens the store listing from the fragment's
        // context.
        PopupViewDialog.newInstance(
            requireContext(),
            PopupView.Data(
                R.drawable.ic_alert_124,
                getString(R.string.enjoying_nufa),
                getString(R.string.continue_to_rate),
                getString(R.string.general_continue),
                getString(R.string.not_now),
                false,
                action = {
                    requireContext().navigateToGoogleStore()
                }
            )
        ).show()
    }

    internal fun navigateToAccountSubs() {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(SUBSCRIPTIONS_URI)
        )
        // The subscriptions page is offered through a chooser, so the user picks which app opens
        // the link.
        val chooser = Intent.createChooser(browserIntent, getString(R.string.share_your_perfect_body))
        startActivity(chooser)
    }

    private fun navigateToExternalWeb(sourceUrl: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(sourceUrl))
        startActivity(browserIntent)
    }

    // Opens the system notification settings of this app
    internal fun onNotificationChanged(isEnable: Boolean) {
        // isEnable is only logged; the switch's new value does not change the intent.
        Timber.d("onNotificationChanged: $isEnable")
        val intent = Intent()
        val appPackage = requireActivity().packageName
        // The action string is the value of Settings.ACTION_APP_NOTIFICATION_SETTINGS, and
        // FLAG_ACTIVITY_NEW_TASK starts it as its own task.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Both the legacy app_package/app_uid extras and the EXTRA_APP_PACKAGE key are set, so the
        // settings page can find this app whichever keys it reads.
        intent.putExtra("app_package", appPackage)
        intent.putExtra("android.provider.extra.APP_PACKAGE", appPackage)
        intent.putExtra("app_uid", requireActivity().applicationInfo.uid)
        startActivity(intent)
    }

    /**
     * Delegates to the view model and returns its Job, so callers can await or cancel the update.
     */
    internal fun onShowGuideChanged(isEnable: Boolean): Job {
        return viewModel.onShowGuideChanged(isEnable)
    }

    internal fun navigateToOnboarding() {
        val nextScreen = SettingsScreenDirections.carouselScreen()
        safeNavigate(nextScreen)
    }

    internal fun navigateToSupportScreen() {
        val nextScreen = SettingsScreenDirections.toSupportScreen()
        safeNavigate(nextScreen)
    }

    internal fun navigateToLanguagePickerScreen() {
        val nextScreen = SettingsScreenDirections.toLanguagePickerScreen()
        safeNavigate(nextScreen)
    }

    private fun navigateSettingsLanguage() {
        val intent = Intent(Settings.ACTION_LOCALE_SETTINGS)
        startActivity(intent)
    }

    /**
     * Both demo rows use this, differing only in the DemoScenario they pass.
     */
    private fun navigateToDemoScreen(demoScenario: DemoScenario) {
        val nextScreen = SettingsScreenDirections.toDemoScreen(demoScenario)
        safeNavigate(nextScreen)
    }

    /**
     * suspend only so it fits the state callback's signature; it renders right away without
     * suspending.
     */
    internal suspend fun onCreateRender(state: SettingsState) {
        render(state)
    }

    companion object {
        const val FACEBOOK_URL = "https://facebook.example/app-page/"
        const val TWITTER_URL = "https://twitter.example/AppAccount"
        const val INSTAGRAM_URL = "https://instagram.example/app_account"
        const val LINKED_URL = "https://linkedin.example/company/app-labs"
        /**
         * These two store prefixes end in id=, so a package name has to be appended before use.
         */
        const val GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id="
        const val SUBSCRIPTIONS_URI = "https://play.google.com/store/account/subscriptions"
        const val GOOGLE_MARKET_URI = "market://details?id="
    }
}
