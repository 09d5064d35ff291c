/*
 * Keeps celeb before/after images in step between the server, the Room table and app storage, and
 * turns bitmaps into temp image files. startPreloadCelebs fetches the server list on an IO scope
 * and compares its version and count with the stored rows. If they differ, it downloads, saves and
 * inserts each pair, emitting the running count on preloadingFlow. The other methods pass straight
 * through to FileManager, the DAO or DataStore.
 */
package com.torrolix.app.feature.celebs

import android.graphics.Bitmap
import android.net.Uri
import com.torrolix.app.data.DataStore
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.network.ApiService
import com.torrolix.app.feature.roomDb.celebDao.CelebItemDao
import com.torrolix.app.feature.roomDb.celebDao.CelebItemEntity
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import timber.log.Timber

@Singleton
class CelebRepository @Inject constructor(
    private val defaultService: ApiService,
    private val dataStore: DataStore,
    private val fileManager: FileManager,
    private val celebItemDao: CelebItemDao
) {
    /**
     * Holds the count of celebs stored so far in the current preload run. It has no replay, so a
     * collector only sees counts emitted while it is subscribed.
     */
    val preloadingFlow = MutableSharedFlow<Int>()

    /**
     * Nothing shown cancels this scope, so a preload keeps running regardless of who started it.
     */
    private val repositoryScope = CoroutineScope(Dispatchers.IO)

    suspend fun createTempFile(bitmap: Bitmap): File {
        return fileManager.createTempImageFile(bitmap)
    }

    suspend fun getCelebImages(): List<CelebItem> {
        return celebItemDao.getAll().toCelebItems()
    }

    suspend fun getCelebImage(celebItem: CelebItem): CelebItemEntity? {
        return celebItemDao.findItemBy(celebItem.celebId)
    }

    suspend fun setNewDefaultPage(page: Int) {
        dataStore.setDefaultPage(page)
    }

    fun startPreloadCelebs() {
        // Downloads celeb photos when the server version or item count differs from the database
        Timber.d("preloadCeleb started")

        repositoryScope.launch {
            val celebItems = defaultService
                .getCelebInfo()
                .getOrNull()
                ?.result
                ?.toCelebItems()
            val inMemoryItems = celebItemDao.getAll()

            // Both a failed fetch and an empty list fall back to "", so they compare equal to an
            // empty database's version.
            val versionInServer = celebItems?.firstOrNull()?.updateVersion ?: ""
            val versionInDb = inMemoryItems.firstOrNull()?.updateVersion ?: ""

            val filesToInsert = mutableListOf<CelebItem>()

            Timber.d("preloadCeleb versionInServer: $versionInServer")
            Timber.d("preloadCeleb versionInDb: $versionInDb")
            Timber.d("preloadCeleb celebItems: ${celebItems?.size}")
            Timber.d("preloadCeleb inMemoryItems: ${inMemoryItems.size}")

            // A null server list never passes this check, since a null size is not equal to any
            // row count. With a failed fetch and an empty table, the versions match ("" == ""),
            // but null != 0, so the code goes on to the null check below.
            if (versionInServer == versionInDb && celebItems?.size == inMemoryItems.size) {
                Timber.d("preloadCeleb has actual status")
                return@launch
            }
            if (celebItems == null) {
                Timber.d("preloadCeleb finished")
                return@launch
            }

            for (celeb in celebItems) {
                // Suspends between items so a cancelled scope stops before the next download.
                yield()
                // A pair is dropped entirely if either image fails to load.
                val bitmapBefore = fileManager.prepareBitmapFrom(celeb.urlBefore) ?: continue
                val bitmapAfter = fileManager.prepareBitmapFrom(celeb.urlAfter) ?: continue

                val uriBefore = fileManager.saveImageToInternalStorage(bitmapBefore, FileDestination.CELEBS)

                bitmapBefore.recycle()

                val uriAfter = fileManager.saveImageToInternalStorage(bitmapAfter, FileDestination.CELEBS)

                bitmapAfter.recycle()

                val updatedCeleb = celeb.copy(
                    uriBefore = uriBefore.toString(),
                    uriAfter = uriAfter.toString()
                )

                delay(100)

                filesToInsert.add(updatedCeleb)

                // Inserts the whole accumulated list each time; on the third celeb this inserts
                // three entities and emits 3.
                celebItemDao.insertAll(filesToInsert.toCelebEntities())
                preloadingFlow.emit(filesToInsert.size)
                Timber.d("preloadCeleb size: ${filesToInsert.size}")
            }
            Timber.d("preloadCeleb finished")
        }
    }

    suspend fun saveNormalizedFile(bitmap: Bitmap): Uri {
        val normalizedFile = fileManager.prepareBitmapFrom(bitmap)
        val tmpFile = fileManager.createTempImageFile(normalizedFile)
        val uri = fileManager.getUri(tmpFile)

        // Safe to recycle here because the pixels are already written to tmpFile, and the returned
        // Uri refers to that file.
        normalizedFile.recycle()

        return uri
    }
}
