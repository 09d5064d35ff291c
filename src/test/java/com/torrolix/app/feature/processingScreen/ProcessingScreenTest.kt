/*
 * Checks the whole path from a validated person photo through processing to the editor, and that
 * the result is saved. startHome grants permissions, saves HOME as the splash scenario, starts the
 * app and goes online. generate then picks the person photo on home and taps Generate once
 * validation shows it. The test waits for ProcessingScreen and then, with a 60 000 ms limit, for
 * EditScreen. It reads the gallery item from the editor's arguments, decodes its three result URIs
 * through the content resolver and compares them with the one saved row.
 */
package com.torrolix.app.feature.processingScreen

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.EditScreen
import com.torrolix.app.feature.editScreen.EditScreenArgs
import com.torrolix.app.feature.homeScreen.HomeScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.previewScreen.PreviewScreen
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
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

@RunWith(RobolectricTestRunner::class)
class ProcessingScreenTest {

    @Test
    fun validPhotoIsProcessedIntoThreeVersionsThatOpenInTheEditor() {
        val main = startHome()
        generate(main)
        // Waiting for ProcessingScreen first proves the flow passes through it before reaching the
        // editor.
        AppRunner.waitFor { AppRunner.currentScreen(main) as? ProcessingScreen }

        // The editor wait gets a 60 000 ms limit, the longest in these tests, because it covers
        // the whole processing run.
        val editor = AppRunner.waitFor(60_000) { (AppRunner.currentScreen(main) as? EditScreen)?.takeIf { it.view != null } }
        // The gallery item comes from the editor's navigation arguments, so it is exactly what
        // processing handed on.
        val item = EditScreenArgs.fromBundle(editor.requireArguments()).galleryItem
        val versions = listOf(item.uriToned, item.uriStrong, item.uriBodybuilder).map(::decode)
        // Each of the three pairs is compared with sameAs, so any two identical versions fail the
        // test. Every version must differ in pixels from both others.
        assertFalse(versions[0].sameAs(versions[1]) || versions[1].sameAs(versions[2]) || versions[0].sameAs(versions[2]))
        // single() fails if processing saved no row or more than one.
        val saved = runBlocking { AppRunner.singleton<ProcessedItemDao>("provideProcessedItemDaoProvider").getAll() }.single()
        // Comparing ordered lists also checks that each URI was saved in its own column, not just
        // that the same three exist.
        assertEquals(listOf(item.uriToned, item.uriStrong, item.uriBodybuilder), listOf(saved.uriToned, saved.uriStrong, saved.uriBodybuilder))
    }

    private fun startHome(): MainScreen {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        return AppRunner.start().also { AppRunner.goOnline() }
    }

    /** A person photo picked on home passes the preview's validation; its Generate button is tapped. */
    private fun generate(main: MainScreen) {
        val home = screen<HomeScreen>(main)
        AppRunner.tap(AppRunner.waitFor { home.requireView().findViewById<View>(R.id.buttonGallery).takeIf { it.hasOnClickListeners() } })
        AppRunner.answerPicker(main, AppRunner.personImage())
        val preview = screen<PreviewScreen>(main)
        AppRunner.tap(AppRunner.waitFor { preview.requireView().findViewById<View>(R.id.buttonGenerate).takeIf { it.isShown } })
    }

    /**
     * The !! makes an unopenable URI fail at once, and use closes the stream after BitmapFactory
     * has decoded it.
     */
    private fun decode(uri: String): Bitmap =
        RuntimeEnvironment.getApplication().contentResolver.openInputStream(Uri.parse(uri))!!.use(BitmapFactory::decodeStream)

    private inline fun <reified T : Fragment> screen(main: MainScreen): T =
        AppRunner.waitFor { (AppRunner.currentScreen(main) as? T)?.takeIf { it.view != null } }
}
