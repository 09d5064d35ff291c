/*
 * Groups one segmented region's flat pixel indices with its bounding rectangle.
 */
package com.torrolix.app.feature.mlKit.body_part

import android.graphics.Rect

data class BodyPart(
    val pixels: HashSet<Int> = hashSetOf(),
    val rect: Rect = Rect()
) {
    fun addPixel(pixel: Int) = pixels.add(pixel)
    fun isEmpty() = pixels.isEmpty()
}
