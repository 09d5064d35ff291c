/*
 * Keeps one screenshot bitmap in memory, shared through the singleton scope.
 */
package com.torrolix.app.feature.screenShot

import android.graphics.Bitmap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ScreenshotRepository @Inject constructor() {
    private var cachedScreenShot: Bitmap? = null

    /**
     * Returns null until saveScreenShoot is first called.
     */
    fun getCachedScreenshot(): Bitmap? = cachedScreenShot

    fun saveScreenShoot(bitmap: Bitmap) {
        this.cachedScreenShot = bitmap
    }
}
