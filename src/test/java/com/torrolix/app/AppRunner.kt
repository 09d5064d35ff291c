package com.torrolix.app

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.splash.SplashScreen
import com.torrolix.stubs.server.BackendServer
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the app the way Android does, with the replacement backend from stubs/ running on this machine. */
object AppRunner {
    /**
     * Lazy, so the server starts once per JVM on first use, and its URL is in the system property
     * from then on.
     */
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
        // Touched first so the server is running and its URL is set before any of the app starts.
        server
        // FileProvider keeps the roots of the first data dir it saw in a static cache; every test has its own data dir
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        // Android creates the providers the app's manifest declares (androidx.startup's initializes WorkManager) as it
        // starts the app; Robolectric creates each only when it is first asked for
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers
            .forEach { app.contentResolver.acquireContentProviderClient(it.authority)!!.close() }
        val splash = Robolectric.buildActivity(SplashScreen::class.java, intent).setup().get()
        // SplashScreen's own start is not run here; MainScreen is built from the intent it asked
        // for.
        val next = waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainScreen::class.java, next).setup().get()
        waitFor { currentScreen(main) }
        idle(1_000) // a tap in the first moment of a screen is ignored, as a user's would be
        return main
    }

    /** Runs the main looper (and its clock) until [block] gives a value. */
    fun <T> waitFor(timeoutMs: Long = 60_000, block: () -> T?): T {
        // The timeout counts real time, while each pass moves the looper's clock 50 ms, so delayed
        // work comes due without real waiting.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            block()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The short real sleep gives work on other threads time to advance between passes.
            Thread.sleep(5)
        }
    }

    /** A singleton of the app's own Dagger component (the instance its screens get), by the component's field name. */
    @Suppress("UNCHECKED_CAST")
    fun <T> singleton(field: String): T {
        // The provider field is found by name, so a renamed field throws here; get() returns
        // whatever that provider hands the screens.
        val component = (RuntimeEnvironment.getApplication() as AppLoader).generatedComponent()
        val provider = component.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(component)
        return provider.javaClass.getMethod("get").invoke(provider) as T
    }

    fun dataStore(): DataStore = singleton("provideDataStoreProvider")

    fun idle(millis: Long = 500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun currentScreen(main: MainScreen): Fragment? =
        (main.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment)
            .childFragmentManager.fragments.lastOrNull()

    /** A finger tap on [view] (down and up at its centre): a view that is not clickable ignores it, as on a device. */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events share one down time; the up comes 50 ms later, a short tap rather than a
        // long press.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width / 2f, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, view.width / 2f, view.height / 2f, 0))
        // A view posts its click on ACTION_UP, so the looper has to run before the click takes
        // effect.
        idle(100)
    }

    /** Taps the shown view labelled [text] (its nearest clickable parent, as a labelled cell is tapped). */
    fun tapText(root: View, text: String) {
        var view: View = shownText(root, text) ?: error("\"$text\" is not shown")
        // If no ancestor is clickable, the climb reaches a parent that is not a View and the cast
        // throws.
        while (!view.isClickable) view = view.parent as View
        tap(view)
    }

    fun shownText(root: View, text: String): TextView? = when {
        // isShown also checks every ancestor, so a hidden group ends the search for its whole
        // subtree.
        !root.isShown -> null
        root is TextView && root.text?.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
        else -> null
    }

    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        // Blank texts are left out, so empty labels don't appear in the list.
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A Wi-Fi network with internet comes up: the app's registered network callbacks hear of it, as on a device. */
    fun goOnline() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Copies the request builder's default capabilities, such as internet, so the network
        // matches what an ordinary request asks for.
        wifi.capabilities.forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(manager).setNetworkCallbacksEnabled(true)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        idle()
    }

    /** Answers the system image picker [activity] opened (GetContent) with [bitmap], saved as a PNG file. */
    fun answerPicker(activity: Activity, bitmap: Bitmap): Uri {
        val request = waitFor { shadowOf(activity).nextStartedActivityForResult }
        check(request.intent.action == Intent.ACTION_GET_CONTENT) { "not the image picker: ${request.intent}" }
        // nanoTime keeps each picked file's name unique across calls in one test.
        val file = File(activity.cacheDir, "picked-${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.fromFile(file)
        // Delivers the result to the activity as the picker would, with the file's URI as the
        // data.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return uri
    }

    /** A dark upright figure (head, neck, torso, arms, legs) on white: what the ML stand-ins take for a person. */
    fun personImage(colour: (x: Int) -> Int = { Color.rgb(40, 40, 40) }): Bitmap =
        Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply {
            // On a 512 x 512 canvas the torso covers columns 206 to 305 and rows 140 to 289.
            eraseColor(Color.WHITE)
            // every part spans even columns, so a colour alternating by column covers each row equally
            for (part in listOf(
                Rect(236, 40, 276, 120), Rect(246, 120, 266, 140), Rect(206, 140, 306, 290),
                Rect(166, 146, 196, 330), Rect(316, 146, 346, 330), Rect(216, 290, 250, 480), Rect(262, 290, 296, 480)
            )) for (y in part.top until part.bottom) for (x in part.left until part.right) setPixel(x, y, colour(x))
        }
}
