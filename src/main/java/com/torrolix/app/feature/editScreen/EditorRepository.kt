/*
 * Keeps an in-memory store of editing drafts, keyed by request id, and produces the image variants
 * the editor shows: AI-filtered photos, person segments, blurred faces, body-part results and
 * tattoo overlays. Each draft maps string cache keys built by createCacheKey to image URI strings.
 * A draft must first be put in place by addToCache, because every later write goes through
 * cache[requestId] and is silently dropped when no draft exists. Heavy work runs on the default
 * dispatcher, and segment lookup runs on IO.
 */
package com.torrolix.app.feature.editScreen

import android.net.Uri
import androidx.core.net.toUri
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.filters.AiFiltersRepository
import com.torrolix.app.feature.editScreen.tattoo.TattooBodyPartsRepository
import com.torrolix.app.feature.editScreen.tattoo.TattooItem
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.gallery.GalleryItem
import com.torrolix.app.feature.mlKit.MlKitRepository
import com.torrolix.app.feature.mlKit.body_part.BodyPartsResult
import com.torrolix.app.feature.mlKit.gender.GenderType
import javax.inject.Singleton
import kotlin.time.measureTimedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

@Singleton
class EditorRepository(
    internal val fileManager: FileManager,
    private val mlKitRepository: MlKitRepository,
    internal val aiFiltersRepository: AiFiltersRepository,
    private val tattooRepository: TattooBodyPartsRepository,
) {

    /**
     * Drafts by request id. Adding a draft for an id already present replaces the old draft along
     * with every filter and body-part result it held.
     */
    internal val cache = HashMap<String, EditorDraft>()
    internal val defaultDispatcher = Dispatchers.Default

    /**
     * Asks the filters repository for one image per processing type, stores each result under its
     * (type, filterId) key, then builds segments for those same types. A type the repository does
     * not return gets no cache entry and no segment.
     */
    suspend fun processPhoto(
        requestId: String,
        filterId: String,
        gender: GenderType,
        processingTypes: Set<ProcessingType> = ProcessingType.entries.toSet()
    ) = withContext(defaultDispatcher) {
        val outGalleryImages = aiFiltersRepository.processPhoto(
            resourceId = requestId,
            filterId = filterId,
            processingTypes = processingTypes
        )
        Timber.d("avatars were downloaded")

        // Each returned entry is stored without blur or background removal. For example, STRONG
        // with filter "x" goes under "strong_x".
        for ((processingType, uriString) in outGalleryImages) {
            addFilterToCache(
                requestId = requestId,
                processingType = processingType,
                filterId = filterId,
                uri = uriString
            )
        }

        // This runs after the loop on purpose, so the filtered images are already in the draft
        // when segments are built for the returned types.
        createSegments(requestId, outGalleryImages.keys, filterId = filterId)
        Timber.d("segments were created")
        Timber.d("processing finished for filter: $filterId")
    }

    /**
     * Builds a fresh draft from a gallery item and seeds it with the four stored renditions under
     * their no-filter keys, such as "before_noFilter" and "toned_noFilter".
     */
    fun addToCache(galleryItem: GalleryItem) {
        Timber.d("Add to cache [${galleryItem.requestId}] from gallery item")
        val draft = EditorDraft(
            requestId = galleryItem.requestId,
            mediaStoreId = galleryItem.id,
            gender = galleryItem.genderType,
            imageSource = galleryItem.imageSource
        )
        draft.addFilter(createCacheKey(ProcessingType.BEFORE), galleryItem.uriBefore)
        draft.addFilter(createCacheKey(ProcessingType.TONED), galleryItem.uriToned)
        draft.addFilter(createCacheKey(ProcessingType.STRONG), galleryItem.uriStrong)
        draft.addFilter(createCacheKey(ProcessingType.BODYBUILDER), galleryItem.uriBodybuilder)
        cache[galleryItem.requestId] = draft

        Timber.d("Add to cache ${galleryItem.requestId}")
        printCache()
    }

    /**
     * Creates segments for the given processing types of the draft [requestId].
     */
    suspend fun createSegments(
        requestId: String,
        processingTypes: Set<ProcessingType> = ProcessingType.entries.toSet(),
        filterId: String = KEY_NO_FILTER,
        withBlur: Boolean = false
    ) {
        // The block runs on the default dispatcher with the types, filter id, blur flag and
        // request id it was given.
        withContext(
            defaultDispatcher,
            EditorRepositoryCreateSegmentsClosure2(processingTypes, this, filterId, withBlur, requestId)
        )
    }

    /**
     * Memoizes body-part detection per draft and URI. A hit returns the stored result. A miss
     * decodes the bitmap, runs detection and stores the result. If the draft is missing, the store
     * step does nothing, so detection runs again on every call.
     */
    suspend fun collectBodyParts(requestId: String, uri: String): BodyPartsResult = withContext(defaultDispatcher) {
        val bodyParts = getBodyParts(requestId, uri)

        if (bodyParts != null) {
            Timber.d("get body parts from cache: $uri")
            return@withContext bodyParts
        } else {
            // An image that cannot be decoded fails the call instead of returning an empty result.
            val bitmap = fileManager.getOriginBitmap(uri.toUri())
                ?: throw IllegalStateException("error on get body parts")

            val timedBodyParts = measureTimedValue {
                mlKitRepository.getBodyParts(bitmap)
            }

            addBodyPartsForUri(requestId, uri, timedBodyParts.value)

            Timber.d("body parts processing time: ${timedBodyParts.duration.inWholeMilliseconds}")

            return@withContext timedBodyParts.value
        }
    }

    /**
     * Any failure here, including a missing draft, is logged and swallowed, so callers cannot tell
     * whether the blurred images were produced.
     */
    suspend fun createBlurredImages(
        requestId: String,
        processingTypes: Set<ProcessingType>,
        filterId: String = KEY_NO_FILTER
    ) = withContext(defaultDispatcher) {
        try {
            val draft = getCachedEditorDraft(requestId) ?: throw IllegalStateException(
                "Can't create blur for: $requestId; processing types: $processingTypes. Reason: draft is null"
            )

            // The draft's gender decides whether the female or the male blur path is passed to the
            // block.
            val isFemale = draft.gender == GenderType.FEMALE

            withContext(
                defaultDispatcher,
                EditorRepositoryCreateBlurredImagesClosure2x1(
                    processingTypes,
                    this@EditorRepository,
                    filterId,
                    draft,
                    requestId,
                    isFemale
                )
            )

            Timber.d("Blurred processing types were created")
        } catch (e: Throwable) {
            Timber.e(e, "Can't create blur for: $requestId")
        }
    }

    /**
     * Returns the cached URI when the key is present. Otherwise it builds a new segment from
     * originalUri, and this method does not store that new segment in the cache itself.
     */
    internal suspend fun getOrCreateSegment(
        requestId: String,
        originalUri: String,
        cacheKey: String
    ): String =
        withContext(Dispatchers.IO) {
            if (isFilterCached(requestId, cacheKey)) {
                Timber.d("Get segments from cache")
                printCache()
                // Both non-null assertions hold here because isFilterCached has just confirmed
                // that the draft and the key both exist.
                return@withContext cache[requestId]!!.getFilter(cacheKey)!!
            } else {
                return@withContext createSegment(originalUri)
            }
        }

    private suspend fun createSegment(originalUri: String): String {
        // Returns an empty string, rather than throwing, when the URI is empty or the image cannot
        // be decoded.
        if (originalUri.isEmpty()) return ""

        val originBitmap = fileManager.getOriginBitmap(originalUri.toUri()) ?: return ""

        val segmentBitmap = mlKitRepository.getSegment(originBitmap)

        val segmentUri = fileManager.saveTransparentImageToInternalStorage(
            bitmap = segmentBitmap,
            fileDestination = FileDestination.PHOTOS
        )

        // The segment bitmap is recycled only after it has been written to storage, and its memory
        // is freed before returning.
        segmentBitmap.recycle()

        return segmentUri.toString()
    }

    /**
     * Blurs a circle around the detected face, with person classification turned off, and writes
     * the result to a temp file. It returns that file's URI as a string.
     */
    internal suspend fun getSegmentUriMale(uri: String): String? {
        val faceResult = mlKitRepository.getFaceResult(uri.toUri(), isPersonClassification = false)
        val blurBitmap =
            fileManager.getCircleBlurBitmap(uri.toUri(), faceResult)
        val blurImageFile = fileManager.createTempImageFile(blurBitmap)
        blurBitmap?.recycle()
        return fileManager.getUri(blurImageFile).toString()
    }

    /**
     * Does the same as the male path but calls the face-detection overload that takes only the
     * URI, and uses the face-specific circle blur.
     */
    internal suspend fun getSegmentUriFemale(uri: String): String {
        val faceResult = mlKitRepository.getFaceResult(uri.toUri())
        val blurBitmap =
            fileManager.getCircleFaceBlurBitmap(uri.toUri(), faceResult)
        val blurImageFile = fileManager.createTempImageFile(blurBitmap)
        blurBitmap?.recycle()
        return fileManager.getUri(blurImageFile).toString()
    }

    fun getCachedEditorDraft(requestId: String): EditorDraft? {
        return cache[requestId]
    }

    fun hasDraft(requestId: String): Boolean {
        return cache.containsKey(requestId)
    }

    suspend fun saveResultToGallery(
        images: Map<ProcessingType, String>,
        gender: GenderType,
        cropData: CropData,
        mode: Int,
        background: BackgroundItem,
        uri: Uri,
        withWatermark: Boolean
    ) : Uri = withContext(
        defaultDispatcher,
        EditorRepositorySaveResultToGalleryClosure2(
            mode,
            this,
            cropData,
            withWatermark,
            background,
            images,
            gender,
            uri
        )
    )

    /**
     * Looks up one image by building the same key the writer used. For example, BEFORE with
     * defaults reads "before_noFilter". Null means either the draft or the key is missing.
     */
    fun getCachedImageUri(
        requestId: String,
        processingType: ProcessingType = ProcessingType.BEFORE,
        filterId: String = KEY_NO_FILTER,
        withBlur: Boolean = false,
        removeBg: Boolean = false
    ): String? {
        return getFilter(
            requestId = requestId,
            cacheKey = createCacheKey(
                processingType = processingType,
                filterId = filterId,
                withBlur = withBlur,
                removeBg = removeBg
            )
        )
    }

    /**
     * Collects the requested types whose URI is present and non-empty. Missing types are logged
     * and left out, so the map can hold fewer entries than processingTypes.
     */
    fun getCachedImages(
        requestId: String,
        processingTypes: Set<ProcessingType> = ProcessingType.entries.toSet(),
        filterId: String = KEY_NO_FILTER,
        withBlur: Boolean = false,
        removeBg: Boolean = false
    ): Map<ProcessingType, String> {
        val filteredProcessingTypes = HashMap<ProcessingType, String>()
        processingTypes.forEach { processingType ->
            getCachedImageUri(
                requestId = requestId,
                processingType = processingType,
                filterId = filterId,
                withBlur = withBlur,
                removeBg = removeBg
            ).let {
                if (!it.isNullOrEmpty()) {
                    filteredProcessingTypes[processingType] = it
                } else {
                    Timber.e("Can't find images for processing type: $processingType")
                }
            }
        }

        return filteredProcessingTypes
    }

    /**
     * Does nothing when no draft exists for requestId.
     */
    fun addFilterToCacheByKey(requestId: String, cacheKey: String, uri: String) {
        cache[requestId]?.addFilter(cacheKey, uri)
        printCache()
    }

    fun addFilterToCache(
        requestId: String,
        processingType: ProcessingType,
        filterId: String = KEY_NO_FILTER,
        withBlur: Boolean = false,
        removeBg: Boolean = false,
        uri: String
    ) {
        val cacheKey = createCacheKey(processingType, filterId, withBlur, removeBg)
        addFilterToCacheByKey(requestId, cacheKey, uri)
    }

    private fun printCache() {
    }

    fun getFilter(requestId: String, cacheKey: String): String? {
        return cache[requestId]?.getFilter(cacheKey)
    }

    private fun isFilterCached(requestId: String, cacheKey: String): Boolean {
        return cache[requestId]?.let {
            return it.containsFilter(cacheKey)
        } ?: false
    }

    /**
     * Key format is type_filter, optionally followed by _blur and _removeBg. For example, TONED
     * with "noFilter", blur on and removeBg on gives "toned_noFilter_blur_removeBg". BEFORE with
     * blur on still gives "before_noFilter", because the blur flag is ignored for that type.
     */
    fun createCacheKey(
        processingType: ProcessingType = ProcessingType.BEFORE,
        filterId: String = KEY_NO_FILTER,
        withBlur: Boolean = false,
        removeBg: Boolean = false,
    ): String {
        val builder = StringBuilder(processingType.name.lowercase())
        builder.append("_$filterId")

        if (withBlur && processingType != ProcessingType.BEFORE) {
            builder.append("_${KEY_BLUR}")
        }

        if (removeBg) {
            builder.append("_${KEY_REMOVE_BG}")
        }

        return builder.toString()
    }

    /**
     * Returns null and stores nothing when the draft is absent.
     */
    fun addBodyPartsForUri(
        requestId: String,
        uri: String,
        bodyParts: BodyPartsResult
    ) = cache[requestId]?.addBodyPartForUri(uri, bodyParts)

    fun getBodyParts(
        requestId: String,
        uri: String
    ): BodyPartsResult? {
        return cache[requestId]?.getBodyPartsForUri(uri)
    }

    /**
     * Needs three cached images for the type: the tattoo template, the plain image and the
     * background-removed image. If any one is missing, the method does nothing.
     */
    suspend fun generateTattooMask(
        requestId: String,
        processingType: ProcessingType,
        tattoos: Set<TattooItem>
    ) = withContext(Dispatchers.Default) {

        val templateUri = getCachedImageUri(
            requestId = requestId,
            processingType = processingType,
            filterId = KEY_FILTER_TATTOO_TEMPLATE
        )

        val originUri = getCachedImageUri(requestId, processingType)

        val backgroundUri = getCachedImageUri(
            requestId = requestId,
            processingType = processingType,
            removeBg = true
        )

        if (templateUri != null && originUri != null && backgroundUri != null) {
            // Body parts are detected on the plain image and reused for both renders, so the
            // opaque tattoo and the transparent tattoo line up.
            val bodyParts = collectBodyParts(requestId, originUri)

            val tattooUri = tattooRepository.saveTattooToFiles(
                originalUri = originUri,
                tattooUri = templateUri,
                bodyParts = bodyParts,
                tattoos = tattoos,
                isTransparent = false
            )

            val tattooSegmentUri = tattooRepository.saveTattooToFiles(
                originalUri = backgroundUri,
                tattooUri = templateUri,
                bodyParts = bodyParts,
                tattoos = tattoos,
                isTransparent = true
            )

            // The opaque render is stored under the mask filter key. For TONED that key is
            // "toned_tattoo_realistic-mask".
            addFilterToCache(
                requestId = requestId,
                processingType = processingType,
                filterId = KEY_FILTER_TATTOO_MASK,
                uri = tattooUri
            )

            // The transparent render uses the same filter with removeBg set, so for TONED it goes
            // under "toned_tattoo_realistic-mask_removeBg".
            addFilterToCache(
                requestId = requestId,
                processingType = processingType,
                filterId = KEY_FILTER_TATTOO_MASK,
                removeBg = true,
                uri = tattooSegmentUri
            )
        }
    }

    /**
     * Replaces the draft's selected tattoos in place. This is a no-op when there is no draft.
     */
    fun updateTattooBodyParts(requestId: String, selectedTattoos: Set<TattooItem>) {
        cache[requestId]?.selectedTattoos?.clear()
        cache[requestId]?.selectedTattoos?.addAll(selectedTattoos)
    }

    /**
     * Returns the draft's own mutable set, not a copy, so later updates show through it. It
     * returns an empty set when there is no draft.
     */
    fun getTattooBodyParts(requestId: String): Set<TattooItem> {
        return cache[requestId]?.selectedTattoos ?: emptySet()
    }

    /**
     * These fragments are joined into cache keys by createCacheKey, so changing one of them makes
     * existing keys stop matching.
     */
    companion object {

        const val KEY_NO_FILTER = "noFilter"
        const val KEY_FILTER_TATTOO_TEMPLATE = "tattoo_realistic"
        const val KEY_FILTER_TATTOO_MASK = "tattoo_realistic-mask"
        const val KEY_BLUR = "blur"
        const val KEY_REMOVE_BG = "removeBg"
    }
}
