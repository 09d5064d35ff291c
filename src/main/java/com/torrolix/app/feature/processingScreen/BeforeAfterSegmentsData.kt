/*
 * Holds up to four optional result bitmaps for one request, with an error message; isEmpty is true
 * only when all four are null.
 */
package com.torrolix.app.feature.processingScreen

import android.graphics.Bitmap

data class BeforeAfterSegmentsData(
    val requestId: String? = null,
    val errorMessage: String = "Process Failed",
    val toned: Bitmap? = null,
    val strong: Bitmap? = null,
    val bodybuilder: Bitmap? = null,
    val overweight: Bitmap? = null,
) {
    fun isEmpty(): Boolean {
        return (toned == null && strong == null && bodybuilder == null && overweight == null)
    }
}
