/*
 * Renders the export bitmap and saves it to the gallery, as a suspend function object that a
 * coroutine invokes with its scope. The captured crop, watermark flag, background, processing URIs
 * and gender go into createExportImage. The bitmap then goes to saveImageToMediaStore, and the new
 * Uri is returned.
 */
package com.torrolix.app.feature.editScreen

import android.graphics.Bitmap
import android.net.Uri
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.mlKit.gender.GenderType
import kotlinx.coroutines.CoroutineScope

internal class EditorRepositorySaveResultToGalleryClosure2(
        private val exportMode: Int,
        private val editorRepository: EditorRepository,
        private val cropData: CropData,
        private val isExportWithWatermark: Boolean,
        private val backgroundForExport: BackgroundItem,
        private val processingUris: Map<ProcessingType, String>,
        private val gender: GenderType,
        private val originalUri: Uri
    ) : suspend (CoroutineScope) -> Uri {
    override suspend fun invoke(scope: CoroutineScope): Uri {
        val bmp: Bitmap? =
                if (exportMode == 4) {
                    // The single-result export has no source images to pass along
                    editorRepository.fileManager.createExportImage(
                        cropData,
                        4,
                        isExportWithWatermark,
                        Uri.EMPTY,
                        Uri.EMPTY,
                        backgroundForExport,
                        processingUris,
                        gender
                    )
                } else {
                    // Every other mode also passes the original image and the BEFORE entry of the
                    // processing map as the two source images.
                    editorRepository.fileManager.createExportImage(
                        cropData,
                        exportMode,
                        isExportWithWatermark,
                        originalUri,
                        processingUris.getProcessing(ProcessingType.BEFORE),
                        backgroundForExport,
                        processingUris,
                        gender
                    )
                }
        // A null bitmap throws IllegalStateException here, so nothing is saved and the error
        // leaves invoke to the caller.
        val resUri = editorRepository.fileManager.saveImageToMediaStore(bmp ?: error("Export image is null"), FileDestination.GALLERY)
        // Recycled only after saving, since the save reads its pixels; the bitmap must not be
        // touched afterwards.
        bmp.recycle()
        return resUri
    }
}
