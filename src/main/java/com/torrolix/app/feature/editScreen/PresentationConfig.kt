/*
 * Holds a transform plus a size; isChanged is true once a matrix exists or either dimension
 * exceeds zero.
 */
package com.torrolix.app.feature.editScreen

import android.graphics.Matrix

data class PresentationConfig(
            val matrix: Matrix? = null,
            val width: Int = 0,
            val height: Int = 0
        ) {
            fun isChanged() = matrix != null || height > 0 || width > 0
        }
