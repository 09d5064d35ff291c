/*
 * Gives the processing screen suspend calls over the data store, file manager and processed-item
 * DAO. Loading bitmaps, making temp files and saving are handed to the file manager.
 * saveNormalizedFile recycles the bitmap by default, so callers must not reuse it unless they pass
 * recycle = false. drawSegment runs on the default dispatcher and throws when no result bitmap is
 * given.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap
import android.net.Uri
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.roomDb.processedDao.ProcessedItemDao
import com.torrolix.app.feature.roomDb.processedDao.toProcessedEntity
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class ProcessingRepository @Inject constructor(
    private val dataStore: DataStore,
    private val fileManager: FileManager,
    private val processedItemDao: ProcessedItemDao,
) {

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    suspend fun addItem(galleryItem: GalleryItem) {
        processedItemDao.insertAll(galleryItem.toProcessedEntity())
    }

    suspend fun getBitmap(imageUriOriginal: Uri): Bitmap? {
        return fileManager.getOriginBitmap(imageUriOriginal)
    }

    suspend fun prepareBitmapFrom(imageRes: Int): Bitmap {
        return fileManager.prepareBitmapFromOld(imageRes)
    }

    suspend fun prepareBitmapFrom(imageUriOriginal: Uri): Bitmap {
        return fileManager.prepareBitmapFrom(imageUriOriginal)
    }

    /**
     * Reads the stored count and writes it back plus one, so 4 becomes 5; the read and the write
     * are two separate data-store calls.
     */
    suspend fun incrementProcessCounter() {
        val count = dataStore.getProcessCounter()
        dataStore.setProcessCounter(count + 1)
        Timber.d("Process counter is: ${count + 1}")
    }

    suspend fun createTempFile(bitmap: Bitmap): File {
        return fileManager.createTempImageFile(bitmap)
    }

    /**
     * A null resultBitmap throws IllegalStateException through error(). Otherwise the segment is
     * drawn onto the original with the flag false, on Dispatchers.Default.
     */
    suspend fun drawSegment(originalBitmap: Bitmap, resultBitmap: Bitmap?): Bitmap {
        return withContext(defaultDispatcher) {
            resultBitmap?.let { fileManager.drawSegment(originalBitmap, it, false) }
                ?: error("Segment is required")
        }
    }

    suspend fun saveNormalizedFile(bitmap: Bitmap, recycle: Boolean = true): Uri {
        val saveImageToInternalStorage =
            fileManager.saveImageToInternalStorage(bitmap, FileDestination.PHOTOS)
        // Recycling happens only after the save returns, so the bitmap stays valid while it is
        // written.
        if (recycle) bitmap.recycle()
        return saveImageToInternalStorage
    }
}
