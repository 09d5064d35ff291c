/*
 * An image view that hands zoom, drag, rotation, mirroring and all touch handling to a
 * PhotoViewAttacher. It forces the MATRIX scale type so the attacher can place the image through
 * the image matrix, and it calls attacher.update whenever the image or the view size changes so
 * the attacher can refresh for the new content or bounds.
 */
package com.torrolix.app.feature.photoview

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that zooms and drags its image with its [attacher] (a trimmed fork of chrisbanes PhotoView).
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Set once in init; the private setter keeps other code from replacing the attacher.
     */
    lateinit var attacher: PhotoViewAttacher
        private set

    val scale: Float
        get() = attacher.getScale()

    /**
     * Runs after the superclass constructor, so any image set from XML attributes before this
     * point is picked up by the update call at its end.
     */
    init {
        attacher = PhotoViewAttacher(this)
        // MATRIX lets the attacher position the image by its own matrix instead of a fixed scale
        // type.
        super.setScaleType(ScaleType.MATRIX)
        // The attacher receives every touch, which is how gestures and taps reach it.
        setOnTouchListener(attacher)
        attacher.update()
    }

    fun mirror() = attacher.mirror()

    fun setRotationTo(rotationDegree: Float) = attacher.setRotationTo(rotationDegree)

    fun setRotationBy(rotationDegree: Float) = attacher.setRotationBy(rotationDegree)

    fun setZoomable(zoomable: Boolean) {
        // Turning zoom off is stored on the attacher, which checks it while handling gestures.
        attacher.isZoomable = zoomable
    }

    fun setOnScaleChangeListener(onScaleChangedListener: OnScaleChangedListener?) {
        attacher.onScaleChangedListener = onScaleChangedListener
    }

    fun setDisplayMatrix(finalMatrix: Matrix) = attacher.setDisplayMatrix(finalMatrix)

    fun getSuppMatrix(matrix: Matrix) = attacher.getSuppMatrix(matrix)

    // Taps are detected by the attacher, so the listeners live there
    override fun setOnClickListener(l: OnClickListener?) {
        attacher.onClickListener = l
    }

    override fun setOnLongClickListener(l: OnLongClickListener?) {
        attacher.onLongClickListener = l
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The superclass constructor can set an image from XML attributes before init has created
        // the attacher, so update is skipped then; init calls it once afterwards.
        if (::attacher.isInitialized) attacher.update()
    }

    override fun setImageResource(resId: Int) {
        super.setImageResource(resId)
        if (::attacher.isInitialized) attacher.update()
    }

    override fun setImageURI(uri: Uri?) {
        super.setImageURI(uri)
        if (::attacher.isInitialized) attacher.update()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // No isInitialized check is needed because size changes only arrive after construction.
        attacher.update()
    }
}
