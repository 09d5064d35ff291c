/*
 * Suspend function object that produces the strong variant of the prepared photo by calling the
 * view model's getProcessedUri.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

internal class ProcessingViewModelOnViewCreatedWithUriStrongClosure1x1(
    private val viewModel: ProcessingViewModel,
    private val preparedBitmapBefore: Bitmap,
    private val beforeAfterData: BeforeAfterSegmentsData,
) : suspend (CoroutineScope) -> String {

    /**
     * Passes the strong segment of beforeAfterData and returns the processed location as a String.
     */
    override suspend fun invoke(scope: CoroutineScope): String =
        viewModel.getProcessedUri(preparedBitmapBefore, beforeAfterData.strong)
}
