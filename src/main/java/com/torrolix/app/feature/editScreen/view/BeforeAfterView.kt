/*
 * Stacks four children in a FrameLayout, in drawing order: background image, non-zoomable before
 * view, zoomable after view, and a watermark pinned to the bottom-end corner. Zoom and pan happen
 * only on photoView. Each matrix change from its attacher is copied onto beforeView and then
 * passed to the outer listener, which keeps both images aligned and lets a parent mirror the
 * transform elsewhere. Each init overload loads new images and then copies photoView's current
 * matrix across, so beforeView starts aligned before any gesture.
 */
package com.torrolix.app.feature.editScreen.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.torrolix.app.R
import com.torrolix.app.feature.photoview.PhotoView
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.gone

/**
 * One before/after cell: the "before" image lies under the zoomable "after" [photoView],
 * whose alpha blends the two; both follow the same zoom. A background image can lie under both.
 */
class BeforeAfterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backgroundView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private val beforeView = PhotoView(context).apply {
        // Gestures are off here; this view only mirrors photoView's matrix.
        setZoomable(false)
    }

    val photoView = PhotoView(context).apply {
        // Given a unique id at runtime, since the view is created in code rather than inflated.
        id = View.generateViewId()
    }

    private val watermarkView = ImageView(context).apply {
        setImageResource(R.drawable.ic_watermark)
        adjustViewBounds = true
        // Hidden until hasWatermark is set to true.
        gone()
    }

    /**
     * Called for each matrix change of photoView, after beforeView has already been updated.
     */
    var onMatrixChangedListener: BeforeAfterLayout.OnMatrixChangedListener? = null

    var hasWatermark: Boolean = false
        set(value) {
            field = value
            // gone(!value) hides the watermark whenever value is false.
            watermarkView.gone(!value)
        }

    init {
        // Fills its parent unless the parent constrains it otherwise
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(backgroundView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(beforeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after beforeView so that it draws on top; its alpha decides how much of the before
        // image shows through.
        addView(photoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(
            watermarkView,
            LayoutParams(100.dpToPx, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
                setMargins(0, 0, 10.dpToPx, 10.dpToPx)
            }
        )
        photoView.attacher.onMatrixChangedListener = { matrix ->
            beforeView.setDisplayMatrix(matrix)
            onMatrixChangedListener?.onChanged(matrix)
        }
    }

    fun init(bgUri: Uri?, uri: Uri, alpha: Float) {
        if (bgUri == null) beforeView.setImageDrawable(null) else beforeView.setImageURI(bgUri)
        photoView.setImageURI(uri)
        // Alpha 1 shows only the after image, 0 shows only the before image, and 0.5 blends them
        // evenly.
        photoView.alpha = alpha
        syncBeforeMatrix()
    }

    // isAfterUri: the after image is a local uri (the only kind the callers pass)
    fun init(uriBefor: Uri, urlAfter: Uri?, isAfterUri: Boolean = false) {
        beforeView.setImageURI(uriBefor)
        // A null after uri leaves photoView empty, so only the before image is visible.
        photoView.setImageURI(urlAfter)
        syncBeforeMatrix()
    }

    fun init(uriBefor: Uri, bitmapAfter: Bitmap?) {
        beforeView.setImageURI(uriBefor)
        // A null bitmap leaves photoView empty, as in the uri overload.
        photoView.setImageBitmap(bitmapAfter)
        syncBeforeMatrix()
    }

    fun updateAlpha(alpha: Float) {
        photoView.alpha = alpha
    }

    /**
     * Applies only to photoView; beforeView follows through the matrix listener.
     */
    fun setScaleLimits(min: Float, max: Float) {
        photoView.attacher.minScale = min
        photoView.attacher.maxScale = max
    }

    fun setTransparentBackground() {
        // Clears both the frame's own background and the background image, so whatever lies behind
        // this view shows through.
        background = null
        backgroundView.setImageDrawable(null)
    }

    /**
     * Exposes the bottom image view so that callers can load a background into it.
     */
    fun getBackgroundView(): ImageView = backgroundView

    private fun syncBeforeMatrix() {
        val matrix = Matrix()
        // Copies photoView's current supplementary matrix into a new Matrix and applies it to
        // beforeView, the same alignment the listener keeps during gestures.
        photoView.getSuppMatrix(matrix)
        beforeView.setDisplayMatrix(matrix)
    }
}
