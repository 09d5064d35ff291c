/*
 * Turns a body-part segmentation into a cut-out of a tattoo image, then merges that cut-out onto
 * the original photo and saves it. saveTattooToFiles drives the flow. It calls generateMask, which
 * loads the tattoo image through FileManager and keeps its pixels only inside the selected body
 * parts. The result is the size of the tattoo image and is drawn over the original photo.
 * Selection is matched by each item's drawable id, as used in tattooList.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.net.toUri

import com.torrolix.app.R
import com.torrolix.app.feature.fileManager.FileDestination
import com.torrolix.app.feature.fileManager.FileManager
import com.torrolix.app.feature.mlKit.body_part.BodyPartsResult

import javax.inject.Singleton

import kotlin.math.max

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

@Singleton
class TattooBodyPartsRepository(context: Context,
                      private val fileManager: FileManager) {

    /**
     * The list order is the display order. The shared original item comes first, full body is the
     * only other free entry, and the rest keep the default isPaid of true.
     */
    val tattooList: List<TattooItem> = listOf(
        TattooItem.originalItem,
        TattooItem(
            context.getString(R.string.full_body),
            R.drawable.tattoo_preview_full_body,
            isPaid = false
        ),
        TattooItem(
            context.getString(R.string.chest),
            R.drawable.tattoo_preview_belly
        ),
        TattooItem(
            context.getString(R.string.neck),
            R.drawable.tattoo_preview_neck
        ),
        TattooItem(
            context.getString(R.string.left_up),
            R.drawable.tattoo_preview_left_hand_up
        ),
        TattooItem(
            context.getString(R.string.left_down),
            R.drawable.tattoo_preview_left_hand_down
        ),
        TattooItem(
            context.getString(R.string.right_up),
            R.drawable.tattoo_preview_right_hand_up
        ),
        TattooItem(
            context.getString(R.string.right_down),
            R.drawable.tattoo_preview_right_hand_down
        )
    )

    private fun hasBodyPart(
            tattoos: Set<TattooItem>,
            @DrawableRes icon: Int
    ): Boolean {
        // Matches by drawable id rather than by name, so any item carrying that drawable counts.
        return tattoos.any { it.previewUri == icon }
    }

    suspend fun generateMask(
        uri: Uri,
        tattoos: Set<TattooItem>,
        bodyParts: BodyPartsResult,
    ): Bitmap? = withContext(Dispatchers.Default) {
        Timber.d( "start mask creation")
        // Without a segmentation there is nothing to cut out, so null is returned before any image
        // is loaded.
        if (bodyParts.isEmpty()) {
            Timber.e("Body parts are empty")
            return@withContext null
        }

        val tattooBitmap = fileManager.getOriginBitmap(uri)

        if (tattooBitmap == null) {
            Timber.e("Tattoo bitmap is null")
            return@withContext null
        }

        val imageWidth = tattooBitmap.width
        val imageHeight = tattooBitmap.height

        // The mask is always 512 by 512 whatever the image size, and the body part pixel indices
        // are read as positions in this grid.
        val maskWidth = 512
        val maskHeight = 512

        Timber.d("mask w: $maskWidth; mask h: $maskHeight; w: $imageWidth; h: $imageHeight")

        val hasBelly = hasBodyPart(tattoos, R.drawable.tattoo_preview_belly)
        val hasNeck = hasBodyPart(tattoos, R.drawable.tattoo_preview_neck)
        val hasLeftUp = hasBodyPart(tattoos, R.drawable.tattoo_preview_left_hand_up)
        val hasLeftDown = hasBodyPart(tattoos, R.drawable.tattoo_preview_left_hand_down)
        val hasRightUp = hasBodyPart(tattoos, R.drawable.tattoo_preview_right_hand_up)
        val hasRightDown = hasBodyPart(tattoos, R.drawable.tattoo_preview_right_hand_down)

        val maskBitmap = Bitmap.createBitmap(maskWidth, maskHeight, Bitmap.Config.ARGB_8888)

        // A new IntArray is all zero, which is fully transparent, so pixels that no selected part
        // claims stay transparent.
        val pixels = IntArray(maskWidth * maskHeight)

        // Indices are row-major (y times 512 plus x), matching the stride passed to setPixels, so
        // index 1030 is column 6 of row 2. Every branch paints opaque black, so the branch order
        // only decides which sets are queried first.
        for (index in pixels.indices) {
            if (hasBelly && (bodyParts.bodyAndBelly.pixels.contains(index) || // если обнаружено мясо или соски или пупок
                        bodyParts.nipples.pixels.contains(index) ||
                        bodyParts.navel.pixels.contains(index))) {
                pixels[index] = Color.BLACK
            } else if (hasLeftUp && bodyParts.leftBicepsAndShoulder.pixels.contains(index)) {
                pixels[index] = Color.BLACK
            } else if (hasRightUp && bodyParts.rightBicepsAndShoulder.pixels.contains(index)) {
                pixels[index] = Color.BLACK
            } else if (hasLeftDown && bodyParts.leftForearm.pixels.contains(index)) {
                pixels[index] = Color.BLACK
            } else if (hasRightDown && bodyParts.rightForearm.pixels.contains(index)) {
                pixels[index] = Color.BLACK
            } else if (hasNeck && bodyParts.neck.pixels.contains(index)) {
                pixels[index] = Color.BLACK
            }
        }

        maskBitmap.setPixels(
            pixels,
            0,
            maskWidth,
            0,
            0,
            maskWidth,
            maskHeight
        )

        // scale the square mask up to the larger image side and center it on the image
        val coefficient = max(imageHeight, imageWidth).toFloat() / maskWidth
        // For a 1024 by 768 image the coefficient is 1024 / 512 = 2, so the mask grows to 1024 by
        // 1024.
        val matrix = Matrix().apply { postScale(coefficient, coefficient) }
        val outBitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)
        canvas.drawBitmap(tattooBitmap, 0f, 0f, null)

        // Continuing that example, dX = (1024 - 1024) / 2 = 0 and dY = (1024 - 768) / 2 = 128.
        // Shifting up by 128 trims the same amount above and below.
        val dX = (maskWidth * coefficient - tattooBitmap.width) / 2
        val dY = (maskWidth * coefficient - tattooBitmap.height) / 2
        matrix.postTranslate(-dX, -dY)

        // With DST_IN, the tattoo pixels drawn just before survive only where the scaled mask is
        // opaque, so everything outside the selected parts becomes transparent.
        canvas.drawBitmap(maskBitmap, matrix, paintDstOver)
        maskBitmap.recycle()

        Timber.d("Mask is ready")
        outBitmap
    }

    /**
     * Built on first use and reused by later calls; it holds an anti-alias flag and the DST_IN
     * transfer mode.
     */
    private val paintDstOver by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }
    }

    suspend fun saveTattooToFiles(
        originalUri: String,
        tattooUri: String,
        bodyParts: BodyPartsResult,
        tattoos: Set<TattooItem>,
        isTransparent: Boolean = false
    ): String = withContext(Dispatchers.IO) {
        Timber.d("save start $originalUri")
        // On every failure path the tattoo uri is returned unchanged, so the caller still gets a
        // usable path instead of an error.
        if (originalUri.isEmpty() || tattooUri.isEmpty()) {
            Timber.e("error on save tattoo: uri is empty")
            return@withContext tattooUri
        }
        // generateMask moves its pixel work to the Default dispatcher and resumes here on IO.
        val maskBitmap = generateMask(tattooUri.toUri(), tattoos, bodyParts)
        if (maskBitmap == null) {
            Timber.e("error on save tattoos. mask is null")
            return@withContext tattooUri
        }
        val originBitmap = fileManager.getOriginBitmap(originalUri.toUri())
        if (originBitmap == null) {
            Timber.e("error on save tattoos. image is null")
            return@withContext tattooUri
        }
        // The output takes the original photo's size. The cut-out is drawn at the top-left with
        // plain source-over blending, so the photo stays visible wherever the cut-out is
        // transparent.
        val outBitmap = Bitmap.createBitmap(
            originBitmap.width,
            originBitmap.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            Canvas(this).apply {
                drawBitmap(originBitmap, 0f, 0f, null)
                drawBitmap(maskBitmap, 0f, 0f, null)
            }
        }
        maskBitmap.recycle()
        originBitmap.recycle()
        // isTransparent only chooses which FileManager save method is called; the saved uri is
        // returned as a string.
        val uri = if(!isTransparent) {
            fileManager.saveImageToInternalStorage(
                outBitmap,
                FileDestination.PHOTOS
            )
        }else{
            fileManager.saveTransparentImageToInternalStorage(
                outBitmap,
                FileDestination.PHOTOS
            )
        }
        Timber.d("save end $originalUri")
        return@withContext uri.toString()
    }
}
