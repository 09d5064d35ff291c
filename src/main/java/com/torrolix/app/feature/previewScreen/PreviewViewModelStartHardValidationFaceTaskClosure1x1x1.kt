package com.torrolix.app.feature.previewScreen

import android.net.Uri
import com.torrolix.app.feature.mlKit.face.FaceResult
import kotlinx.coroutines.CoroutineScope

// Finds the faces in the photo (one of the parallel tasks of the hard validation)
internal class PreviewViewModelStartHardValidationFaceTaskClosure1x1x1(
    private val viewModel: PreviewViewModel,
    private val uri: Uri,
) : suspend (CoroutineScope) -> FaceResult {

    override suspend fun invoke(scope: CoroutineScope): FaceResult =
        viewModel.mlKitRepository.getFaceResult(uri)
}
