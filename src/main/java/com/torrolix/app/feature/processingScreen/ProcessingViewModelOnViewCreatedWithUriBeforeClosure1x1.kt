/*
 * Suspend function object that saves the original, unprocessed photo through the view model's
 * processing repository and returns the Uri it was stored under.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Saves the prepared "before" bitmap and yields its Uri
internal class ProcessingViewModelOnViewCreatedWithUriBeforeClosure1x1(
    private val viewModel: ProcessingViewModel,
    private val preparedBitmapBefore: Bitmap,
) : suspend (CoroutineScope) -> Uri {

    /**
     * The false flag goes to saveNormalizedFile as it is, and that call's Uri is returned
     * unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Uri =
        viewModel.processingRepository.saveNormalizedFile(preparedBitmapBefore, false)
}
