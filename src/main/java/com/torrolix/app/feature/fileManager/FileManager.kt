/*
 * Loads, scales, crops, masks, blurs, merges and saves bitmaps for the app's image features.
 * Inputs arrive as content Uris, URLs, resources or bitmaps and are first prepared, which means
 * they are scaled into a fixed 1080x1920 frame. They are then cropped through a CropData matrix
 * and composed into one-, two- or four-image exports with an optional background and watermark.
 * Results are written to the cache, internal storage or MediaStore. Nearly every step runs inside
 * withContext on Dispatchers.Default or IO, so callers may start them from the main thread. Many
 * methods recycle their input or intermediate bitmaps, so a caller must not touch a bitmap again
 * after passing it to one of those methods.
 */
package com.torrolix.app.feature.fileManager

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.renderscript.Toolkit
import com.google.mlkit.vision.common.InputImage
import com.torrolix.app.R
import com.torrolix.app.common.LoadResProvider
import com.torrolix.app.feature.demo.DemoItem
import com.torrolix.app.feature.editScreen.CropData
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.feature.editScreen.getProcessing
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.mlKit.face.FaceResult
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.utils.copy
import com.torrolix.app.utils.drawable
import com.torrolix.app.utils.getAppPicturesFolderIfNotExist
import com.torrolix.app.utils.getBitmap
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.getUri
import com.torrolix.app.utils.resize

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import java.nio.channels.FileChannel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import timber.log.Timber

/**
 * Holds no state besides the Context. Helpers that draw on a Canvas, such as the watermark
 * extensions, are internal so the composition closures given this instance can reach them.
 */
class FileManager(
    internal val context: Context
) {

    companion object {
        /**
         * Checked by createTempImageFile in whole megabytes after integer division. A 100.9 MB
         * file counts as 100 and passes, while 101 MB is rejected.
         */
        const val FILE_SIZE_LIMIT_MB = 100L
        /**
         * getInputImage(uri) returns null when either side is below this many pixels.
         */
        const val MIN_IMAGE_SIZE = 100
        /**
         * Prepared bitmaps are scaled and centre-cropped by ThumbnailUtils to exactly this width
         * and NORMAL_HEIGHT, whatever the source aspect ratio.
         */
        const val NORMAL_WIDTH = 1080
        const val NORMAL_HEIGHT = 1920
    }

    private val defaultDispatcher = Dispatchers.Default

    /**
     * Builds the demo list on the default dispatcher rather than the caller's thread.
     */
    suspend fun loadDemoList(): List<DemoItem> = withContext(defaultDispatcher) {
        return@withContext LoadResProvider.getDemoList(context)
    }

    suspend fun prepareBitmapFrom(original: Bitmap): Bitmap =
        withContext(defaultDispatcher, FileManagerPrepareBitmapFromClosure6(original))

    /**
     * The full-size decode is freed when recycle is true. getCircleBlurBitmap passes false here.
     * Example: a 3000x4000 photo is scaled so it covers 1080x1920, and the excess width is cut
     * equally from both sides.
     */
    suspend fun prepareBitmapFrom(uri: Uri, recycle: Boolean = true): Bitmap = withContext(defaultDispatcher) {
        val bmp = context.getBitmap(uri, true)
        val thumb = ThumbnailUtils.extractThumbnail(bmp, NORMAL_WIDTH, NORMAL_HEIGHT)
        if (recycle) bmp.recycle()
        return@withContext thumb
    }
    /**
     * Downloads with up to 10 retries, then resizes to the normal frame and frees the download.
     * Any Throwable, whether from the network or from decoding, is logged and turned into a null
     * result.
     */
    suspend fun prepareBitmapFrom(url: String) = withContext(defaultDispatcher) {
        return@withContext try {
            val downloadedBitmap = downloadBitmap(url, 10)
            val preparedBitmap = downloadedBitmap?.resize(NORMAL_WIDTH, NORMAL_HEIGHT)
            downloadedBitmap?.recycle()
            preparedBitmap
        } catch (e: Throwable) {
            Timber.e(e, "prepareBitmapFrom $url. Network error?")
            null
        }
    }
    /**
     * Same idea as the Uri version but from a drawable resource, with a larger fixed 3024x4032
     * frame.
     */
    suspend fun prepareBitmapFromOld(imageRes: Int): Bitmap = withContext(defaultDispatcher) {
        val original = BitmapFactory.decodeResource(context.resources, imageRes)
        val thumb = ThumbnailUtils.extractThumbnail(original, 3024, 4032)
        original.recycle()
        return@withContext thumb
    }

    /**
     * Keeps a sharp circle cut from the area below the face and blurs everything else. The strip
     * from faceRect.bottom down to the image bottom is masked to a circle and drawn back over a
     * blurred copy at its original y offset. Example: with a 1080x1920 image and bottom = 600, the
     * strip is 1080x1320 and the circle has radius 540.
     */
    suspend fun getCircleBlurBitmap(uriAfter: Uri, faceResult: FaceResult) = withContext(defaultDispatcher) {
        val mutableBitmap = prepareBitmapFrom(uriAfter, false)
        val faceJaw = faceResult.faceRect?.bottom ?: 0
        // A missing face rect gives 0. A bottom at or past the image height also fails this check,
        // and in both cases the whole image is used from y = 0.
        val isFaceJawSuitable = faceJaw > 0 && faceJaw < mutableBitmap.height
        val startFrom = if (isFaceJawSuitable) faceJaw else 0
        val height = if (isFaceJawSuitable) mutableBitmap.height - abs(faceJaw) else mutableBitmap.height
        val bitmapForRecycle = Bitmap.createBitmap(mutableBitmap, 0, startFrom, mutableBitmap.width, height)
        val croppedBitmap = getCircleBitmap(bitmapForRecycle)
        bitmapForRecycle.recycle()
        if (croppedBitmap != null) {
            val blurredBitmap = Toolkit.blur(mutableBitmap, 50)
            mutableBitmap.recycle()
            val canvasResult = Canvas(blurredBitmap)
            // Drawing at startFrom puts the circle back exactly where its strip was cut from.
            canvasResult.drawBitmap(croppedBitmap, 0f, startFrom.toFloat(), null)
            croppedBitmap.recycle()
            return@withContext blurredBitmap
        } else {
            return@withContext mutableBitmap
        }
    }

    /**
     * Blurs only the face: faceBox is blurred, masked to an oval and pasted at faceRect's top-left
     * over the prepared image. faceRect must therefore be in the same 1080x1920 frame. If the face
     * rect or box is missing, the prepared image is returned unchanged.
     */
    suspend fun getCircleFaceBlurBitmap(uriAfter: Uri, faceResult: FaceResult) = withContext(defaultDispatcher) {
        val mutableBitmap = prepareBitmapFrom(uriAfter)
        val faceRect = faceResult.faceRect ?: return@withContext mutableBitmap
        val faceBox = faceResult.faceBox ?: return@withContext mutableBitmap
        val blurred = Toolkit.blur(faceBox, 25)
        // The caller's FaceResult.faceBox is recycled here and cannot be drawn afterwards.
        faceBox.recycle()
        val ovalBitmap = getOvalBitmap(blurred) ?: run {
            blurred.recycle()
            return@withContext mutableBitmap
        }
        blurred.recycle()
        val canvasResult = Canvas(mutableBitmap)
        canvasResult.drawBitmap(ovalBitmap, faceRect.left.toFloat(), faceRect.top.toFloat(), null)
        ovalBitmap.recycle()
        return@withContext mutableBitmap
    }

    /**
     * Cuts the face rectangle out of the full-size image. When isPersonClassification is true, the
     * cut is reduced to a 128x128 centre-cropped thumbnail. Returns null if the image fails to
     * load.
     */
    suspend fun getFaceBox(uri: Uri, faceRect: Rect, isPersonClassification: Boolean = false) =
        withContext(defaultDispatcher) {
            val bitmap = getOriginBitmap(uri) ?: return@withContext null
            // keep the face box inside the bitmap bounds
            val left = when {
                faceRect.left <= 0 -> 0
                faceRect.left + faceRect.width() > bitmap.width -> max(0, bitmap.width - faceRect.width())
                else -> faceRect.left
            }
            val top = when {
                faceRect.top <= 0 -> 0
                faceRect.top + faceRect.height() > bitmap.height -> max(0, bitmap.height - faceRect.height())
                else -> faceRect.top
            }
            val faceBitmap = Bitmap.createBitmap(
                bitmap, max(0, left), max(0, top), faceRect.width(), faceRect.height()
            )
            // Without classification, the requested size equals the cut's own size, so the face is
            // kept at full resolution.
            val thumb = ThumbnailUtils.extractThumbnail(
                faceBitmap,
                if (isPersonClassification) 128 else faceBitmap.width,
                if (!isPersonClassification) faceBitmap.height else 128
            )
            bitmap.recycle()
            faceBitmap.recycle()
            return@withContext thumb
        }

    /**
     * The drawing itself runs in FileManagerDrawSegmentClosure2 on the default dispatcher, with
     * this instance passed along.
     */
    suspend fun drawSegment(originBitmap: Bitmap, resultBitmap: Bitmap, withCircle: Boolean = false) =
        withContext(defaultDispatcher, FileManagerDrawSegmentClosure2(originBitmap, resultBitmap, withCircle, this))

    /**
     * Masks with PorterDuff SRC_IN. An opaque circle is drawn first, then the source is drawn so
     * that only pixels under the circle's alpha survive. The radius is half the shorter side: a
     * 1080x1320 bitmap gets a circle of radius 540 centred at (540, 660).
     */
    internal fun getCircleBitmap(bitmap: Bitmap): Bitmap? {
        val circleBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(circleBitmap)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true

        // Clears to fully transparent so everything outside the circle ends with alpha 0.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawCircle(
            bitmap.width / 2f,
            bitmap.height / 2f,
            min(bitmap.width, bitmap.height) / 2f,
            paint
        )
        // The xfermode is set only after the circle is drawn, so the circle itself is painted
        // normally and acts as the mask.
        paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        return circleBitmap
    }

    /**
     * Builds the four-image grid in a closure on the default dispatcher. The closure receives this
     * instance along with the optional background and the watermark flag.
     */
    suspend fun create4Bitmap(
        leftTopBitmap: Bitmap,
        rightTopBitmap: Bitmap,
        leftBottomBitmap: Bitmap,
        rightBottomBitmap: Bitmap,
        backgroundBitmap: Bitmap?,
        withWatermark: Boolean = false
    ) = withContext(
        defaultDispatcher,
        FileManagerCreate4BitmapClosure2(
            leftTopBitmap, backgroundBitmap, this, rightTopBitmap,
            leftBottomBitmap, rightBottomBitmap, withWatermark
        )
    )

    /**
     * Composition runs in FileManagerCreateSingleBitmapClosure2 with the original, background,
     * this instance and the watermark flag.
     */
    suspend fun createSingleBitmap(
        original: Bitmap,
        cropData: CropData,
        backgroundBitmap: Bitmap?,
        withWatermark: Boolean = false
    ) = withContext(
        defaultDispatcher,
        FileManagerCreateSingleBitmapClosure2(original, backgroundBitmap, this, withWatermark)
    )

    /**
     * Side-by-side composition is delegated to a closure on the default dispatcher, in the same
     * way as the single and grid versions.
     */
    suspend fun createTwinBitmap(
        left: Bitmap,
        right: Bitmap,
        backgroundBitmap: Bitmap?,
        withWatermark: Boolean = false
    ) = withContext(
        defaultDispatcher,
        FileManagerCreateTwinBitmapClosure2(left, right, backgroundBitmap, this, withWatermark)
    )

    /**
     * Scales the watermark to 26.3345% of the canvas width and keeps the drawable's aspect ratio.
     * It is placed at the bottom-right with 10 dp padding. Example: a 1080 px canvas gives a width
     * of 284 px, and a drawable three times wider than tall then gets a height of 94 px.
     */
    internal fun Canvas.drawWatermark() {
        val watermark = AppCompatResources.getDrawable(context, R.drawable.ic_watermark)?.toBitmap() ?: return
        val scaledWidth = width * 0.263345f
        val scaledWatermark = Bitmap.createScaledBitmap(
            watermark,
            scaledWidth.toInt(),
            (scaledWidth / (watermark.width.toFloat() / watermark.height)).toInt(),
            true
        )
        watermark.recycle()
        val padding = 10.dpToPx.toFloat()
        drawBitmap(
            scaledWatermark,
            width - scaledWatermark.width - padding,
            height - scaledWatermark.height - padding,
            null
        )
        scaledWatermark.recycle()
    }

    /**
     * Stamps one watermark in the bottom-right corner of each cell of a 2x2 grid. The top-left
     * cell is imageWidth x imageHeight, and the right column and bottom row are anchored to the
     * canvas edges. The watermark width is 36.53846% of imageWidth, which is 394 px for 1080 px
     * cells.
     */
    internal fun Canvas.drawWatermark4(imageWidth: Int, imageHeight: Int) {
        val watermark = AppCompatResources.getDrawable(context, R.drawable.ic_watermark)?.toBitmap() ?: return
        val scaledWidth = imageWidth * 0.3653846f
        val scaledWatermark = Bitmap.createScaledBitmap(
            watermark,
            scaledWidth.toInt(),
            (scaledWidth / (watermark.width.toFloat() / watermark.height)).toInt(),
            true
        )
        watermark.recycle()
        val padding = 10.dpToPx.toFloat()
        val leftX = imageWidth - scaledWatermark.width - padding
        val topY = imageHeight - scaledWatermark.height - padding
        val rightX = width - scaledWatermark.width - padding
        val bottomY = height - scaledWatermark.height - padding
        drawBitmap(scaledWatermark, leftX, topY, null)
        drawBitmap(scaledWatermark, rightX, topY, null)
        drawBitmap(scaledWatermark, leftX, bottomY, null)
        drawBitmap(scaledWatermark, rightX, bottomY, null)
        scaledWatermark.recycle()
    }

    /**
     * Draws the full-size image through cropData.matrix into a new cropData.width x
     * cropData.height bitmap with the source config. Areas the matrix leaves uncovered stay at the
     * bitmap's initial zero pixels. The full-size source is freed afterwards.
     */
    suspend fun cropBitmap(
        uri: Uri, cropData: CropData
    ) = withContext(defaultDispatcher) {
        val bitmap = getOriginBitmap(uri) ?: return@withContext null

        val mutableBitmap = Bitmap.createBitmap(
            cropData.width, cropData.height,
            bitmap.config
        )
        Canvas(mutableBitmap).drawBitmap(bitmap, cropData.matrix, null)
        bitmap.recycle()
        return@withContext mutableBitmap
    }

    /**
     * Any decoding exception is logged by its message only and becomes null, which callers turn
     * into their own errors.
     */
    suspend fun getOriginBitmap(uri: Uri) = withContext(defaultDispatcher) {
        return@withContext try {
            context.getBitmap(uri, true)
        } catch (e: Exception) {
            Timber.e(e.message)
            null
        }
    }

    /**
     * Produces the final export. Mode 4 gives a grid of four processing results, mode 1 a single
     * after image, and any other value a before/after pair. The background is skipped for the
     * original and remove-background options; otherwise it is fetched through Glide at IMMEDIATE
     * priority. Inputs and the background are recycled once composed, and the caller owns the
     * returned bitmap. A missing image throws IllegalStateException.
     */
    suspend fun createExportImage(
        cropData: CropData,
        mode: Int,
        withWatermark: Boolean,
        uri: Uri,
        uriBefore: Uri,
        background: BackgroundItem,
        images: Map<ProcessingType, String>,
        gender: GenderType
    ): Bitmap? {
        val needCrop = cropData.isChanged
        val backgroundBitmap = if (background.isOriginal || background.isRemoveBackground) null
        else downloadBitmapViaGlide(background.url, priority = Priority.IMMEDIATE).copy()
        return when (mode) {
            // grid of the four processing variants
            4 -> {
                // The grid always goes through cropBitmap, even when the crop data is unchanged.
                val before = cropBitmap(
                    images.getProcessing(ProcessingType.BEFORE), cropData
                ) ?: throw IllegalStateException("Image before is broken")
                val toned = cropBitmap(
                    images.getProcessing(ProcessingType.TONED), cropData
                ) ?: throw IllegalStateException("Image toned is broken")
                val strong = cropBitmap(
                    images.getProcessing(ProcessingType.STRONG), cropData
                ) ?: throw IllegalStateException("Image strong is broken")
                val bodybuilder = cropBitmap(
                    images.getProcessing(ProcessingType.BODYBUILDER), cropData
                ) ?: throw IllegalStateException("Image bodybuilder is broken")
                val bitmap4 =
                    create4Bitmap(before, toned, strong, bodybuilder, backgroundBitmap, withWatermark)
                before.recycle()
                toned.recycle()
                strong.recycle()
                bodybuilder.recycle()
                backgroundBitmap?.recycle()
                bitmap4
            }
            // single "after" image
            1 -> {
                // The elvis applies to the result of the whole if-expression, so both the crop
                // path and the plain-load path throw on failure.
                val after = if (needCrop) {
                    cropBitmap(uri, cropData)
                } else {
                    getOriginBitmap(uri)
                } ?: throw IllegalStateException("Image after broken")
                // With neither watermark nor background, the loaded bitmap is returned as is,
                // without a second copy.
                if (withWatermark || backgroundBitmap != null) {
                    val mergedBitmap = createSingleBitmap(
                        after,
                        cropData,
                        backgroundBitmap,
                        withWatermark
                    )
                    backgroundBitmap?.recycle()
                    after.recycle()
                    mergedBitmap
                } else {
                    after
                }
            }
            else -> {
                val after = if (needCrop) {
                    cropBitmap(uri, cropData)
                } else {
                    getOriginBitmap(uri)
                } ?: throw IllegalStateException("Image after broken")
                val before = if (needCrop) {
                    cropBitmap(uriBefore, cropData)
                } else {
                    getOriginBitmap(uriBefore)
                } ?: throw IllegalStateException("Image before broken")
                val bitmap2 =
                    createTwinBitmap(before, after, backgroundBitmap, withWatermark)
                backgroundBitmap?.recycle()
                before.recycle()
                after.recycle()
                bitmap2
            }
        }
    }

    /**
     * Copies the image into a new bitmap of the same size and config. Unless skipWatermark is
     * true, a logo scaled to 170x60 dp is drawn 24 dp from the right edge and 16 dp from the
     * bottom. Throws if the Uri cannot be decoded.
     */
    suspend fun getBitmap(
        uri: Uri,
        watermarkJson: String = "",
        skipWatermark: Boolean
    ) = withContext(defaultDispatcher) {
        val bitmap = getOriginBitmap(uri) ?: throw IllegalStateException("Required param here")
        val mutableBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            bitmap.config
        )
        val canvas = Canvas(mutableBitmap)
        canvas.drawBitmap(bitmap, Matrix(), null)
        if (!skipWatermark) {
            val logo = Bitmap.createScaledBitmap(context.drawable(R.drawable.watermark_made_with_nufa).toBitmap(),
                170.dpToPx, 60.dpToPx, false)
            canvas.drawBitmap(logo, mutableBitmap.width - logo.width - 24.dpToPx.toFloat(),
                mutableBitmap.height - logo.height - 16.dpToPx.toFloat(), null)
        }
        bitmap.recycle()
        return@withContext mutableBitmap
    }

    /**
     * Resolution runs in FileManagerGetUriClosure2 on the default dispatcher.
     */
    suspend fun getUri(file: File) = withContext(defaultDispatcher, FileManagerGetUriClosure2(file, this))

    /**
     * Deletion runs in FileManagerDeleteFileClosure2 on the default dispatcher, and nothing is
     * returned to the caller.
     */
    suspend fun deleteFile(filePath: String) {
        withContext(defaultDispatcher, FileManagerDeleteFileClosure2(filePath))
    }

    /**
     * createTempFile inserts a unique random part between the prefix and the suffix, so repeated
     * calls do not collide.
     */
    private fun makeTempFileInCacheDir(extension: String) =
        File.createTempFile("TEMP_FILE_", extension, context.cacheDir)

    /**
     * Takes the text after the last dot: "photo.final.png" gives ".png". A name with no dot, such
     * as "photo", yields ".photo".
     */
    private fun getExtension(fileName: String) =
        fileName.split("\\.".toRegex()).run {
            ".${get(lastIndex)}"
        }

    /**
     * Integer division truncates toward zero, so any file under 1 MB counts as 0.
     */
    private fun getFileSizeMb(fileChannel: FileChannel) =
        (fileChannel.size() / (1024 * 1024))

    /**
     * Copies a content Uri into the cache dir with the original extension, so later code gets a
     * real File. The size check runs after both channels are opened but before any bytes are
     * transferred.
     */
    suspend fun createTempImageFile(uri: Uri) = withContext(defaultDispatcher) {
        // get extension from origin file
        val fileName = getFileNameFrom(uri)
        val extension = getExtension(fileName)

        // make file on cache dir
        val tempFile = makeTempFileInCacheDir(extension)

        // open origin by descriptor
        val inChannel = FileInputStream(getFileDescriptor(uri).fileDescriptor).channel
                ?: throw IllegalStateException("no input file by descriptor")

        // open tempFile by descriptor
        val outChannel = FileOutputStream(tempFile).channel
                ?: throw IllegalStateException("no output file by descriptor")

        // limit input file size
        if (getFileSizeMb(inChannel) > FILE_SIZE_LIMIT_MB) {
            throw IllegalStateException("File size limit is: $FILE_SIZE_LIMIT_MB")
        }

        // read and write file
        inChannel.transferTo(0, inChannel.size(), outChannel)

        // close streams and resources
        outChannel.close()
        inChannel.close()

        return@withContext tempFile
    }

    /**
     * Opens read-only. When the resolver returns null, this throws instead of returning null.
     */
    private fun getFileDescriptor(uri: Uri): ParcelFileDescriptor {
        context.contentResolver.openFileDescriptor(uri, "r")?.let {
            return it
        } ?: throw IllegalArgumentException("inputFileDescriptor is Empty")
    }

    /**
     * For content Uris, reads OpenableColumns.DISPLAY_NAME. If that is unavailable, it falls back
     * to the last path segment: "/storage/DCIM/a.jpg" gives "a.jpg".
     */
    private fun getFileNameFrom(uri: Uri): String {
        var result: String? = null
        if (uri.getScheme().equals("content")) {
            context.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                } else {
                    Timber.e("getFileNameFromUri error")
                }
            }
        }
        if (result == null) {
            result = uri.getPath()
            val cut: Int = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        return result ?: ""
    }

    /**
     * Writes JPEG at quality 100, so any alpha channel in the bitmap is lost.
     */
    suspend fun createTempImageFile(bitmap: Bitmap) = withContext(defaultDispatcher) {
        val tempFile = makeTempFileInCacheDir(".jpg")

        val fileOutputStream = FileOutputStream(tempFile)
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.close()

        return@withContext tempFile
    }

    /**
     * Matches by substring, so a Uri named "a.jpg" is also found in "copy_a.jpg".
     */
    suspend fun isFileExistInPictures(uri: Uri) = withContext(defaultDispatcher) {
        val picturesFolder = getAppPicturesFolderIfNotExist(context)
        val fileNameFromUri = getFileNameFrom(uri)

        val file = picturesFolder.listFiles()?.find { storedFile ->
            storedFile.name.contains(fileNameFromUri)
        }

        file != null
    }

    /**
     * Runs on the IO dispatcher, whereas the transparent variant below runs on the default
     * dispatcher.
     */
    suspend fun saveImageToInternalStorage(
        bitmap: Bitmap,
        fileDestination: FileDestination
    ) = withContext(
        Dispatchers.IO,
        FileManagerSaveImageToInternalStorageClosure2(fileDestination, this, bitmap)
    )

    /**
     * Saving runs in FileManagerSaveTransparentImageToInternalStorageClosure2 on the default
     * dispatcher, with the destination, this instance and the bitmap.
     */
    suspend fun saveTransparentImageToInternalStorage(
        bitmap: Bitmap,
        fileDestination: FileDestination
    ) = withContext(
        defaultDispatcher,
        FileManagerSaveTransparentImageToInternalStorageClosure2(fileDestination, this, bitmap)
    )

    /**
     * On API 29 and above, inserts a MediaStore row under Pictures/<app name> and writes through
     * the returned Uri. Below 29, it writes a file straight into the app pictures folder. The name
     * is a destination-specific prefix plus the current milliseconds. The stream is closed by use
     * after compressing.
     */
    suspend fun saveImageToMediaStore(
        bitmap: Bitmap,
        fileDestination: FileDestination
    ): Uri = withContext(defaultDispatcher) {
        // Remains Uri.EMPTY when no content resolver is available, and in that case nothing is
        // written.
        var imageUri = Uri.EMPTY
        val resolver: ContentResolver?
        var fos: OutputStream? = null
        if (Build.VERSION.SDK_INT >= 29) {
            resolver = context.contentResolver
            if (resolver != null) {
                val filename = when (fileDestination) {
                    FileDestination.PHOTOS -> {
                        "new_body_${System.currentTimeMillis()}"
                    }
                    FileDestination.FRIENDS -> {
                        "friends_body_${System.currentTimeMillis()}"
                    }
                    FileDestination.GALLERY -> {
                        "gallery_body_${System.currentTimeMillis()}"
                    }
                    FileDestination.CELEBS -> {
                        "celebs_body_${System.currentTimeMillis()}"
                    }
                }
                val contentValues = ContentValues()
                contentValues.apply {
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                    put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name)
                    )
                }
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                // If the insert gives no Uri, fos stays null and the compress step below is
                // skipped.
                fos = imageUri?.let { resolver.openOutputStream(it) }
            }
        } else {
            val imagesDir = getAppPicturesFolderIfNotExist(context)
            val fileName = when (fileDestination) {
                FileDestination.PHOTOS -> {
                    "new_body_${System.currentTimeMillis()}.jpg"
                }
                FileDestination.FRIENDS -> {
                    "friends_body_${System.currentTimeMillis()}.jpg"
                }
                FileDestination.GALLERY -> {
                    "gallery_body_${System.currentTimeMillis()}.jpg"
                }
                FileDestination.CELEBS -> {
                    "celebs_body_${System.currentTimeMillis()}"
                }
            }
            val image = File(imagesDir, fileName)
            fos = FileOutputStream(image)
            imageUri = image.getUri(context)
        }
        fos?.use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        return@withContext imageUri
    }

    /**
     * Returns a filesystem path for an asset by copying it into filesDir once. An existing
     * non-empty copy is reused without checking its content.
     */
    fun assetFilePath(context: Context, assetName: String): String {
        val file = File(context.filesDir, assetName)
        if (file.exists() && file.length() > 0) {
            return file.absolutePath
        }
        context.assets.open(assetName).use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                // Copies in 4 KB chunks until read reports -1 at end of stream.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
        }
        return file.absolutePath
    }

    /**
     * The output is RGB_565 with no alpha, so transparent parts of the foreground show the
     * background, and uncovered areas stay black. The background is fitted and centred with its
     * aspect ratio kept. Example: a 1000x1000 background on a 1080x1920 frame becomes 1080x1080 at
     * y offset 420.
     */
    fun mergeBitmapWithBackground(bgBitmap: Bitmap, bitmap: Bitmap): Bitmap {
        val newBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.RGB_565)
        val bgRect = RectF(0f, 0f, bgBitmap.width.toFloat(), bgBitmap.height.toFloat())
        val bitmapRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        val matrix = Matrix().apply {
            setRectToRect(bgRect, bitmapRect, Matrix.ScaleToFit.CENTER)
        }

        Canvas(newBitmap).apply {
            drawBitmap(bgBitmap, matrix, null)
            drawBitmap(bitmap, 0f, 0f, null)
        }

        return newBitmap
    }

    /**
     * Fetches the file into Glide's cache with a blocking get on the IO dispatcher. Returns true
     * once a file path comes back, and false on any error.
     */
    suspend fun downloadImageViaGlide(url: String, priority: Priority = Priority.NORMAL) = withContext(Dispatchers.IO) {
        return@withContext try {
            val future = Glide.with(context)
                .downloadOnly()
                .priority(priority)
                .load(url)
                .submit()
            val file =  future.get()
            file.absolutePath.isNotEmpty()
        } catch (e: Throwable) {
            Timber.e(e)
            false
        }
    }

    /**
     * Suspends until the Glide target resumes the continuation. The load is centre-cropped.
     */
    suspend fun downloadBitmapViaGlide(
        url: String,
        width: Int = -1,
        height: Int = -1,
        priority: Priority = Priority.NORMAL
    ) = withContext(Dispatchers.IO) {
        suspendCoroutine<Bitmap> { continuation ->
            Glide.with(context)
                .asBitmap()
                .centerCrop()
                .priority(priority)
                .load(url)
                .into(FileManagerDownloadBitmapViaGlideTargetClosure2x1x1(continuation, this@FileManager))
        }
    }

    /**
     * onlyRetrieveFromCache makes the load fail for an uncached URL, and that failure is reported
     * as false.
     */
    suspend fun isImageCachedViaGlide(url: String) = withContext(Dispatchers.IO) {
        return@withContext try {
            Glide.with(context)
                .load(url)
                .onlyRetrieveFromCache(true)
                .submit()
                .get() != null
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * Retrying and decoding run in FileManagerDownloadBitmapClosure2 on the IO dispatcher, with
     * the retry count and URL.
     */
    suspend fun downloadBitmap(url: String, retryCount: Int = 0) =
        withContext(Dispatchers.IO, FileManagerDownloadBitmapClosure2(retryCount, url))

    /**
     * Uses the same SRC_IN masking as getCircleBitmap, but the ellipse fills the full bounds and
     * touches all four edges. For a 200x300 box this gives 100 and 150 as its half-axes.
     */
    private fun getOvalBitmap(bitmap: Bitmap): Bitmap? {
        val circleBitmap = Bitmap.createBitmap(
            bitmap.width, bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(circleBitmap)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true

        canvas.drawARGB(0, 0, 0, 0)

        canvas.drawOval(
            0f,
            0f,
            bitmap.width.toFloat(),
            bitmap.height.toFloat(),
            paint
        )

        paint.xfermode =
            PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        canvas.drawBitmap(bitmap, rect, rect, paint)

        return circleBitmap
    }

    /**
     * Builds the ML Kit input from a bitmap via FileManagerGetInputImageClosure4 on the default
     * dispatcher.
     */
    suspend fun getInputImage(bitmap: Bitmap) =
        withContext(defaultDispatcher, FileManagerGetInputImageClosure4(bitmap))

    /**
     * Loads an ML Kit InputImage from the Uri. Images under MIN_IMAGE_SIZE on either side, and any
     * load exception, both give null.
     */
    suspend fun getInputImage(uri: Uri) = withContext(defaultDispatcher) {
        return@withContext try {
            InputImage.fromFilePath(context, uri).run {
                if (width >= MIN_IMAGE_SIZE && height >= MIN_IMAGE_SIZE) {
                    this
                } else {
                    mediaImage?.close()
                    null
                }
            }
        } catch (e: Exception) {
            Timber.e(e.message)
            null
        }
    }

    /**
     * Observes the external images collection and its descendants. A new observer is created and
     * registered on every call.
     */
    suspend fun listenExternalFilesChanges(dataChanged: () -> Unit) = withContext(defaultDispatcher) {
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            FileManagerListenExternalFilesChangesClosure2x1(dataChanged)
        )
    }

    /**
     * Scaling runs in FileManagerGetScaledBackgroundBitmapClosure2 with the target size, the
     * config and the background bitmap.
     */
    internal suspend fun getScaledBackgroundBitmap(
        backgroundBitmap: Bitmap,
        targetWidth: Int,
        targetHeight: Int,
        config: Bitmap.Config
    ) = withContext(
        defaultDispatcher,
        FileManagerGetScaledBackgroundBitmapClosure2(targetWidth, targetHeight, config, backgroundBitmap)
    )

}
