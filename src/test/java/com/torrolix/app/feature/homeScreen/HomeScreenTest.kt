/*
 * Exercises the home screen under Robolectric: its tabs, the results tab's selection bar and
 * actions, reopening a result, blurred saving and sharing, and the smart gallery's listing and
 * paging. It also covers celeb and demo processing, SimpleBaseAdapter resizing and an image shared
 * in from another app. Most tests call startHome and then find a pager page by fragment type in
 * the current screen's child fragment manager. Tests that save or read the media store first
 * install FakeMediaProvider. LoopingValueAnimator keeps infinite processing animations running
 * while Choreographer frames wait for the test's clock.
 */
package com.torrolix.app.feature.homeScreen

import android.Manifest
import android.animation.ValueAnimator
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.torrolix.app.AppRunner
import com.torrolix.app.R
import com.torrolix.app.base.SimpleBaseAdapter
import com.torrolix.app.feature.celebs.CelebsScreen
import com.torrolix.app.feature.celebs.preview.CelebPreviewScreen
import com.torrolix.app.feature.celebs.preview.CelebPreviewScreenArgs
import com.torrolix.app.feature.demo.DemoListScreen
import com.torrolix.app.feature.demo.DemoProcessingScreen
import com.torrolix.app.feature.editScreen.EditScreen
import com.torrolix.app.feature.editScreen.EditScreenArgs
import com.torrolix.app.feature.gallery.GalleryAdapter
import com.torrolix.app.feature.gallery.GalleryImageSource
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.gallery.GalleryRepository
import com.torrolix.app.feature.gallery.GalleryScreen
import com.torrolix.app.feature.mainScreen.MainScreen
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.myPhotos.MyPhotoScreen
import com.torrolix.app.feature.previewScreen.PreviewScreen
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemEntity
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.roomDb.processedDao.toProcessedEntity
import com.torrolix.app.feature.splash.SplashScenario
import com.torrolix.app.feature.splash.SplashScreen
import com.torrolix.app.utils.quickInit
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.fakes.FakeMediaProvider
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Home (HOME scenario) and the jobs its tabs and top pager start. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun homeShowsItsTabs() {
        val main = startHome()
        val tabs = main.findViewById<TabLayout>(R.id.tabGallery)
        // The tab titles are checked as literal English strings, in order.
        assertEquals(listOf("Results", "Gallery", "Celebs"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        AppRunner.idle(1_000) // home turns to its default page a moment after it shows
        AppRunner.tap(tabs.getTabAt(1)!!.view)
        // Tapping the second tab moves the gallery pager to page 1.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.pagerGallery).currentItem)
    }

    @Test
    fun processedPhotoShowsInResultsAndIsDeleted() {
        // Installs FakeMediaProvider for the media store authority so that save and share have a
        // store to write to.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val dao: ProcessedItemDao = AppRunner.singleton("provideProcessedItemDaoProvider")
        runBlocking {
            // Two results, r1 and r2, each backed by its own PNG copy of the person image.
            dao.insertAll(*listOf("r1", "r2").map { GalleryItem(requestId = it, uriBefore = photoFile(AppRunner.personImage())).toProcessedEntity() }.toTypedArray())
        }
        val main = startHome()
        val recycler = page<MyPhotoScreen>(main).requireView().findViewById<RecyclerView>(R.id.recyclerGallery)
        val bars = listOf(R.id.selectTopBar, R.id.selectBottomBar).map { main.findViewById<View>(it) }
        val tabs = main.findViewById<View>(R.id.tabGallery)
        /** The select bars show "[count] selected" instead of the tabs while [count] photos are selected, and none of it otherwise. */
        fun assertSelected(count: Int) {
            // Zero selected items expect no "selected" text at all; otherwise exactly one text
            // such as "2 selected".
            val selectedTexts = listOfNotNull("$count selected".takeIf { count > 0 })
            AppRunner.waitFor {
                (bars.all { it.isShown == count > 0 } && selectedCells(recycler) == count &&
                    AppRunner.visibleTexts(main.window.decorView).filter { it.endsWith(" selected") } == selectedTexts).takeIf { it }
            }
            // The tabs show only while nothing is selected, since the bars take their place.
            assertEquals(count == 0, tabs.isShown)
        }

        assertSelected(0)
        AppRunner.waitFor { recycler.getChildAt(1) }
        // Each bottom-bar action must end the selection. Delete comes last so the two results
        // still exist for the earlier rounds.
        for (action in listOf(R.id.imageClose, R.id.buttonShare, R.id.buttonSave, R.id.buttonDelete)) {
            // A long press starts selection with the first cell; a plain tap on the second then
            // adds it.
            recycler.getChildAt(0).performLongClick()
            assertSelected(1)
            AppRunner.tap(recycler.getChildAt(1))
            assertSelected(2)
            AppRunner.tap(bars[1].findViewById(action))
            assertSelected(0)
        }

        // After delete, both rows leave the DAO and the emptied list hides.
        AppRunner.waitFor { runBlocking { dao.getAll() }.isEmpty().takeIf { it } }
        AppRunner.waitFor { (recycler.adapter!!.itemCount == 0 && !recycler.isShown).takeIf { it } }
    }

    @Test
    fun resultReopensInTheEditor() {
        val dao: ProcessedItemDao = AppRunner.singleton("provideProcessedItemDaoProvider")
        val file = photoFile(AppRunner.personImage())
        // uriBefore and uriToned point at the same file, which is enough for the editor to open.
        runBlocking { dao.insertAll(GalleryItem(requestId = "r1", uriBefore = file, uriToned = file).toProcessedEntity()) }
        val main = startHome()
        val recycler = page<MyPhotoScreen>(main).requireView().findViewById<RecyclerView>(R.id.recyclerGallery)

        AppRunner.tap(AppRunner.waitFor { recycler.getChildAt(0) })
        val editor = AppRunner.waitFor { AppRunner.currentScreen(main) as? EditScreen }
        // The editor's navigation arguments carry the tapped result's request id.
        assertEquals("r1", EditScreenArgs.fromBundle(editor.requireArguments()).galleryItem.requestId)
    }

    @Test
    fun unpaidResultsLeaveThePhoneBlurred() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val original = AppRunner.personImage()
        val file = photoFile(original)
        val dao: ProcessedItemDao = AppRunner.singleton("provideProcessedItemDaoProvider")
        runBlocking { dao.insertAll(GalleryItem(requestId = "r1", uriBefore = file, uriToned = file).toProcessedEntity()) }
        val main = startHome()
        val recycler = page<MyPhotoScreen>(main).requireView().findViewById<RecyclerView>(R.id.recyclerGallery)
        val bar = main.findViewById<View>(R.id.selectBottomBar)

        // the snackbar comes to the window once the photo is saved; it may come and go between two looks
        val addedToWindow = mutableListOf<View>()
        (main.window.decorView as ViewGroup).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { addedToWindow += child }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        selectFirst(recycler, bar)
        AppRunner.tap(bar.findViewById(R.id.buttonSave))
        AppRunner.waitFor { addedToWindow.flatMap(::texts).takeIf { "Photo is saved" in it } }
        // Reads the first row of the media store images table as the saved image and builds its
        // content URI from the row id.
        val saved = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
            .use { it.moveToFirst(); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }

        // selectFirst waits until the selection from the save is cleared before selecting again.
        selectFirst(recycler, bar)
        AppRunner.tap(bar.findViewById(R.id.buttonShare))
        val chooser = AppRunner.waitFor { shadowOf(main).nextStartedActivity }
        // The shared image URI sits inside the chooser's EXTRA_INTENT as its EXTRA_STREAM.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!

        // The drawn person has under 1% grey in its top fifth, while the saved and shared copies
        // have over 3%. The head has been blurred in both.
        assertTrue(midTones(original) < 0.01f)
        assertTrue(midTones(decode(saved)) > 0.03f)
        assertTrue(midTones(decode(shared)) > 0.03f)
    }

    @Test
    fun smartGalleryListsAPersonButNotABlankImage() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val person = addToMediaStore(AppRunner.personImage())
        // A plain white image holds no person and must not be listed.
        addToMediaStore(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) })
        val main = startHome()
        val recycler = page<GalleryScreen>(main).requireView().findViewById<RecyclerView>(R.id.recyclerGallery)
        val adapter = recycler.adapter as GalleryAdapter

        // The gallery analyses each image before listing it, so the first non-empty snapshot is
        // awaited for up to 60 s.
        val listed = AppRunner.waitFor(60_000) { adapter.snapshot().items.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(person.toString()), listed.map { it.uriBefore })
    }

    @Test
    fun smartGalleryGoesOnPastItsFirstBatch() {
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        val people = (1..6).map { addToMediaStore(AppRunner.personImage()) }
        val main = startHome()
        val adapter = page<GalleryScreen>(main).requireView().findViewById<RecyclerView>(R.id.recyclerGallery).adapter as GalleryAdapter

        // All six people must be listed, which needs loading past the gallery's first batch.
        AppRunner.waitFor(60_000) { adapter.snapshot().items.takeIf { it.size == people.size } }
    }

    @Test
    fun smartGalleryPagesThroughEachPhotoOnce() {
        val dao: GalleryItemDao = AppRunner.singleton("provideGalleryItemDaoProvider")
        // Sixty stored rows with ids 1 to 60, all marked MALE with the flag set.
        runBlocking { dao.insertAll((1L..60L).map { GalleryItemEntity(it, "content://media/$it", null, null, null, null, null, GenderType.MALE, true, null) }) }
        val repository: GalleryRepository = AppRunner.singleton("provideGalleryRepositoryProvider")
        // A standalone differ stands in for the on-screen list, with its updates going to a
        // throwaway GalleryAdapter.
        val differ = AsyncPagingDataDiffer(GalleryAdapter.GalleryDiffCallback(), AdapterListUpdateCallback(GalleryAdapter()))
        // collectLatest hands every new PagingData to the differ, and the job is cancelled at the
        // end of the test.
        val collecting = MainScope().launch { repository.galleryPagerFlow.collectLatest(differ::submitData) }

        // a user scrolls to the end of what is shown, which loads the next page
        AppRunner.waitFor { if (differ.itemCount > 0) differ.getItem(differ.itemCount - 1); differ.itemCount.takeIf { it >= 60 } }
        AppRunner.idle()
        collecting.cancel()
        // Sorting and comparing with 1..60 catches both a missed photo and a photo loaded twice,
        // since a duplicate changes the list.
        assertEquals((1L..60L).toList(), differ.snapshot().items.map { it.id }.sorted())
    }

    @Test
    @Config(shadows = [LoopingValueAnimator::class])
    fun celebIsProcessedIntoTheEditor() {
        // Pauses Choreographer frames so that the looping animations advance only as the test
        // moves the clock.
        LoopingValueAnimator.loopAsOnADevice()
        val main = startHome()
        val preview = openFirstCeleb(main)
        val celeb = CelebPreviewScreenArgs.fromBundle(preview.requireArguments()).celebItem

        // The bottom button is tapped only once it has a click listener, since it is shown before
        // it is wired.
        AppRunner.tap(AppRunner.waitFor { preview.requireView().findViewById<View>(R.id.buttonBottom).takeIf { it.hasOnClickListeners() } })
        val editor = AppRunner.waitFor(30_000) { AppRunner.currentScreen(main) as? EditScreen }
        val photo = EditScreenArgs.fromBundle(editor.requireArguments()).galleryItem
        // The editor receives a CELEB item with the celeb's own before image and a decodable after
        // image.
        assertEquals(GalleryImageSource.CELEB, photo.imageSource)
        assertEquals(celeb.uriBefore, photo.uriBefore)
        assertNotNull(app.contentResolver.openInputStream(Uri.parse(photo.uriAfter)).use(BitmapFactory::decodeStream))
    }

    @Test
    @Config(shadows = [LoopingValueAnimator::class])
    fun demoOpensASampleAndRunsItsProcessing() {
        LoopingValueAnimator.loopAsOnADevice()
        val main = startHome()
        val topPager = main.findViewById<ViewPager2>(R.id.pagerTop)
        val pages = topPager.getChildAt(0) as RecyclerView
        // the top pager repeats [demo photos, camera]: even positions are the demo card
        val demoCard = AppRunner.waitFor { pages.findViewHolderForAdapterPosition(topPager.currentItem / 2 * 2)?.itemView }
        AppRunner.tap(demoCard.findViewById(R.id.imageTryDemo))
        // Waits for the "Demo" text to appear and then taps it.
        AppRunner.waitFor { AppRunner.shownText(main.window.decorView, "Demo") }
        AppRunner.tapText(main.window.decorView, "Demo")

        val samples = page<DemoListScreen>(main).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Taps the first sample's image once the sample list is shown.
        AppRunner.tap(AppRunner.waitFor { samples.getChildAt(0)?.takeIf { samples.isShown } }.findViewById(R.id.imageView))
        val demo = AppRunner.waitFor { AppRunner.currentScreen(main) as? DemoProcessingScreen }
        AppRunner.idle(1_000) // its button fades in
        AppRunner.tap(demo.requireView().findViewById(R.id.buttonBottom))

        // The demo is finished once this closing text appears, within 30 s.
        AppRunner.waitFor(30_000) { AppRunner.shownText(main.window.decorView, "Change your body with our app") }
    }

    @Test
    fun simpleListShowsANewListOfAnotherSize() {
        val list = RecyclerView(app).apply { layoutManager = LinearLayoutManager(app); quickInit(listOf(1, 2), R.layout.demo_item) { _, _ -> } }
        // Measures exactly 1000 x 20000 px, tall enough that every item gets a child view, so
        // childCount equals the item count.
        fun layout() = list.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 20000) }
        layout()
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as SimpleBaseAdapter<Int>

        adapter.updateData(listOf(1, 2, 3, 4))
        layout()
        // Growing from two to four items must add children, and shrinking to one must drop the
        // rest.
        assertEquals(4, list.childCount)
        adapter.updateData(listOf(1))
        layout()
        assertEquals(1, list.childCount)
    }

    @Test
    fun imageSharedFromAnotherAppReachesThePreview() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        val shared = Uri.parse(photoFile(AppRunner.personImage()))
        // A SEND intent aimed at SplashScreen, carrying a PNG file URI, as another app would share
        // it.
        val send = Intent(Intent.ACTION_SEND).setClass(app, SplashScreen::class.java)
            .setType("image/png").putExtra(Intent.EXTRA_STREAM, shared)

        val main = AppRunner.start(send)
        val preview = AppRunner.waitFor { AppRunner.currentScreen(main) as? PreviewScreen }
        // The preview receives a GalleryItem built only from the shared URI with GALLERY as its
        // source. Every other field must keep its default for the equality to hold.
        assertEquals(GalleryItem(uriBefore = shared.toString(), imageSource = GalleryImageSource.GALLERY), preview.args.galleryItem)
    }

    /**
     * Collects the text of every TextView under a view, depth-first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The results shown selected: a selected cell is drawn smaller. */
    private fun selectedCells(recycler: RecyclerView) = (0 until recycler.childCount).map(recycler::getChildAt).count { it.isShown && it.scaleX < 1f }

    /** Long-presses the first result once the last selection is cleared, and waits for the select bar, as a user waits to see it. */
    private fun selectFirst(recycler: RecyclerView, bar: View) {
        // The long press waits until the bar is hidden and no cell is drawn selected, so it starts
        // a fresh selection.
        AppRunner.waitFor { recycler.getChildAt(0)?.takeIf { !bar.isShown && selectedCells(recycler) == 0 } }.performLongClick()
        AppRunner.waitFor { bar.isShown.takeIf { it } }
    }

    private fun startHome(): MainScreen {
        // Grants permissions and saves the HOME scenario before start, so the app opens straight
        // onto home.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
        runBlocking { AppRunner.dataStore().saveSplashScenario(SplashScenario.HOME) }
        return AppRunner.start()
    }

    /** Taps the first celeb of home's Celebs tab once the server's celebs are downloaded. */
    private fun openFirstCeleb(main: MainScreen): CelebPreviewScreen {
        val recycler = page<CelebsScreen>(main).requireView().findViewById<RecyclerView>(R.id.recyclerGallery)
        // Celebs come from the server, so the first cell is awaited for up to 60 s.
        AppRunner.tap(AppRunner.waitFor(60_000) { recycler.getChildAt(0)?.takeIf { recycler.isShown } })
        return AppRunner.waitFor { AppRunner.currentScreen(main) as? CelebPreviewScreen }
    }

    /** A page of home's (or the demo's) pager: the pagers keep their pages in their screen's own fragment manager. */
    private inline fun <reified T : Fragment> page(main: MainScreen): T =
        AppRunner.waitFor { AppRunner.currentScreen(main)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()?.takeIf { it.view != null } }

    private fun photoFile(bitmap: Bitmap): String {
        // nanoTime keeps names distinct, so several photos in one test never overwrite each other.
        val file = File(app.filesDir, "photo-${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    private fun decode(uri: Uri): Bitmap = app.contentResolver.openInputStream(uri)!!.use(BitmapFactory::decodeStream)

    /** The share of the top fifth (the head) that is neither the figure's dark nor the backdrop's white: blurring smears the head into greys. */
    private fun midTones(bitmap: Bitmap): Float {
        // Counts pixels of the top fifth whose red channel lies in 70..190. The figure's dark
        // paint and the white backdrop both fall outside that range.
        val rows = bitmap.height / 5
        val greys = (0 until rows).sumOf { y -> (0 until bitmap.width).count { x -> Color.red(bitmap.getPixel(x, y)) in 70..190 } }
        // For a 512 x 512 image that is 102 rows, or 52224 pixels, so 1% is about 522 grey pixels.
        return greys.toFloat() / (rows * bitmap.width)
    }

    private fun addToMediaStore(bitmap: Bitmap): Uri {
        val resolver = app.contentResolver
        // Inserts the row first to get its URI, then writes the PNG bytes through that URI.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        })!!
        resolver.openOutputStream(uri)!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }

    /**
     * Robolectric plays an INFINITE ValueAnimator twice only; the processing animations loop until the processing ends,
     * as on a device. Frames then come only as the test advances the clock, so a looping animation can't run away with it.
     */
    @Implements(ValueAnimator::class)
    class LoopingValueAnimator : ShadowValueAnimator() {
        companion object {
            /**
             * With frames paused, an infinite animation gets no frames unless the test advances
             * the clock.
             */
            fun loopAsOnADevice() = ShadowChoreographer.setPaused(true)
        }

        @RealObject
        private lateinit var animator: ValueAnimator

        @Implementation
        override fun setRepeatCount(count: Int) = reflector(Real::class.java, animator).setRepeatCount(count)

        @ForType(ValueAnimator::class)
        interface Real {
            // @Direct makes the reflector call the real class's method rather than going back
            // through the shadow.
            @Direct
            fun setRepeatCount(count: Int)
        }
    }
}
