/*
 * Runs a background analysis over device gallery images, checks each one through face, gender,
 * pose and body-part detectors, and stores the result in the Room gallery table.
 * startGalleryAnalysis cancels any earlier run, then launches a job that first deletes stored rows
 * whose ids the image loader no longer reports, and then calls filterGallery. filterGallery works
 * on batches of five new images. Each new image is first recorded as invalid and is swapped for a
 * valid copy only when every check passes. The whole list is written back after each batch, and
 * filterGallery recurses until the loader has nothing left. Progress goes out through
 * galleryAnalysisState, galleryAnalysisFlow fires after a batch that found a valid image, and the
 * paging flow reads the same table.
 */
package com.torrolix.app.feature.gallery

import android.graphics.Bitmap
import android.net.Uri
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.google.mlkit.vision.common.InputImage
import com.torrolix.app.data.DataStore
import com.torrolix.app.data.ImageLoader
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.mlKit.body_part.BodyPartService
import com.torrolix.app.feature.mlKit.face.FaceDetectionService
import com.torrolix.app.feature.mlKit.face.FaceStatus
import com.torrolix.app.feature.mlKit.gender.GenderTypeService
import com.torrolix.app.feature.mlKit.pose.PoseDetectionService
import com.torrolix.app.feature.roomDb.galleryDao.GalleryItemDao
import com.torrolix.app.feature.roomDb.galleryDao.toGalleryEntity
import com.torrolix.app.feature.roomDb.galleryDao.toGalleryEntityIds
import com.torrolix.app.feature.roomDb.galleryDao.toGalleryItem
import com.torrolix.app.feature.roomDb.galleryDao.toGalleryItems
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.roomDb.processedDao.toGalleryItems
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Singleton
class GalleryRepository @Inject constructor(
    private val imageLoader: ImageLoader,
    private val fileManager: FileManager,
    private val dataStore: DataStore,
    private val galleryItemDao: GalleryItemDao,
    private val processedItemDao: ProcessedItemDao,
    private val genderTypeService: GenderTypeService,
    private val poseDetectionService: PoseDetectionService,
    private val faceDetectionService: FaceDetectionService,
    private val bodyPartService: BodyPartService
) {
    /**
     * Holds the running analysis job. It is replaced on each start and cancelled by
     * stopGalleryAnalysis.
     */
    private var filterGalleryJob: Job? = null
    val galleryAnalysisFlow = MutableSharedFlow<Unit>()
    val galleryAnalysisState = MutableSharedFlow<GalleryAnalysisState>()
    private val defaultDispatcher = Dispatchers.Default
    /**
     * Set to the stored item count at the start of each filterGallery pass and compared after the
     * pass; it is -1 until the first pass.
     */
    private var inMemoryItemCounter = -1
    /**
     * Pages come from a GalleryPagingSource over the gallery DAO, with 18 items on the first load
     * and on each later page.
     */
    private val galleryPager = Pager(
        config = PagingConfig(pageSize = 18, initialLoadSize = 18),
        pagingSourceFactory = { GalleryPagingSource(galleryItemDao) }
    )
    /**
     * Converts each paged entity to a GalleryItem, so the UI never sees DAO entities.
     */
    val galleryPagerFlow: Flow<PagingData<GalleryItem>> =
        galleryPager.flow.map { pagingData ->
            pagingData.map { it.toGalleryItem() }
        }

    /**
     * The number of images requested from loadGalleryImages per filterGallery pass.
     */
    private val batchSize = 5

    // ==============================================================================================================================
    // my photos
    suspend fun loadMyPhotos(): List<GalleryItem> {
        val processedItems = processedItemDao.getAll()
        return processedItems.toGalleryItems()
    }

    // ==============================================================================================================================
    // my settings
    suspend fun isGalleryAnalysisOn() = dataStore.isGalleryAnalysisOn()


    // ==============================================================================================================================
    // Gallery algorithm section:
    // 1. clearInvalidImages
    // 2. filterGallery


    // ==============================================================================================================================
    // 0. analysis algorithm
    suspend fun startGalleryAnalysis() {
        // withContext waits for its launched child, so this call suspends until the analysis
        // completes or is cancelled.
        withContext(defaultDispatcher) {
            Timber.d("startGalleryAnalysis")
            // Cancels a previous run before the job reference is overwritten, so a restart does
            // not leave an earlier run going untracked.
            filterGalleryJob?.cancel()
            filterGalleryJob = launch {
                clearInvalidImages()
                filterGallery()
            }
        }
    }

    suspend fun stopGalleryAnalysis() =
        withContext(defaultDispatcher) {
            Timber.d("stopGalleryAnalysis")
            // FINISHED is emitted before cancelling because filterGallery calls this from inside
            // the job it cancels.
            galleryAnalysisState.emit(GalleryAnalysisState.FINISHED)
            filterGalleryJob?.cancel()
        }

    // ==============================================================================================================================
    // 1. clearInvalidImages
    internal suspend fun clearInvalidImages() {
        // Stored ids missing from the device list are deleted. For example, stored {1, 2, 3}
        // against device {1, 3} deletes [2].
        val allGalleryIds = imageLoader.loadGalleryImagesIds()
        val localGalleryIds = galleryItemDao.getAllGalleryIds()
        val invalidItems = localGalleryIds.filter { it !in allGalleryIds }
        Timber.d("filterGallery invalidItems size: ${invalidItems.size}")
        // Skips the DAO delete when every stored id is still present.
        if (invalidItems.isEmpty()) return
        galleryItemDao.deleteAll(invalidItems)
    }

    // ==============================================================================================================================
    // 2. filter algorithm
    internal suspend fun filterGallery() {
        Timber.d("========================== startFilteringGallery ==========================")
        galleryAnalysisState.emit(GalleryAnalysisState.IN_PROCESS)

        var hasNewValidFilters = false
        // Loads all stored items, valid and invalid, so their ids can be passed to the loader and
        // the full list can be written back afterwards.
        val inMemoryItems = galleryItemDao.getAll().toGalleryItems().toMutableList()
        inMemoryItemCounter = inMemoryItems.size

        Timber.d("inMemoryItems size: ${inMemoryItems.size}")
        val localGalleryIds = inMemoryItems.toGalleryEntityIds().toSet()
        // The known ids and batchSize are passed to the loader. An empty result ends the analysis
        // and emits FINISHED.
        val needToProcessImages = imageLoader.loadGalleryImages(localGalleryIds, batchSize)
        Timber.d("need to process size: ${needToProcessImages.size}")
        if (needToProcessImages.isEmpty()) {
            stopGalleryAnalysis()
            return
        }


        // delay and yield give the coroutine a cancellation point between images, so
        // stopGalleryAnalysis can interrupt a batch.
        needToProcessImages.forEach { galleryItem ->
            delay(25)
            yield()

            // Recorded as invalid before any check, so the image is still stored if a later step
            // returns early or fails.
            val item = galleryItem.copy(isImageValid = false)
            inMemoryItems.add(item)

            val uriBefore = Uri.parse(item.uriBefore)
            // If no InputImage can be built, the item stays invalid and no resources need
            // releasing.
            val compressedImage = fileManager.getInputImage(uriBefore) ?: return@forEach

            // Face detection - select valid face
            val faceResult = try {
                faceDetectionService.getFaceResult(compressedImage, false)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                clearImageResources(compressedImage)
                return@forEach
            }
            // Only a MORE_THAN_ONE status rejects the image here; every other face status
            // continues.
            if (faceResult.faceStatus == FaceStatus.MORE_THAN_ONE) {
                clearImageResources(compressedImage)
                return@forEach
            }
            Timber.d("Face OK")

            // Gender detection - detect gender type and save bitmap to use in MlKit
            val originBitmap = fileManager.getOriginBitmap(uriBefore) ?: return@forEach
            // On failure both the compressed image and the original bitmap are released before
            // skipping.
            val genderResult = try {
                genderTypeService.defineGenderType(originBitmap)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                clearImageResources(compressedImage, originBitmap)
                return@forEach
            }
            // The original bitmap is no longer needed after gender detection; only preparedBitmap
            // is carried forward, and a null one rejects the image.
            clearImageResources(bitmap = originBitmap)
            if (genderResult.preparedBitmap == null) {
                clearImageResources(compressedImage)
                return@forEach
            }

            // Pose detection - select valid pose
            val genderType = genderResult.genderType
            Timber.d("Gender: $genderType")
            // A pose exception counts as an invalid pose, and the compressed image is released
            // afterwards in both cases.
            val isPoseValid = try {
                poseDetectionService.isPoseValid(compressedImage, genderType).isPoseValid
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                false
            }
            clearImageResources(compressedImage)
            if (!isPoseValid) {
                genderResult.preparedBitmap.recycle()
                return@forEach
            }
            Timber.d("Pose OK")

            // Clothes and body detection
            val bodyResult = try {
                bodyPartService.isValid(genderResult.preparedBitmap, genderType)
            } catch (throwable: Throwable) {
                Timber.e(throwable)
                genderResult.preparedBitmap.recycle()
                return@forEach
            }
            // preparedBitmap is recycled whether or not the body check passed.
            genderResult.preparedBitmap.recycle()
            if (!bodyResult.isValid) return@forEach
            Timber.d("Body parts / clothes OK")

            // The last element is this image's invalid placeholder added earlier in this
            // iteration, so it is removed and replaced by the valid copy carrying the gender.
            inMemoryItems.removeLastOrNull()
            val finalValidGalleryItem = item.copy(
                isImageValid = true,
                genderType = genderType
            )
            inMemoryItems.add(finalValidGalleryItem)
            hasNewValidFilters = true
        }


        // Writes back the whole list, including rows that were already stored, not only this
        // batch.
        galleryItemDao.insertAll(inMemoryItems.toGalleryEntity())
        if (hasNewValidFilters) {
            Timber.d("hasNewValidFilters")
            galleryAnalysisFlow.emit(Unit)

        }
        // Compares the list size with the size at the start of the pass. For example, 40 stored
        // plus 5 new gives 45, which is not 40, so another pass follows.
        if (inMemoryItemCounter == inMemoryItems.size) {
            stopGalleryAnalysis()
            return
        }
        delay(50)
        // The next pass reloads from the DAO, so it sees the rows just inserted and asks the
        // loader for the next batch.
        filterGallery()
    }

    /**
     * Either argument may be omitted. Only an InputImage backed by a media image has something to
     * close, and any release failure is logged rather than thrown.
     */
    private fun clearImageResources(image: InputImage? = null, bitmap: Bitmap? = null) {
        if (image != null) {
            try {
                image.mediaImage?.close()
            } catch (ex: Throwable) {
                Timber.e(ex, "Failed to close mediaImage")
            }
        }
        if (bitmap != null) {
            try {
                bitmap.recycle()
            } catch (ex: Throwable) {
                Timber.e(ex, "Failed to recycle bitmap")
            }
        }
    }
}
