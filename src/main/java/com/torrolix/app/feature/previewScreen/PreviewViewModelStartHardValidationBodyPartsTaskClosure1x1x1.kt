package com.torrolix.app.feature.previewScreen

import android.net.Uri
import com.torrolix.app.feature.mlKit.body_part.BodyValidationResult
import kotlinx.coroutines.CoroutineScope

// Checks the body parts of the photo (one of the parallel tasks of the hard validation)
internal class PreviewViewModelStartHardValidationBodyPartsTaskClosure1x1x1(
    private val viewModel: PreviewViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> BodyValidationResult {

    override suspend fun invoke(scope: CoroutineScope): BodyValidationResult =
        viewModel.mlKitRepository.getBodyPartsResult(uri)
}
