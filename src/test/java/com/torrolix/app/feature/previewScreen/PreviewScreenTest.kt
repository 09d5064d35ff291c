/*
 * Drives the app from the home screen's gallery button to the photo preview and checks how the
 * preview reacts to the picked image. Before starting, each test grants the gallery and camera
 * permissions and saves HOME as the splash scenario. It then optionally goes online. pickOnHome
 * taps the gallery button once it has a click listener, answers the picker with a bitmap and
 * returns the screen that opens. The screen helper waits until the current screen has the wanted
 * type and a created view. A person photo shows Generate, a blank photo ends on the
 * incorrect-photo screen, and going offline keeps the preview with a popup.
 */
package com.torrolix.app.feature.previewScreen

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.camera.CameraScreen
import com.torrolix.app.feature.camera.GuideScreen
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.incorrectScreen.IncorrectPhotoScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PreviewScreenTest {

    @Test
    fun personPhotoFromTheGalleryPassesValidation() {
        val main = startHome()
        val preview = pickOnHome(main, AppRunner.personImage())
        // Generate being shown is the sign that validation passed, so the view is awaited until
        // isShown is true rather than merely found.
        AppRunner.waitFor { preview.requireView().findViewById<View>(R.id.buttonGenerate).takeIf { it.isShown } }
        // After validation the app must still be on the preview, not moved on to another screen.
        assertTrue(AppRunner.currentScreen(main) is PreviewScreen)
    }

    @Test
    fun blankPhotoIsRejectedWithItsReason() {
        val main = startHome()
        // the preview may hand a blank photo on before it is ever seen, so only the rejection is awaited
        val home = screen<HomeScreen>(main)
        // The tap waits for the click listener, since tapping the button before it is wired would
        // do nothing.
        AppRunner.tap(AppRunner.waitFor { home.requireView().findViewById<View>(R.id.buttonGallery).takeIf { it.hasOnClickListeners() } })
        // A 512 by 512 bitmap erased to plain white has no figure in it, so validation has nothing
        // to find.
        AppRunner.answerPicker(main, Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val incorrect = screen<IncorrectPhotoScreen>(main)
        // The description text is compared, so the rejection reason is checked and not only the
        // screen it lands on.
        assertEquals(
            main.getString(R.string.we_cant_recognize_the_body),
            incorrect.requireView().findViewById<TextView>(R.id.textIncorrectDescription).text.toString()
        )
    }

    // A mid-grey figure: the gender model can't tell, so its body parts count as not valid. A gallery photo is
    // checked for pose, face and body parts; a camera photo (checked live while taken) for pose and face only.
    @Test
    fun offlineThePreviewSaysSoAndDoesNotValidate() {
        // With online false, goOnline is never called, so the preview sees no connection.
        val main = startHome(online = false)
        val preview = pickOnHome(main, AppRunner.personImage())
        // The newest dialog is awaited until it is showing, and its decor view's texts are then
        // searched for the no-connection message.
        val popup = AppRunner.waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertTrue(AppRunner.visibleTexts(popup.window!!.decorView).contains(main.getString(R.string.no_internet_connection)))
        // Three idle seconds give any late validation or navigation time to happen before the
        // checks below.
        AppRunner.idle(3_000)
        // Identity (===) proves the very same preview instance is still current, not a new one.
        assertTrue(AppRunner.currentScreen(main) === preview)
        // Generate stays hidden because no validation ran.
        assertFalse(preview.requireView().findViewById<View>(R.id.buttonGenerate).isShown)
    }

    private fun startHome(online: Boolean = true): MainScreen {
        // Granting both permissions up front keeps a permission request from standing between home
        // and the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        // Saving HOME before start is what makes the app open on the home screen that every test
        // begins from.
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        // goOnline runs only after start, and only when online is true.
        return AppRunner.start().also { if (online) AppRunner.goOnline() }
    }

    /** Home's gallery button, then the picker answers with [photo]: the preview it opens. */
    private fun pickOnHome(main: MainScreen, photo: Bitmap): PreviewScreen {
        val home = screen<HomeScreen>(main)
        AppRunner.tap(AppRunner.waitFor { home.requireView().findViewById<View>(R.id.buttonGallery).takeIf { it.hasOnClickListeners() } })
        AppRunner.answerPicker(main, photo)
        return screen(main)
    }

    /**
     * reified T lets the as? check run at runtime, and the view != null check waits until the
     * fragment has created its view.
     */
    private inline fun <reified T : Fragment> screen(main: MainScreen): T =
        AppRunner.waitFor { (AppRunner.currentScreen(main) as? T)?.takeIf { it.view != null } }
}
