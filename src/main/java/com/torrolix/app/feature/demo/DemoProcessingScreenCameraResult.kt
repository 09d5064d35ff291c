/*
 * Reacts to a data picker result by navigating the demo screen to the camera destination.
 */
package com.torrolix.app.feature.demo

import com.torrolix.app.common.DataPickerResult
import com.torrolix.app.common.DataPickerState
import com.torrolix.app.utils.safeNavigate

internal class DemoProcessingScreenCameraResult(
    private val screen: DemoProcessingScreen,
) : (DataPickerResult) -> Unit {

    override fun invoke(it: DataPickerResult) {
        // A canceled pick stops here; every other state navigates.
        if (it.dataPickerState == DataPickerState.CANCELED) return

        screen.safeNavigate(DemoProcessingScreenDirections.toCameraScreen())
    }
}
