/*
 * Covers the support flow reached through home and settings, and the rules that decide which
 * support messages count as new. The UI tests open the support screen, then its suggestion screen,
 * type text and tap send. They then wait for a support screen whose new dot is shown and read the
 * answers list. The other tests use the repository taken from AppRunner, or the raw-item mapping
 * directly. They check that a message read once stays read until its answer text changes, and that
 * only a non-blank answer makes a message new.
 */
package com.torrolix.app.feature.support

import android.view.View
import android.widget.EditText
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.network.responses.DataRawItem
import com.torrolix.app.feature.network.responses.MessageRawItem
import com.torrolix.app.feature.settings.SettingsScreen
import com.torrolix.app.feature.splash.SplashScenario
import com.torrolix.app.feature.support.answers.SupportAnswersScreen
import com.torrolix.app.feature.support.suggestion.SupportSuggestionScreen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    @Test
    fun sentSuggestionComesBackWithItsAnswerAndTheNewDot() {
        val main = startHome()
        val support = openSupport(main)
        AppRunner.idle(1_000)
        // Before anything is sent the new dot is GONE, not just invisible.
        assertEquals(View.GONE, newDot(support).visibility)
        val suggestion = openSuggestion(main, support)

        suggestion.requireView().findViewById<EditText>(R.id.editText).setText("Please add a dark theme")
        val send = suggestion.requireView().findViewById<View>(R.id.imageSend)
        // The send view is awaited until clickable, because tapping it earlier would not send.
        AppRunner.waitFor { send.takeIf { it.isClickable } }
        AppRunner.tap(send)

        // After sending, a different SupportScreen instance must become current, with its view
        // created and the new dot shown.
        val back = AppRunner.waitFor {
            (AppRunner.currentScreen(main) as? SupportScreen)?.takeIf { it !== support && it.view != null && newDot(it).isShown }
        }
        AppRunner.tapText(back.requireView(), main.getString(R.string.the_answers))
        val answers = AppRunner.waitFor { (AppRunner.currentScreen(main) as? SupportAnswersScreen)?.takeIf { it.view != null } }
        val texts = AppRunner.waitFor { AppRunner.visibleTexts(answers.requireView()).takeIf { "Please add a dark theme" in it } }
        // The answer is matched by its opening words, and the failure message lists every visible
        // text.
        assertTrue(texts.toString(), texts.any { it.startsWith("Thank you for your message!") })
    }

    @Test
    fun emptySuggestionCannotBeSent() {
        val main = startHome()
        val suggestion = openSuggestion(main, openSupport(main))
        val send = suggestion.requireView().findViewById<View>(R.id.imageSend)

        // The first tap is made with the field still empty.
        AppRunner.tap(send)
        // A field of only spaces must count as empty too, so the second tap must not send either.
        suggestion.requireView().findViewById<EditText>(R.id.editText).setText("   ")
        AppRunner.idle(1_000)
        AppRunner.tap(send)
        AppRunner.idle(3_000)

        // After the one-second idle, send is still not clickable.
        assertFalse(send.isClickable)
        assertTrue(AppRunner.currentScreen(main) === suggestion)
        // The repository holds no messages, so neither tap reached it.
        assertEquals(emptyList<MessageItem>(), runBlocking { repository().loadMessages().getOrThrow() })
    }

    @Test
    fun readMessagesStayReadUntilTheirAnswerChanges() = runBlocking {
        val repository = repository()
        // The first update stores two messages, and readAllMessages then marks both as read.
        repository.updateMessageStatus(listOf(MessageItem("m1", "q1", "a1", "d"), MessageItem("m2", "q2", "a2", "d")))
        repository.readAllMessages()

        // m1 is unchanged, m2 has a new answer text and m3 has not been seen before.
        val reloaded = repository.updateMessageStatus(
            listOf(MessageItem("m1", "q1", "a1", "d"), MessageItem("m2", "q2", "a2 revised", "d"), MessageItem("m3", "q3", "a3", "d"))
        )

        // Only the unchanged m1 stays read: a changed answer makes m2 new again, and an unseen m3
        // starts as new.
        assertEquals(listOf(false, true, true), reloaded.map { it.isNew() })
        // The returned list must equal what is stored, sorted by message id to remove any order
        // difference.
        assertEquals(reloaded, repository.getAllMessages().sortedBy { it.messageId })
    }

    @Test
    fun onlyAnsweredMessagesCountAsNew() {
        val unanswered = MessageRawItem("m1", "d", DataRawItem("question"), null).toMessageItem()
        val blankAnswer = MessageRawItem("m2", "d", DataRawItem("question"), DataRawItem(" ")).toMessageItem()
        val answered = MessageRawItem("m3", "d", DataRawItem("question"), DataRawItem("answer")).toMessageItem()

        // A null answer and a one-space answer both map to not new, and only a non-blank answer
        // makes a message new.
        assertEquals(listOf(false, false, true), listOf(unanswered, blankAnswer, answered).map { it.isNew() })
    }

    private fun repository(): SupportRepository {
        // The value is thrown away, so this line runs only for the side effects of reading
        // AppRunner.server.
        AppRunner.server
        return AppRunner.singleton("provideSupportRepositoryProvider")
    }

    private fun newDot(support: SupportScreen): View =
        support.requireView().findViewById<View>(R.id.answersBlock).findViewById(R.id.textNew)

    private fun startHome(): MainScreen {
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        return AppRunner.start()
    }

    private fun openSupport(main: MainScreen): SupportScreen {
        // Waiting for HomeScreen's view, rather than the screen alone, ensures the settings icon
        // can be found.
        val home = AppRunner.waitFor { (AppRunner.currentScreen(main) as? HomeScreen)?.view }
        AppRunner.idle(1_000)
        AppRunner.tap(home.findViewById(R.id.imageSettings))
        val settings = AppRunner.waitFor { (AppRunner.currentScreen(main) as? SettingsScreen)?.takeIf { it.view != null } }
        AppRunner.tapText(settings.requireView(), main.getString(R.string.support))
        return AppRunner.waitFor { (AppRunner.currentScreen(main) as? SupportScreen)?.takeIf { it.view != null } }
    }

    private fun openSuggestion(main: MainScreen, support: SupportScreen): SupportSuggestionScreen {
        // Each helper returns the screen only once its view exists, so callers can use requireView
        // at once.
        AppRunner.tapText(support.requireView(), main.getString(R.string.suggestion))
        return AppRunner.waitFor { (AppRunner.currentScreen(main) as? SupportSuggestionScreen)?.takeIf { it.view != null } }
    }
}
