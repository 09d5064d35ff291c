/*
 * Drives the photo editor under Robolectric. Most tests call openEditor, which stores a processed
 * photo in the processed-items DAO, starts the app on the HOME scenario, taps the first result and
 * waits for EditScreen. Each test then runs one tool or action and checks colours the user would
 * see. The seen helper draws a cell into a bitmap and samples it at a photo point mapped through
 * the photo view's image matrix, and close allows 16 per channel. The remaining tests call
 * EditorRepository, the pump-level helpers, CropData parcelling and the view models directly.
 */
package com.torrolix.app.feature.editScreen

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Parcel
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.ProcessingType.BEFORE
import com.torrolix.app.feature.editScreen.ProcessingType.BODYBUILDER
import com.torrolix.app.feature.editScreen.ProcessingType.OVERWEIGHT
import com.torrolix.app.feature.editScreen.ProcessingType.STRONG
import com.torrolix.app.feature.editScreen.ProcessingType.TONED
import com.torrolix.app.feature.editScreen.ai_avatars.AiAvatarsScreen
import com.torrolix.app.feature.editScreen.crop.CropScreen
import com.torrolix.app.feature.editScreen.editPost.EditPostViewModel
import com.torrolix.app.feature.editScreen.share.BeforeAfterShareScreen
import com.torrolix.app.feature.editScreen.share.ShareViewModel
import com.torrolix.app.feature.editScreen.tattoo.TattooScreen
import com.torrolix.app.feature.editScreen.view.BeforeAfterLayout
import com.torrolix.app.feature.editScreen.view.BeforeAfterView
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.myPhotos.MyPhotoScreen
import com.torrolix.app.feature.paywall.PaywallScreen
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.roomDb.processedDao.toProcessedEntity
import com.torrolix.app.feature.splash.SplashScenario
import com.torrolix.app.utils.getUri
import com.torrolix.stubs.server.FilterStandIn
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The editor's jobs on a photo the replacement server processed, opened from the results tab as a user does. */
@RunWith(RobolectricTestRunner::class)
class EditScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both main and photo are set only by openEditor, so any helper that reads them needs that
     * call first in the same test.
     */
    private lateinit var main: MainScreen
    private lateinit var photo: GalleryItem

    /** FileProvider keeps the files dir of the first test in this JVM; each test has its own. */
    @Before
    fun forgetOtherTestsFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @Test
    fun pumpLevelChangesTheShownImage() = pumpLevelChangesTheShownImage(GenderType.MALE)

    // a photo whose gender the app could not tell has the same body pumping tool
    @Test
    fun pumpLevelChangesTheShownImageOfAPhotoOfUndefinedGender() = pumpLevelChangesTheShownImage(GenderType.UNDEFINED)

    /**
     * The editor opens at the default pump level, so the cell first shows the toned variant.
     * Moving the bar to 100 must switch it to the bodybuilder variant, the mapping that
     * pumpLevelsPickTheirVariant checks.
     */
    private fun pumpLevelChangesTheShownImage(gender: GenderType) {
        val editor = openEditor(gender)
        tap(editor.findViewById<ViewGroup>(R.id.tabs).getChildAt(1)) // the single photo
        tool(editor, app.getString(R.string.body_pumping))
        val cell = firstCell(editor)
        assertClose(torso(photo.uriToned), seen(cell))

        val seekBar = editor.findViewById<View>(R.id.pumpLevelsView).findViewById<SeekBar>(R.id.seekBar)
        // Repeated D-pad presses step the bar from the key handler, as a keyboard user would,
        // instead of setting progress directly. The count of 14 ends at 100, which the next
        // assertion confirms.
        repeat(14) { seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        // Lets the level change reach the view model and the cell load the new image before the
        // pixel is read.
        AppRunner.idle()
        assertEquals(100, seekBar.progress)
        assertClose(torso(photo.uriBodybuilder), seen(cell))
    }

    @Test
    fun serverBackgroundIsAppliedAndTheBackgroundCanBeRemoved() {
        val editor = openEditor()
        tool(editor, app.getString(R.string.background))
        val cell = firstCell(editor)
        // The point at 3% of the photo's width and height lies in the white backdrop of
        // personBitmap, outside the figure.
        assertClose(Color.WHITE, seen(cell, 0.03f, 0.03f))

        val backgrounds = editor.findViewById<RecyclerView>(R.id.bgRecycler)
        pick(backgrounds, app.getString(R.string.background_studio))
        // Decodes the studio background at the same 720 x 1280 size that FilterStandIn.picture
        // serves, so the cell can be compared with it.
        val studio = FilterStandIn.picture("background_studio", 720, 1280).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // waitFor polls until the lambda returns non-null, which here means the cell has been
        // given a background drawable.
        AppRunner.waitFor { cell.background }
        val corner = seen(cell, 0.03f, 0.03f, studio)
        // The corner of the cell must take the studio picture's colour at the same scaled point.
        // That shows the background fills the area behind the person.
        assertClose(corner.second, corner.first)

        backgrounds.scrollToPosition(1)
        // Position 1 of the background list is the item that removes the background. It is
        // scrolled into view first because its view holder exists only once it is laid out.
        tap(AppRunner.waitFor { backgrounds.findViewHolderForAdapterPosition(1)?.itemView })
        AppRunner.waitFor { cell.takeIf { it.background == null } }
        // With the background removed, the corner is fully transparent (alpha 0), because the
        // cut-out keeps only the figure.
        assertEquals(0, Color.alpha(seen(cell, 0.03f, 0.03f)))
        // The torso still matches the original photo's torso, so the cut-out keeps the person and
        // not just the backdrop.
        assertClose(torso(photo.uriBefore), seen(cell))
    }

    @Test
    fun cropRatioIsAppliedBackInTheEditor() {
        val editor = openEditor()
        tool(editor, app.getString(R.string.general_crop))
        val crop = AppRunner.waitFor { (AppRunner.currentScreen(main) as? CropScreen)?.view }
        pick(crop.findViewById(R.id.recycler), "1:1")
        tap(crop.findViewById(R.id.applyBtn))

        val back = AppRunner.waitFor { (AppRunner.currentScreen(main) as? EditScreen)?.view }
        val layout = back.findViewById<BeforeAfterLayout>(R.id.beforeAfterLayout)
        // The 1:1 ratio is checked on the editor's layout after returning: waiting ends once it is
        // laid out with equal, non-zero width and height.
        AppRunner.waitFor { layout.takeIf { it.width > 0 && it.width == it.height } }
    }

    @Test
    fun cropKeepsItsMatricesThroughAParcel() {
        val crop = CropData(matrix = ParcelableMatrix().apply { setScale(2f, 3f) }, previewMatrix = ParcelableMatrix().apply { setTranslate(5f, 7f) })
        // setDataPosition(0) rewinds the parcel after writing, so createFromParcel reads from the
        // first byte.
        val parcel = Parcel.obtain().apply { crop.writeToParcel(this, 0); setDataPosition(0) }
        // The comparison uses CropData's equals, so both matrices must come back with their scale
        // and translation.
        assertEquals(crop, CropData.CREATOR.createFromParcel(parcel))
    }

    @Test
    fun editPostSaveAndShareOfAnImageNotYetLoadedEndTheirLoading() {
        // No image is given to this view model, so save and share each run against an image that
        // never loaded.
        val viewModel = EditPostViewModel(AppRunner.singleton("provideBillingManagerProvider"), AppRunner.singleton("provideFileManagerProvider"))
        for (tap in listOf({ viewModel.onSaveClicked() }, { viewModel.onShareClicked() })) {
            // Each click returns a job, and the loop waits for it to complete before reading the
            // state. Loading must be off after each action, including the failing one.
            val intent = tap()
            AppRunner.waitFor { intent.takeIf { it.isCompleted } }
            assertFalse(viewModel.container.stateFlow.value.isLoading)
        }
    }

    @Test
    fun fullBodyTattooIsAppliedAndPaidBodyPartsShowThePaywall() {
        val editor = openEditor()
        tool(editor, app.getString(R.string.tattoos))
        val tattoo = AppRunner.waitFor { (AppRunner.currentScreen(main) as? TattooScreen)?.view }
        val paywall = tattoo.findViewById<View>(R.id.paywall)

        pick(tattoo.findViewById(R.id.recycler), app.getString(R.string.chest))
        // Chest is a paid body part, so picking it shows the paywall view; full body is free and
        // hides it again.
        assertTrue(paywall.isShown)
        pick(tattoo.findViewById(R.id.recycler), app.getString(R.string.full_body))
        assertFalse(paywall.isShown)
        // The expected torso colour comes from running the original's bytes through
        // FilterStandIn.apply with the realistic tattoo filter.
        val expected = torso(FilterStandIn.apply(bytes(photo.uriBefore), "tattoo_realistic")!!)
        val preview = tattoo.findViewById<BeforeAfterView>(R.id.beforeAfterView)
        // The tattoo is applied in the background, so the preview is polled for up to 60 s until
        // its torso matches.
        AppRunner.waitFor(60_000) { preview.takeIf { close(expected, seen(it)) } }
        tap(tattoo.findViewById(R.id.applyBtn))

        val back = AppRunner.waitFor { (AppRunner.currentScreen(main) as? EditScreen)?.view }
        // After applying, the editor's first cell must show the same tattooed torso as the
        // preview.
        AppRunner.waitFor { firstCell(back).takeIf { close(expected, seen(it)) } }
    }

    @Test
    fun freeAiFilterIsAppliedAndPaidOneOpensThePaywall() {
        val editor = openEditor()
        tool(editor, app.getString(R.string.ai_avatars))
        val avatars = AppRunner.waitFor { (AppRunner.currentScreen(main) as? AiAvatarsScreen)?.view }
        pick(avatars.findViewById(R.id.recycler), "Viking")
        // The expected torso comes from FilterStandIn's male viking avatar filter applied to the
        // original bytes. This matches the MALE photo that openEditor stores by default.
        val expected = torso(FilterStandIn.apply(bytes(photo.uriBefore), "avatar_viking_male")!!)
        val preview = avatars.findViewById<BeforeAfterLayout>(R.id.image)
        // The first child of the avatar screen's before/after layout is the preview cell that
        // shows the filtered photo.
        AppRunner.waitFor(60_000) { (preview.getChildAt(0) as BeforeAfterView).takeIf { close(expected, seen(it)) } }
        tap(avatars.findViewById(R.id.applyBtn))

        val back = AppRunner.waitFor { (AppRunner.currentScreen(main) as? EditScreen)?.view }
        AppRunner.waitFor { firstCell(back).takeIf { close(expected, seen(it)) } }

        tool(back, app.getString(R.string.ai_avatars))
        val again = AppRunner.waitFor { (AppRunner.currentScreen(main) as? AiAvatarsScreen)?.view }
        // Bodybuilder is a paid filter, so picking it on the second visit must bring up
        // PaywallScreen instead of a preview.
        pick(again.findViewById(R.id.recycler), "Bodybuilder")
        AppRunner.waitFor { AppRunner.currentScreen(main) as? PaywallScreen }
    }

    @Test
    fun saveWritesWatermarkedImageAndShareSheetStartsTheChooser() {
        val editor = openEditor()
        tap(editor.findViewById(R.id.buttonSaveShare))
        val share = AppRunner.waitFor { (AppRunner.currentScreen(main) as? BeforeAfterShareScreen)?.view }
        // Resolves the names of every share target the sheet must list before the test goes on.
        val apps = listOf(R.string.instagram, R.string.twitter, R.string.tiktok, R.string.facebook, R.string.general_share).map(app::getString)
        AppRunner.waitFor { AppRunner.visibleTexts(share).takeIf { it.containsAll(apps) } }

        val target = ComponentName("com.instagram.android", "com.instagram.share.ShareHandlerActivity")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(target)
            addIntentFilterForActivity(target, IntentFilter(Intent.ACTION_SEND, "image/*"))
        }
        tap(share, app.getString(R.string.general_share))
        // Skips any other started activities and waits for the chooser. The real send intent sits
        // in its EXTRA_INTENT.
        val chooser = AppRunner.waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!

        // the shared image is the one saved to the media store, in the app's pictures folder
        val insert = shadowOf(app.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }.contentValues
        // The image is inserted under Pictures/<app name> with a display name starting
        // "gallery_body_".
        assertEquals("Pictures/" + app.getString(R.string.app_name), insert.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        assertTrue(insert.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("gallery_body_"))
        // The shared URI is a row of the media store images table: stripping its last path segment
        // must leave the table URI.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString(), shared.toString().substringBeforeLast('/'))
        val image = bytes(shared.toString()).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // a 2 x 2 collage with the watermark over each tile's bottom-right corner, which is white in the photos
        val padding = 10 * app.resources.displayMetrics.density
        // The mark is a fixed fraction of one tile's width, with a tile being half the collage
        // width. For a 1000 px collage, a tile is 500 px and markWidth = (500 * 0.3653846).toInt()
        // = 182.
        val markWidth = (image.width / 2 * 0.3653846f).toInt()
        // The mark's height follows the drawable's aspect ratio scaled to markWidth.
        val markHeight = AppCompatResources.getDrawable(app, R.drawable.ic_watermark)!!.run { markWidth * intrinsicHeight / intrinsicWidth }
        // Samples a point just inside the mark's right edge (markWidth / 20 from it) and halfway
        // up the mark, both measured inward from the padding at the collage's bottom-right corner.
        val mark = image.getPixel((image.width - padding - markWidth / 20).toInt(), (image.height - padding - markHeight / 2).toInt())
        assertFalse("no watermark at the corner", close(Color.WHITE, mark))
        // the editor's and the share sheet's watermark views still draw after the save made its own copy of the mark
        for (view in listOf(editor, share)) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun unpaidUserIsOfferedToRemoveTheBlurThroughThePaywall() {
        val editor = openEditor()
        val removeBlur = editor.findViewById<View>(R.id.removeBlurBtn)
        // An unpaid user's editor shows the remove-blur button before anything is tapped.
        assertTrue(removeBlur.isShown)
        tap(removeBlur)
        AppRunner.waitFor { AppRunner.currentScreen(main) as? PaywallScreen }
    }

    @Test
    fun cacheKeysNameVariantFilterBlurAndBackground() {
        // AppRunner.server is read before any singleton is taken, as openEditor also does.
        AppRunner.server
        val repository = AppRunner.singleton<EditorRepository>("provideEditorRepositoryProvider")
        // Keys are the lower-case variant, then the filter name or "noFilter", then "_blur" and
        // "_removeBg" when those flags are set.
        assertEquals("toned_noFilter", repository.createCacheKey(TONED))
        assertEquals("strong_avatar_blur_removeBg", repository.createCacheKey(STRONG, "avatar", withBlur = true, removeBg = true))
        // BEFORE with withBlur still gets no "_blur" part, while removeBg is still added.
        assertEquals("before_noFilter_removeBg", repository.createCacheKey(BEFORE, withBlur = true, removeBg = true))

        repository.addToCache(GalleryItem(requestId = "r", uriBefore = "b", uriToned = "t", uriStrong = "s", uriBodybuilder = "bb"))
        // Only the toned variant gets a blurred entry, so the blurred set holds just that one and
        // the original.
        repository.addFilterToCache("r", TONED, withBlur = true, uri = "tb")
        assertEquals(mapOf(BEFORE to "b", TONED to "t", STRONG to "s", BODYBUILDER to "bb"), repository.getCachedImages("r"))
        // the original is never blurred, so it stands in the blurred set too
        assertEquals(mapOf(BEFORE to "b", TONED to "tb"), repository.getCachedImages("r", withBlur = true))
    }

    @Test
    fun pumpLevelsPickTheirVariant() {
        val images = mapOf(BEFORE to "b", TONED to "t", STRONG to "s", BODYBUILDER to "bb")
        val levels = listOf(-33, 0, 1, 33, 34, 66, 67, 100)
        // Levels up to 0 give the original, 1..33 toned, 34..66 strong and 67..100 bodybuilder.
        assertEquals(listOf("b", "b", "t", "t", "s", "s", "bb", "bb"), levels.map { images.uriByPumpLevel(it).toString() })
        // roundPumpLevel raises a level to the next of 0, 33, 66 and 100; for example 34 becomes
        // 66 and 67 becomes 100. Negative levels are kept as they are.
        assertEquals(listOf(-33, 0, 33, 33, 66, 66, 100, 100), levels.map { it.roundPumpLevel() })
        // OVERWEIGHT has no image of its own here and resolves to the strong URI.
        assertEquals("s", images.getProcessing(OVERWEIGHT).toString())
    }

    @Test
    fun unpaidPhotosAreBlurredAndWatermarkedButCelebPhotosAreNot() {
        AppRunner.server
        // Only the request id, source and gender are set, which is all that the blur and watermark
        // choices read here.
        fun item(source: GalleryImageSource, gender: GenderType) = GalleryItem(requestId = "c", imageSource = source, genderType = gender)
        fun editor(item: GalleryItem) = EditViewModel(SavedStateHandle(mapOf("galleryItem" to item)),
            AppRunner.singleton("provideBillingManagerProvider"), AppRunner.singleton("provideFileManagerProvider"),
            AppRunner.singleton("provideEditorRepositoryProvider"), AppRunner.singleton("provideBackgroundRepositoryProvider"),
            AppRunner.singleton("provideAiFiltersRepositoryProvider"))
        // Returns the remove-blur and change-body card flags once either card becomes visible. An
        // item that showed neither card would leave waitFor polling.
        fun shareCards(item: GalleryItem): Pair<Boolean, Boolean> {
            val model = ShareViewModel(SavedStateHandle(mapOf("galleryItem" to item)),
                AppRunner.singleton("provideBillingManagerProvider"), AppRunner.singleton("provideEditorRepositoryProvider"))
            model.onViewCreatedWith(item)
            return AppRunner.waitFor { model.state.takeIf { it.isBlurCardVisible || it.isBodyCardVisible } }
                .let { it.isBlurCardVisible to it.isBodyCardVisible }
        }
        // Processed photos of both genders are blurred and watermarked for an unpaid user.
        for (gender in listOf(GenderType.MALE, GenderType.FEMALE)) {
            val processed = item(GalleryImageSource.PROCESSED, gender)
            assertEquals(true to false, editor(processed).run { isBlurNeeded to skipWatermark })
            assertEquals("remove-blur card, no change-body card", true to false, shareCards(processed))
        }
        val celeb = item(GalleryImageSource.CELEB, GenderType.MALE)
        // A celeb photo is neither blurred nor watermarked, and its share sheet offers changing
        // the body instead.
        assertEquals(false to true, editor(celeb).run { isBlurNeeded to skipWatermark })
        assertEquals("change-body card, no remove-blur card", false to true, shareCards(celeb))
    }

    /** A photo the replacement server processed, stored as the processing screen stores it, opened from the results tab. */
    private fun openEditor(gender: GenderType = GenderType.MALE): View {
        AppRunner.server
        // Waits for the photo to be processed before anything is stored, so the stored entity
        // already has every variant URI.
        photo = processedPhoto(gender)
        runBlocking {
            // The results tab lists what this DAO holds, so the photo must be inserted before the
            // app starts.
            AppRunner.singleton<ProcessedItemDao>("provideProcessedItemDaoProvider").insertAll(photo.toProcessedEntity())
            // With the HOME scenario saved, the app start goes to the home screen rather than
            // another splash route.
            AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME)
        }
        // These permissions are granted before start so that the app's permission checks pass
        // without prompts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA, Manifest.permission.POST_NOTIFICATIONS)
        main = AppRunner.start()
        val thumbnail = AppRunner.waitFor {
            // The results tab is a MyPhotoScreen held in the current screen's child fragment
            // manager. Its first grid cell is the photo just inserted.
            AppRunner.currentScreen(main)?.childFragmentManager?.fragments?.filterIsInstance<MyPhotoScreen>()?.firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerGallery)?.getChildAt(0)
        }
        tap(thumbnail)
        val editor = AppRunner.waitFor { (AppRunner.currentScreen(main) as? EditScreen)?.view }
        // the unpaid user's blurred variants and their cut-outs are ready
        val repository = AppRunner.singleton<EditorRepository>("provideEditorRepositoryProvider")
        AppRunner.waitFor(60_000) { repository.getCachedImageUri(photo.requestId, BODYBUILDER, withBlur = true, removeBg = true) }
        return editor
    }

    // The app's socket events arrive on the main looper, so the processing runs elsewhere while the looper turns.
    @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
    private fun processedPhoto(gender: GenderType): GalleryItem = GlobalScope.async(Dispatchers.IO) {
        val original = save(personBitmap(), "person")
        // processPhoto must return a request id and toned, strong and bodybuilder bitmaps; a
        // missing one fails at its !! below.
        val data = AppRunner.singleton<MlKitRepository>("provideMlKitRepositoryProvider").processPhoto(original, gender)
        GalleryItem(
            requestId = data.requestId!!,
            uriBefore = save(AppRunner.singleton<FileManager>("provideFileManagerProvider").prepareBitmapFrom(original), "before").toString(),
            uriToned = save(data.toned!!, "toned").toString(),
            uriStrong = save(data.strong!!, "strong").toString(),
            uriAfter = save(data.strong, "after").toString(),
            uriBodybuilder = save(data.bodybuilder!!, "bodybuilder").toString(),
            genderType = gender,
        )
    }.let { job -> AppRunner.waitFor(60_000) { if (job.isCompleted) job.getCompleted() else null } }

    private fun save(bitmap: Bitmap, name: String): Uri {
        // The file name depends only on name, so a second save with the same name overwrites the
        // first within a test.
        val file = File(app.filesDir, "test_$name.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.getUri(app)
    }

    /** A dark upright figure on white: head, torso, arms and legs, taller than wide. */
    private fun personBitmap(): Bitmap = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { color = Color.rgb(60, 40, 30) }
        canvas.drawCircle(256f, 70f, 34f, paint)
        canvas.drawRect(206f, 110f, 306f, 290f, paint)
        canvas.drawRect(170f, 112f, 202f, 270f, paint)
        canvas.drawRect(310f, 112f, 342f, 270f, paint)
        canvas.drawRect(212f, 290f, 250f, 480f, paint)
        canvas.drawRect(262f, 290f, 300f, 480f, paint)
    }

    /**
     * Reads the whole image through the content resolver, which serves both file provider and
     * media store URIs.
     */
    private fun bytes(uri: String) = app.contentResolver.openInputStream(Uri.parse(uri))!!.use { it.readBytes() }

    private fun torso(uri: String) = torso(bytes(uri))

    /**
     * Samples the centre column at two-fifths of the height. On the 512 x 512 figure that is (256,
     * 204), inside the torso rectangle 206..306 by 110..290.
     */
    private fun torso(jpeg: ByteArray) = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size).let { it.getPixel(it.width / 2, it.height * 2 / 5) }

    private fun firstCell(root: View) = root.findViewById<BeforeAfterLayout>(R.id.beforeAfterLayout).getChildAt(0) as BeforeAfterView

    /** What the user sees in [cell] at a point of its photo given as fractions of the photo's size. */
    private fun seen(cell: BeforeAfterView, fx: Float = 0.5f, fy: Float = 0.4f): Int = seen(cell, fx, fy, null).first

    /** The seen colour, and [picture]'s colour at the same place of the cell when [picture] fills it. */
    private fun seen(cell: BeforeAfterView, fx: Float, fy: Float, picture: Bitmap?): Pair<Int, Int> {
        val drawable = cell.photoView.drawable
        // The point is first placed in the drawable's own pixels; for a 512 px photo, fx = 0.5
        // gives x = 256 before mapping.
        val point = floatArrayOf(drawable.intrinsicWidth * fx, drawable.intrinsicHeight * fy)
        // The image matrix carries drawable pixels to view pixels, folding in whatever scaling and
        // offset the photo view applies.
        cell.photoView.imageMatrix.mapPoints(point)
        val shot = Bitmap.createBitmap(cell.width, cell.height, Bitmap.Config.ARGB_8888)
        // The whole cell is drawn, so its background and any overlays are part of the sampled
        // colour, as the user sees them.
        cell.draw(Canvas(shot))
        val x = point[0].toInt()
        val y = point[1].toInt()
        // The picture is scaled to the cell's size, so x / cell.width gives the same fraction of
        // picture.width. With no picture, the second value is 0.
        val under = picture?.getPixel(x * picture.width / cell.width, y * picture.height / cell.height) ?: 0
        return shot.getPixel(x, y) to under
    }

    /**
     * Shifts of 24, 16, 8 and 0 select alpha, red, green and blue. Each must differ by at most 16,
     * so 0xFFFFFFFF and 0xFFF0F0F0 are close.
     */
    private fun close(a: Int, b: Int) = listOf(24, 16, 8, 0).all { abs((a ushr it and 0xff) - (b ushr it and 0xff)) <= 16 }

    private fun assertClose(expected: Int, actual: Int) =
        assertTrue("expected #%08x, seen #%08x".format(expected, actual), close(expected, actual))

    /**
     * Depth-first search returning the first TextView whose text equals text exactly.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text?.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Clicks the clickable view that shows [text], once the app's one-second click guards have passed. */
    private fun tap(root: View, text: String) {
        var view = AppRunner.waitFor { root.withText(text) }
        // Climbs from the text to the nearest clickable ancestor, since list items usually take
        // clicks on their root.
        while (!view.isClickable) view = view.parent as View
        tap(view)
    }

    /**
     * Every editor tool is an item of the edit buttons list, found by its label.
     */
    private fun tool(editor: View, text: String) = pick(editor.findViewById(R.id.editButtonsRecycler), text)

    /** Scrolls [list] until the item that shows [text] is on screen, and clicks it. */
    private fun pick(list: RecyclerView, text: String) {
        // Waits until the adapter has items, because pick often runs before the list's data
        // arrives.
        AppRunner.waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        for (position in 0 until list.adapter!!.itemCount) {
            // Scrolls one position at a time and idles so that the item at that position is laid
            // out before it is searched for.
            list.scrollToPosition(position)
            AppRunner.idle()
            if (list.withText(text) != null) return tap(list, text)
        }
        // No position showed the text, so the test fails naming the missing item.
        error("no item $text")
    }

    private fun tap(view: View) {
        AppRunner.idle(1_100)
        view.performClick()
        // Runs the work the click posted before the caller looks at the result.
        AppRunner.idle()
    }
}
