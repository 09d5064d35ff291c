package com.torrolix.app

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.RuntimeEnvironment
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.splash.SplashScreen
import com.torrolix.stubs.server.BackendServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the app the way Android does, with the replacement backend from stubs/ running on this machine. */
object AppRunner {
    val server: BackendServer by lazy {
        BackendServer().also {
            it.start()
            System.setProperty(BackendServer.BASE_URL_PROPERTY, it.baseUrl)
        }
    }

    fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER)
        .setClass(RuntimeEnvironment.getApplication(), SplashScreen::class.java)

    /** The launcher intent (or [intent]) opens SplashScreen; the activity it starts when its animation ends is built next. */
    fun start(intent: Intent = launcherIntent()): MainScreen {
        server
        if (!WorkManager.isInitialized()) WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainScreen::class.java, next).setup().get()
        waitFor { currentScreen(main) }
        return main
    }

    /** Runs the main looper (and its clock) until [block] gives a value. */
    fun <T> waitFor(timeoutMs: Long = 20_000, block: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(5)
        }
    }

    /** A singleton of the app's own Dagger component (the instance its screens get), by the component's field name. */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(field: String): T {
        val component = (RuntimeEnvironment.getApplication() as AppLoader).generatedComponent()
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
        return provider.javaClass.getMethod("get").invoke(provider) as T
    }

    fun dataStore(): DataStore = singleton("provideDataStoreProvider")

    fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun currentScreen(main: MainScreen): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
