/*
 * Round-trips items through the Room database built by RoomDbModule, using the module's DAO
 * providers and the mapping extensions between domain items and entities. Each test covers one
 * DAO: processed photos, celebs, or support messages. Data goes from domain object to entity
 * through the insert call, and comes back through the query calls and the mapper.
 */
package com.torrolix.app.feature.roomDb

import com.torrolix.app.di.RoomDbModule
import com.torrolix.app.feature.celebs.CelebItem
import com.torrolix.app.feature.celebs.toCelebEntity
import com.torrolix.app.feature.celebs.toCelebItems
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.roomDb.messageDao.MessageItemEntity
import com.torrolix.app.feature.roomDb.processedDao.toGalleryItem
import com.torrolix.app.feature.roomDb.processedDao.toProcessedEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's own database (RoomDbModule) on the schema that AppDatabase_Impl creates. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own database, which
     * close() releases afterwards.
     */
    private val db = RoomDbModule.provideYourDatabase(RuntimeEnvironment.getApplication())

    @After
    fun close() = db.close()

    @Test
    fun processedPhotoIsStoredAndDeletedById() = runBlocking {
        val dao = RoomDbModule.provideProcessedItemDao(db)
        val photo = GalleryItem(requestId = "r1", personStamp = listOf(1f, 2.5f), uriBefore = "before", uriToned = "toned",
            uriStrong = "strong", uriBodybuilder = "bb", rate = 4, genderType = GenderType.FEMALE)
        // The second item sets only requestId, so its other fields come from GalleryItem's
        // defaults. It must survive the deletion of r1.
        dao.insertAll(photo.toProcessedEntity(), GalleryItem(requestId = "r2").toProcessedEntity())

        val back = dao.findItemBy("r1")!!.toGalleryItem()
        // imageSource is copied from the read-back item so it is left out of the comparison. Every
        // other field, including the float list and gender, must round-trip unchanged.
        assertEquals(photo.copy(imageSource = back.imageSource), back)
        // Deleting by a list of ids removes r1 only, leaving r2 as the single remaining row.
        dao.deleteAll(listOf("r1"))
        assertEquals(listOf("r2"), dao.getAll().map { it.toGalleryItem().requestId })
    }

    @Test
    fun celebKeepsItsDownloadedFiles() = runBlocking {
        val dao = RoomDbModule.provideCelebItemDao(db)
        val celeb = CelebItem(updateVersion = "1", celebId = "c1", postUrl = "post", uriBefore = "file:/b.jpg", uriAfter = "file:/a.jpg")
        dao.insertAll(listOf(celeb.toCelebEntity()))

        assertEquals(listOf(celeb), dao.getAll().toCelebItems())
        // An id that was never stored returns null rather than throwing.
        assertNull(dao.findItemBy("other"))
    }

    @Test
    fun supportMessagesAreReadTogether() = runBlocking {
        val dao = RoomDbModule.provideMessageItemDao(db)
        dao.insertAll(listOf(MessageItemEntity("m1", "question", "answer", "2026-12-10"), MessageItemEntity("m2", "q2", "a2", "d")))
        // Freshly inserted messages read back with isNew true.
        assertEquals(listOf(true, true), dao.getAll().map { it.isNew })

        // One readAllMessage call clears isNew on every stored row.
        dao.readAllMessage()
        assertEquals(listOf(false, false), dao.getAll().map { it.isNew })
    }
}
