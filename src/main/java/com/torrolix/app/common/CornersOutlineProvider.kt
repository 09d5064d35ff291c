/*
 * Outline provider that rounds all corners or only one side's pair, using a dp radius converted to
 * pixels from the view's current size each time the outline is computed.
 */
package com.torrolix.app.common

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import com.torrolix.app.utils.dpToPx

class CornersOutlineProvider(
    private val roundCorners: RoundCorners = RoundCorners.ALL,
    private val radius: Float = 4f
) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {

        val width = view.width
        val height = view.height
        val horizontalCorners = 0
        val verticalCorners = 0
        // Shadows the dp property with its whole-pixel value.
        val radius = radius.dpToPx

        // Unrounded sides are pushed outside the view by the radius so only the chosen corners stay rounded
        when (roundCorners) {
            // With a 10 px radius on a 200x100 view, the rect spans top -10 to bottom 100, so the
            // top corners fall outside the view and only the bottom ones show.
            RoundCorners.BOTTOM -> outline.setRoundRect(horizontalCorners, verticalCorners - radius, width, height, radius.toFloat())
            RoundCorners.TOP -> outline.setRoundRect(horizontalCorners, verticalCorners, width, height + radius, radius.toFloat())
            RoundCorners.LEFT_SIDE -> outline.setRoundRect(horizontalCorners, verticalCorners, width + radius, height, radius.toFloat())
            RoundCorners.RIGHT_SIDE -> outline.setRoundRect(horizontalCorners - radius, verticalCorners, width, height, radius.toFloat())
            RoundCorners.ALL -> outline.setRoundRect(horizontalCorners, verticalCorners, width, height, radius.toFloat())
        }
    }
}
