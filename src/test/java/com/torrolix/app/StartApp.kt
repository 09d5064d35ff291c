/*
 * Launches the app from its launcher intent, lets the first screen settle for two more seconds,
 * prints the shown fragment's class and every visible non-blank text, then draws the window's
 * decor view into a bitmap and writes it out as a PNG.
 */
package com.torrolix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command (see README): launches the app, prints the screen it shows and writes target/start-screen.png. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val main = AppRunner.start()
        AppRunner.idle(2_000)
        val screen = AppRunner.currentScreen(main)!!
        val root = main.window.decorView
        println("Showing: ${screen.javaClass.simpleName}")
        AppRunner.visibleTexts(root).forEach { println("  text: $it") }

        // A view not yet laid out has zero size and Bitmap.createBitmap rejects a zero side, so
        // each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Wrote target/start-screen.png")
    }
}
