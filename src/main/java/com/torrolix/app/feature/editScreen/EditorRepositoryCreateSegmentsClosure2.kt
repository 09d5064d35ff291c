/*
 * Builds and caches a segmented image for each processing type whose original image is present in
 * the cached draft. The original key uses removeBg = false and the result key uses removeBg =
 * true, and both carry the given blur flag. Types without an original are logged and skipped, and
 * an empty segment result is logged and not cached. Only getOrCreateSegment is timed.
 */
package com.torrolix.app.feature.editScreen

import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Creates a segmented image for every processing type whose original image is cached
 * and stores it in the repository cache.
 */
internal class EditorRepositoryCreateSegmentsClosure2(
    private val processingTypes: Set<ProcessingType>,
    private val repository: EditorRepository,
    private val filterId: String,
    private val withBlur: Boolean,
    private val requestId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        processingTypes.forEach { processingType ->
            val originalKey = repository.createCacheKey(processingType, filterId, withBlur, removeBg = false)

            // The draft is fetched again on every iteration, so each check sees what the
            // repository holds at that moment.
            val cachedDraft = repository.getCachedEditorDraft(requestId)

            if (cachedDraft == null || !cachedDraft.containsFilter(originalKey)) {
                Timber.e("$processingType original uri is empty")
                return@forEach
            }
            // If the key is in the draft but getFilter returns null, this throws, and the
            // remaining types are not processed.
            val srcUri = repository.getFilter(requestId, originalKey)
                ?: throw IllegalStateException("Can't create segments. Reason: original uri is null")
            val key = repository.createCacheKey(processingType, filterId, withBlur, removeBg = true)

            // The monotonic mark measures only the getOrCreateSegment call, and wall-clock changes
            // do not affect it.
            val markPredication = TimeSource.Monotonic.markNow()
            val segmentedImage = repository.getOrCreateSegment(requestId, srcUri, key)
            val segmentationTime = markPredication.elapsedNow()

            // An empty string counts as failure, so the removeBg key stays absent from the cache
            // for this type.
            if (segmentedImage.isNotEmpty()) {
                repository.addFilterToCacheByKey(requestId, key, segmentedImage)
                Timber.d("Segmentation time: ${segmentationTime.inWholeMilliseconds}")
            } else {
                Timber.e("Error on create segment $processingType")
            }
        }
    }
}
