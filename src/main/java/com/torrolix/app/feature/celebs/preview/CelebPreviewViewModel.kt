/*
 * Holds the preview state in an Orbit container with no side effects, applies a CelebItem after a
 * short delay, and hands bitmaps to the screenshot repository.
 */
package com.torrolix.app.feature.celebs.preview

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.torrolix.app.feature.celebs.CelebItem
import com.torrolix.app.feature.screenShot.ScreenshotRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class CelebPreviewViewModel @Inject constructor(
    private val screenshotRepository: ScreenshotRepository
) : ViewModel(), ContainerHost<CelebPreviewState, Nothing> {

    override val container = container<CelebPreviewState, Nothing>(CelebPreviewState())

    fun onViewCreatedWith(celebItem: CelebItem): Job =
        intent {
            // For the first 500 ms the state keeps its default skipState of true; only then are
            // the item and skipState false applied together.
            delay(500)
            reduce { state.copy(skipState = false, celebItem = celebItem) }
        }

    fun saveScreenShot(bitmap: Bitmap) {
        screenshotRepository.saveScreenShoot(bitmap = bitmap)
    }
}
