/*
 * Describes one crop option by icon and ratio text. The ratio text also serves as its id and sizes
 * a box within maxSize.
 */
package com.torrolix.app.feature.editScreen.crop

import android.util.Size
import com.torrolix.app.common.recycler.Identity

data class CropItem(val icon: Int, val ratio: String) : Identity {

    override val id: String
        get() = ratio

    /**
     * For maxSize 1000, "4:5" gives Size(800, 1000) and "2.35:1" gives Size(1000, 425). Fit and
     * equal sides give a square.
     */
    fun getSizeByRatio(maxSize: Int): Size {
        if (ratio == CropRepository.FIT) return Size(maxSize, maxSize)

        val ratioValues = ratio.split(":")
        val w = ratioValues.first().toFloat()
        val h = ratioValues.last().toFloat()

        if (w == h) return Size(maxSize, maxSize)

        return if (h > w) {
            Size((maxSize * w / h).toInt(), maxSize)
        } else {
            Size(maxSize, (maxSize * h / w).toInt())
        }
    }
}
