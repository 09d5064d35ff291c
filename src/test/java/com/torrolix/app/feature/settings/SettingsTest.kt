/*
 * Drives the settings screen, reached from home's settings icon, through each of its items. These
 * are the guide switch kept across reopening, the notification switch and privacy entry opening
 * outside activities, the language picker applying a locale, and the rate entry asking for an
 * in-app review. A last test checks the data store's notification state against the notification
 * manager alone. Switches are found by a view tag equal to their title string. Other items are
 * tapped by their visible text. After each test the application locales are reset so a language
 * picked in one test does not carry into the next.
 */
package com.torrolix.app.feature.settings

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.localization.LanguagePickerScreen
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun resetAppLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    @Test
    fun showGuideToggleIsSavedAndShownAfterReopening() {
        val main = startHome()
        val settings = openSettings(main)
        // Waiting until the guide switch is checked confirms the saved value has reached the
        // screen before it is toggled.
        val guide = AppRunner.waitFor { switch(settings, R.string.show_guide).takeIf { it.isChecked } }

        AppRunner.tap(guide)
        AppRunner.tap(guide) // within the switch's one-second guard: ignored, and the switch shows what is saved
        // The data store is polled until it reports the guide as off, so the first tap was saved.
        AppRunner.waitFor { runBlocking { AppRunner.dataStore().isShowGuide() }.takeIf { !it } }
        assertFalse(guide.isChecked)
        // Closing and reopening makes the new screen build its switches from saved state instead
        // of the old screen's view state.
        AppRunner.tap(settings.requireView().findViewById(R.id.imageClose))

        val reopened = openSettings(main)
        // the notification switch turns on (notifications are allowed) when the saved settings have been shown
        AppRunner.waitFor { switch(reopened, R.string.allow_notifications).takeIf { it.isChecked } }
        // Still unchecked after reopening, so the value comes from storage.
        assertFalse(switch(reopened, R.string.show_guide).isChecked)
    }

    @Test
    fun notificationSwitchOpensTheAppsSystemNotificationSettings() {
        val main = startHome()
        val settings = openSettings(main)

        AppRunner.tap(switch(settings, R.string.allow_notifications))

        // nextStartedActivity hands back the intent the app started and removes it from the queue,
        // so the later call sees the next one.
        val opened = shadowOf(main).nextStartedActivity
        // The action and extra key are the platform's Settings constants for opening one app's
        // notification settings.
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", opened.action)
        assertEquals(main.packageName, opened.getStringExtra("android.provider.extra.APP_PACKAGE"))

        AppRunner.tapText(settings.requireView(), main.getString(R.string.privacy_policy))
        // The privacy entry starts an activity whose data string is the policy address.
        assertEquals("https://app.example/privacy", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun pickedLanguageIsSavedAndAppliedToTheApp() {
        val main = startHome()
        AppRunner.tapText(openSettings(main).requireView(), main.getString(R.string.general_language))
        val picker = AppRunner.waitFor { AppRunner.currentScreen(main) as? LanguagePickerScreen }
        val list = picker.requireView().findViewById<RecyclerView>(R.id.recycler)
        // More than one row must be bound before a row can be tapped by its text.
        AppRunner.waitFor { list.takeIf { it.childCount > 1 } }

        AppRunner.tapText(list, "Spanish")

        // The applied locales are polled until their tags read es-ES, which shows the choice was
        // applied to the app.
        AppRunner.waitFor { AppCompatDelegate.getApplicationLocales().toLanguageTags().takeIf { it == "es-ES" } }
        assertEquals("es-ES", runBlocking { AppRunner.dataStore().getCurrentLanguage() })
        // shownText gives the row's text view, and its parent is the row that holds the selection
        // icon.
        val spanishRow = AppRunner.shownText(list, "Spanish")!!.parent as View
        assertEquals(View.VISIBLE, spanishRow.findViewById<View>(R.id.selectedIcon).visibility)
    }

    // Play's in-app review needs the Play Store, which Robolectric lacks: the review request is as far as the flow gets
    // (the app's own "Enjoying Nufa?" popup follows only when Play completes the review flow).
    @Test
    fun rateAsksGooglePlayForAnInAppReview() {
        val main = startHome()
        val settings = openSettings(main)

        AppRunner.tapText(settings.requireView(), main.getString(R.string.rate_in_the_google_play))

        val playLog = ShadowLog.getLogsForTag("PlayCore").map { it.msg }
        // The failure message is the whole PlayCore log, so a miss shows what was logged instead.
        assertTrue(playLog.toString(), playLog.any { it.contains("requestInAppReview (${main.packageName})") })
        // Asking for a review leaves the app on the settings screen.
        assertTrue(AppRunner.currentScreen(main) is SettingsScreen)
    }

    @Test
    fun notificationSwitchFollowsTheSystemState() = runBlocking {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val dataStore = AppRunner.dataStore()
        manager.createNotificationChannel(NotificationChannel("on", "on", NotificationManager.IMPORTANCE_HIGH))
        // With notifications enabled and only an IMPORTANCE_HIGH channel, the state reads as on.
        assertTrue(dataStore.isNotificationOn())

        shadowOf(manager).setNotificationsEnabled(false)
        // Turning notifications off app-wide is enough to read as off, whatever the channels.
        assertFalse(dataStore.isNotificationOn())

        shadowOf(manager).setNotificationsEnabled(true)
        manager.createNotificationChannel(NotificationChannel("off", "off", NotificationManager.IMPORTANCE_NONE))
        // Even with notifications enabled again, one channel at IMPORTANCE_NONE makes the state
        // read as off.
        assertFalse(dataStore.isNotificationOn())
    }

    private fun switch(settings: SettingsScreen, title: Int): SwitchCompat =
        settings.requireView().findViewWithTag(settings.getString(title))

    private fun startHome(): MainScreen {
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        // Unlike the photo tests, this one grants no permissions and does not go online.
        return AppRunner.start()
    }

    private fun openSettings(main: MainScreen): SettingsScreen {
        val home = AppRunner.waitFor { (AppRunner.currentScreen(main) as? HomeScreen)?.view }
        AppRunner.idle(1_000)
        AppRunner.tap(home.findViewById(R.id.imageSettings))
        return AppRunner.waitFor { (AppRunner.currentScreen(main) as? SettingsScreen)?.takeIf { it.view != null } }
    }
}
