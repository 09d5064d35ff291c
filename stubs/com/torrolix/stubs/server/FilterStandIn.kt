// Stand-in for the Torrolix backend's AI filters (not the real service): a fixed brightness/contrast/tint change per
// filter id, and simple drawn pictures for the icons, backgrounds and celeb photos the stand-in data names.
package com.torrolix.stubs.server

import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object FilterStandIn {

    /** The input JPEG changed by [filterId]'s fixed pixel change, as JPEG; null when the input is no image. */
    fun apply(input: ByteArray, filterId: String): ByteArray? {
        val source = ImageIO.read(input.inputStream()) ?: return null
        val hash = filterId.hashCode()
        val brightness = 10 + Math.floorMod(hash, 31)
        val contrast = 1.1 + Math.floorMod(hash / 31, 5) * 0.1
        val tinted = Math.floorMod(hash / 155, 3)
        val result = BufferedImage(source.width, source.height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until source.height) {
            for (x in 0 until source.width) {
                val rgb = source.getRGB(x, y)
                var out = 0
                for (channel in 0..2) {
                    val value = (rgb shr (16 - channel * 8)) and 0xff
                    val changed = (value - 128) * contrast + 128 + brightness + (if (channel == tinted) 15 else 0)
                    out = (out shl 8) or changed.toInt().coerceIn(0, 255)
                }
                result.setRGB(x, y, out)
            }
        }
        return jpeg(result)
    }

    /** A vertical two-colour gradient with a band across it, its colours taken from [name]. */
    fun picture(name: String, width: Int, height: Int): ByteArray {
        val hash = name.hashCode()
        val top = hash and 0xffffff
        val bottom = (hash * 31 + 17) and 0xffffff
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until height) {
            val f = y.toDouble() / maxOf(1, height - 1)
            var rgb = 0
            for (shift in intArrayOf(16, 8, 0)) {
                val value = ((top shr shift) and 0xff) * (1 - f) + ((bottom shr shift) and 0xff) * f
                rgb = (rgb shl 8) or value.toInt()
            }
            val band = y in height * 2 / 5 until height * 3 / 5
            for (x in 0 until width) image.setRGB(x, y, if (band && x in width / 5 until width * 4 / 5) rgb xor 0xffffff else rgb)
        }
        return jpeg(image)
    }

    private fun jpeg(image: BufferedImage): ByteArray =
        ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
}
