/*
 * Drives the app's reminder work end to end under Robolectric. Each test starts the app at home,
 * then uses WorkManager's test driver to let the uniquely named work the app enqueued pass its
 * delay. It then inspects the notifications held by the shadow NotificationManager. startHome must
 * run before runReminder, because the test driver exists only once the test WorkManager is
 * initialized. The tests check a notification's title and tap intent, that two reminders keep
 * separate destinations and the repeating one ends CANCELLED, and that nothing is posted without
 * POST_NOTIFICATIONS.
 */
package com.torrolix.app.feature.homeScreen

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.splash.SplashScenario
import com.torrolix.app.feature.splash.SplashScreen
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reminders home schedules (feature/schedule) and the notifications they post (feature/notifications). */
@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so every read sees the notifications posted so far, including
     * each retry inside AppRunner.waitFor.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun reminderNotificationOpensTheAppWithItsDestination() {
        // Granted before the app starts so the reminder's worker can post; the third test leaves
        // it out to check the opposite.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        startHome()
        runReminder("reminder_once_in_120_min")

        // singleOrNull yields null until exactly one notification exists, which is the condition
        // waitFor retries on.
        val notification = AppRunner.waitFor { notifications.singleOrNull() }
        assertEquals(app.getString(R.string.two_hours_after_first_run_tilte), notification.extras.getString(Notification.EXTRA_TITLE))
        // savedIntent is the Intent wrapped in the notification's PendingIntent, that is, what a
        // tap would launch.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashScreen::class.java.name, tap.component!!.className)
        assertEquals("reminder_once_in_120_min", tap.getStringExtra("destination"))

        // Launches the app from that tap intent; the started activity must still carry the same
        // destination extra.
        val main = AppRunner.start(tap)
        assertEquals("reminder_once_in_120_min", main.intent.getStringExtra("destination"))
    }

    @Test
    fun eachReminderKeepsItsDestinationAndTheRepeatingOneStopsAfterItsRepeats() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        startHome()
        runReminder("reminder_once_in_120_min")
        val repeating = runReminder("reminder_repeat_48")
        // Nine period runs after the initial one, ten runs in all, after which the test expects
        // the work to end CANCELLED.
        repeat(9) {
            WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(repeating)
            waitUntilRun(repeating)
        }

        // takeIf makes waitFor retry until exactly two notifications are present; their tap
        // intents are then mapped to destination extras.
        val destinations = AppRunner.waitFor { notifications.takeIf { it.size == 2 } }
            .map { shadowOf(it.contentIntent).savedIntent.getStringExtra("destination") }
        assertEquals(setOf("reminder_once_in_120_min", "reminder_repeat_48"), destinations.toSet())
        AppRunner.waitFor { WorkManager.getInstance(app).getWorkInfoById(repeating).get()!!.state.takeIf { it == WorkInfo.State.CANCELLED } }
    }

    @Test
    fun noReminderIsShownWithoutTheNotificationPermission() {
        startHome()
        runReminder("reminder_once_in_120_min")
        // Passes 1_000 to AppRunner.idle to give the worker time to post before checking that
        // nothing appeared.
        AppRunner.idle(1_000)
        assertEquals(0, notifications.size)
    }

    /** The app's manifest initializes WorkManager; these tests run its workers through work-testing's driver instead. */
    private fun startHome() {
        // Must precede AppRunner.start, so the work the app enqueues lands in the test WorkManager
        // whose driver runReminder uses.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Stored before start so the splash leads to home.
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        AppRunner.start()
    }

    /** Lets the delay of the app's unique work [name] pass, so the test WorkManager runs it. */
    private fun runReminder(name: String): UUID {
        // The app enqueues the work after home starts, so this retries until
        // getWorkInfosForUniqueWork returns a non-empty list; firstOrNull gives null meanwhile.
        val work = AppRunner.waitFor { WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().firstOrNull() }
        // The driver is null unless initializeTestWorkManager ran, so startHome must come first or
        // !! throws.
        WorkManagerTestInitHelper.getTestDriver(app)!!.setInitialDelayMet(work.id)
        waitUntilRun(work.id)
        return work.id
    }

    /**
     * The lambda returns null while the work is RUNNING, so waitFor returns the first other state
     * seen, for example SUCCEEDED, or ENQUEUED for a periodic work awaiting its next period.
     */
    private fun waitUntilRun(work: UUID) =
        AppRunner.waitFor { WorkManager.getInstance(app).getWorkInfoById(work).get()!!.state.takeIf { it != WorkInfo.State.RUNNING } }
}
