/*
 * Extension that clips a view to rounded corners, skipped in layout-editor preview.
 */
@file:JvmName("CornersOutlineProviderKt")

package com.torrolix.app.common

import android.view.View

fun View.roundCorners(radius: Float = 4f, roundCorners: RoundCorners = RoundCorners.ALL) {
    if (isInEditMode) return
    outlineProvider = CornersOutlineProvider(roundCorners, radius)
    clipToOutline = true
}
