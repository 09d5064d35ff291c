/*
 * Gathers the home screen's data work in one place. It reads counters and one-time flags from
 * DataStore, listens for media storage changes, and deletes, saves and shares the user's processed
 * photos. Saving and sharing both go through getPhotoBitmap. That method returns the full toned
 * image for subscribers and a face-guided blurred copy for everyone else. Each bitmap is recycled
 * once it has been written out. Photos whose bitmap cannot be produced are skipped silently, so
 * callers get back only the photos that succeeded.
 */
package com.torrolix.app.feature.homeScreen

import android.graphics.Bitmap
import android.net.Uri
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.billing.BillingManager
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.roomDb.processedDao.toProcessedEntityIds
import javax.inject.Singleton

@Singleton
class HomeRepository(
    private val billingManager: BillingManager,
    private val fileManager: FileManager,
    private val dataStore: DataStore,
    private val processedItemDao: ProcessedItemDao,
    private val mlKitRepository: MlKitRepository
) {

    suspend fun getDefaultPage(): Int {
        return dataStore.getDefaultPage()
    }

    suspend fun getProcessCounter(): Int {
        return dataStore.getProcessCounter()
    }

    suspend fun increaseAppEntranceCounter(): Int {
        // The first launch stores and returns 1, the next returns 2, and so on.
        val count = dataStore.getAppEntranceCounter() + 1
        dataStore.setAppEntranceCounter(count)
        return count
    }

    suspend fun isDiscountScreenShown(): Boolean {
        return dataStore.isDiscountScreenShownAfter2PhotoProcessing()
    }

    suspend fun setDiscountScreenShown() {
        dataStore.setDiscountScreenShownAfter2PhotoProcessing(true)
    }

    suspend fun listenMediaStorageChanges(dataChanged: () -> Unit) {
        fileManager.listenExternalFilesChanges(dataChanged)
    }

    suspend fun deleteMyPhotos(photos: List<GalleryItem>) {
        // Deletes by the ids taken from the given items.
        processedItemDao.deleteAll(photos.toProcessedEntityIds())
    }

    // Returns the photos that reached the phone gallery
    suspend fun saveMyPhotos(photos: List<GalleryItem>): List<GalleryItem> {
        return photos.filter { photo ->
            val bitmap = getPhotoBitmap(photo) ?: return@filter false
            val uri = fileManager.saveImageToMediaStore(bitmap, FileDestination.PHOTOS)
            // Recycled right after writing, so the bitmap must not be used afterwards.
            bitmap.recycle()
            // Uri.EMPTY from the file manager marks a failed write, and that photo is dropped from
            // the result.
            uri != Uri.EMPTY
        }
    }

    suspend fun getShareUris(photos: List<GalleryItem>): List<Uri> {
        return photos.mapNotNull { photo ->
            val bitmap = getPhotoBitmap(photo) ?: return@mapNotNull null
            // Each shared photo goes through a temporary file, and the uri returned by getUri is
            // what gets passed on.
            val file = fileManager.createTempImageFile(bitmap)
            bitmap.recycle()
            // Example: three photos where one bitmap fails give two uris.
            fileManager.getUri(file)
        }
    }

    // Without a subscription the result leaves the app blurred, as in the editor
    private suspend fun getPhotoBitmap(photo: GalleryItem): Bitmap? {
        // Only the toned result is exported, whichever other stages the item has.
        val uri = Uri.parse(photo.saveUriToned)
        if (billingManager.isSubscribed()) return fileManager.getOriginBitmap(uri)

        // Any failure while blurring is treated like a missing file
        return runCatching {
            val faceResult = mlKitRepository.getFaceResult(uri)
            // Female photos go through getCircleFaceBlurBitmap and all others through
            // getCircleBlurBitmap; both take the face result found above.
            if (photo.genderType == GenderType.FEMALE) {
                fileManager.getCircleFaceBlurBitmap(uri, faceResult)
            } else {
                fileManager.getCircleBlurBitmap(uri, faceResult)
            }
        }.getOrNull()
    }
}
