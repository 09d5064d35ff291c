/*
 * Adds a blurred segment image to the cache for each processing type whose blurred image is
 * missing. For each type it builds the plain and blurred cache keys and skips the type if the
 * draft already holds the blurred key. Otherwise it reads the plain image uri, segments it on the
 * repository's default dispatcher, and stores the result under the blurred key. A missing source
 * or an empty or failed result throws and ends the loop, but types already stored stay cached.
 */
package com.torrolix.app.feature.editScreen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Creates a blurred segment image for every processing type whose blurred variant
 * is not yet in the draft, and stores it in the repository cache.
 */
internal class EditorRepositoryCreateBlurredImagesClosure2x1(
    private val processingTypes: Set<ProcessingType>,
    private val repository: EditorRepository,
    private val filterId: String,
    private val draft: EditorDraft,
    private val requestId: String,
    private val isFemale: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        processingTypes.forEach { processingType ->
            val originalKey = repository.createCacheKey(processingType, filterId, withBlur = false)
            val blurredKey = repository.createCacheKey(processingType, filterId, withBlur = true)

            // Only the blurred key decides the skip. A missing plain image shows up as the
            // exception below, not as a skip.
            if (draft.containsFilter(blurredKey)) {
                Timber.d("No need to create blur for $blurredKey; Reason: already cached")
                return@forEach
            }

            val srcUri = repository.getFilter(requestId, originalKey)
            if (srcUri.isNullOrEmpty()) {
                // Throwing here stops the forEach, so the remaining processing types get no
                // blurred image.
                throw IllegalStateException("Can't create blur for processing type: $processingType. Reason: uri is null or empty")
            }

            // Any failure while segmenting is treated like an empty result.
            val blurredImageUri = runCatching {
                // isFemale picks the female or male segmentation call, and both run on the
                // repository's default dispatcher.
                withContext(repository.defaultDispatcher) {
                    if (isFemale) repository.getSegmentUriFemale(srcUri) else repository.getSegmentUriMale(srcUri)
                }
            }.getOrNull()
            if (blurredImageUri.isNullOrEmpty()) {
                throw IllegalStateException("Can't create blur for processing type: $processingType. Reason: result uri is null or empty")
            }

            // Once stored under the blurred key, this type is skipped by the containsFilter check
            // on a later run against a draft holding it.
            repository.addFilterToCacheByKey(requestId, blurredKey, blurredImageUri)
        }
    }
}
