/*
 * Opens the camera from home and checks the gallery route out of it. The HOME scenario is stored
 * before the app starts so it opens on home. After going online, the test taps the camera button,
 * passes the guide, and feeds a person image to the picker through the gallery toggle. It then
 * checks that the preview's arguments carry that image as a camera photo, and that Retake returns
 * to the camera.
 */
package com.torrolix.app.feature.camera

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.previewScreen.PreviewScreen
import com.torrolix.app.feature.previewScreen.PreviewScreenArgs
import com.torrolix.app.feature.splash.SplashScenario
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraScreenTest {

    // Robolectric has no camera device, so CameraX can't bind and the capture button stays off; the screen's
    // gallery toggle is the way a photo leaves it here.
    @Test
    fun cameraOpensAndAGalleryPickReachesThePreviewAndRetakeComesBack() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        val main = AppRunner.start()
        AppRunner.goOnline()
        val home = screen<HomeScreen>(main)
        // Waits until the button has a click listener, since a tap before then would do nothing.
        AppRunner.tap(AppRunner.waitFor { home.requireView().findViewById<View>(R.id.buttonCamera).takeIf { it.hasOnClickListeners() } })
        // the guide shows on the way in, over the camera (which may be covered before a look finds it)
        AppRunner.tap(AppRunner.waitFor { (AppRunner.currentScreen(main) as? GuideScreen)?.view?.findViewById<View>(R.id.buttonContinue) })
        val camera = screen<CameraScreen>(main)
        AppRunner.tap(camera.requireView().findViewById(R.id.imageGalleryToggle))
        // answerPicker returns the URI it handed to the picker, which the preview arguments are
        // compared with below.
        val picked = AppRunner.answerPicker(main, AppRunner.personImage())

        val preview = screen<PreviewScreen>(main)
        val photo = PreviewScreenArgs.fromBundle(preview.requireArguments()).galleryItem
        assertEquals(picked.toString(), photo.uriBefore)
        // A photo that leaves the camera screen is tagged CAMERA even though it came through the
        // gallery toggle.
        assertEquals(GalleryImageSource.CAMERA, photo.imageSource)
        // Retake is tapped only after the preview has finished showing, marked by Generate
        // becoming visible.
        AppRunner.waitFor { preview.requireView().findViewById<View>(R.id.buttonGenerate).takeIf { it.isShown } }

        AppRunner.tap(preview.requireView().findViewById(R.id.buttonRetake))
        AppRunner.waitFor { AppRunner.currentScreen(main) as? CameraScreen }
    }

    /**
     * Unlike the walk test's helper, this one doesn't idle after the screen appears.
     */
    private inline fun <reified T : Fragment> screen(main: MainScreen): T =
        AppRunner.waitFor { (AppRunner.currentScreen(main) as? T)?.takeIf { it.view != null } }
}
