package com.torrolix.app.feature.previewScreen

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Checks the pose of the photo (one of the parallel tasks of the hard validation)
internal class PreviewViewModelStartHardValidationPoseTaskClosure1x1x1(
    private val viewModel: PreviewViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean =
        viewModel.mlKitRepository.isPoseValid(uri)
}
