/*
 * Shows one photo in one of three arrangements: a single card that fades between processing
 * stages, two cards side by side, or a 2×2 collage. Each card is a BeforeAfterView holding a
 * PhotoView. setPresentation rebuilds the children (as many as the mode number), wires their
 * constraints in layoutViews, then feeds images through updateImages, which picks two URIs and an
 * alpha from the pump level via getBeforeAfterPresentationByPumpLevel. The stored images map,
 * pumpLevel and mode are shared state that setPumpLevel, the touch handlers and getPresentationUri
 * read later. After that, callers pick the interaction style with setEditMode or setPreviewMode,
 * and setBackground loads one Glide drawable into every card.
 */
package com.torrolix.app.feature.editScreen.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.view.doOnPreDraw
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.torrolix.app.feature.editScreen.BeforeAfterPresentation
import com.torrolix.app.feature.editScreen.ProcessingType
import com.torrolix.app.feature.editScreen.ProcessingType.BEFORE
import com.torrolix.app.feature.editScreen.ProcessingType.BODYBUILDER
import com.torrolix.app.feature.editScreen.ProcessingType.STRONG
import com.torrolix.app.feature.editScreen.ProcessingType.TONED
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.getProcessing
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.feature.photoview.OnScaleChangedListener
import com.torrolix.app.feature.photoview.PhotoView
import com.torrolix.app.utils.applyClearConstraint
import com.torrolix.app.utils.dpToPx
import timber.log.Timber
import kotlin.math.abs

/**
 * Touch handling is done through OnTouchListener instances rather than performClick, hence the
 * suppressed accessibility lint.
 */
@SuppressLint("ClickableViewAccessibility")
class BeforeAfterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Interface definition for a callback to be invoked when a BeforeAfterView is clicked.
     */
    interface OnClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param position The position that is clicked
         */
        fun onClick(position: Int)
    }

    /**
     * Only the first card's scale changes are reported through this, from setEditMode.
     */
    interface OnScaleChangeListener {
        /**
         * Called when View scale changed.
         *
         * @param scale The value of a scale to control the size from one card to another
         */
        fun onScale(scale: Float)
    }

    /**
     * setEditMode hands this to the first card only, so the matrix reported is that card's.
     */
    fun interface OnMatrixChangedListener {
        /**
         * Called when Bitmap Matrix changed.
         *
         * @param matrix The new bitmap matrix
         */
        fun onChanged(matrix: Matrix)
    }

    companion object {
        /**
         * Upper zoom bound that setScaleLimits pushes to every card, together with MIN_SCALE
         * below.
         */
        const val MAX_SCALE = 4f
        const val MIN_SCALE = 0.1f
    }

    /**
     * Flips on each mirror() call, so it is true after an odd number of calls.
     */
    var isMirrored: Boolean = false

    private var hasWatermark: Boolean = false
    private var hasLabels: Boolean = false

    /**
     * Throws if there are no children or child 0 is not a BeforeAfterView. Scale, matrix and alpha
     * animation all act on this card alone.
     */
    val firstElement: PhotoView
        get() = (getChildAt(0) as BeforeAfterView).photoView

    /**
     * Reads only the first card's scale; the other cards are expected to move in step through the
     * shared touch listener.
     */
    fun getScale() = firstElement.scale

    fun mirror() {
        children.forEach {
            (it as? BeforeAfterView)?.photoView?.mirror()
        }
        isMirrored = !isMirrored
    }

    fun rotate(rotation: Float) {
        children.forEach {
            (it as? BeforeAfterView)?.photoView?.let {
                // Multiples of 90 are added to the current rotation, other angles replace it. For
                // example, 90 turns each card a further quarter, while 45 sets every card to
                // exactly 45. A value of 0 counts as a multiple and adds nothing.
                if (rotation % 90f == 0f)
                    it.setRotationBy(rotation)
                else
                    it.setRotationTo(rotation)
            }
        }
    }

    fun setScaleLimits() {
        children.forEach {
            (it as? BeforeAfterView)?.setScaleLimits(
                MIN_SCALE, MAX_SCALE
            )
        }
    }

    var onScaleChangeListener: OnScaleChangeListener? = null
    var onClickListener: OnClickListener? = null
    var onMatrixChangedListener: OnMatrixChangedListener? = null

    private val interpolator = AccelerateDecelerateInterpolator()
    /**
     * Keyed by PhotoView id so that setEditMode reuses the listener made in createBeforeAfterView
     * instead of building a second one.
     */
    private val touchListeners = hashMapOf<Int, OnTouchListener>()
    /**
     * Set by the fading-mode long-press in setEditMode and cleared by the touch listener on
     * release, which then restores the pump-level image.
     */
    private var isInLongClick = false
    /**
     * The last full map given to updateImages. Pump-level-only updates keep it, which lets
     * setPumpLevel re-render without the caller passing images again.
     */
    private val images: HashMap<ProcessingType, String> = hashMapOf()

    // 1 - fading, 2 - side by side, 4 - collage
    private var mode: Int = 2
    /**
     * Current position on the -33..100 scale. The four constants below split it into bands of 33
     * that getBeforeAfterPresentationByPumpLevel maps to stage pairs.
     */
    private var pumpLevel = 33
    private val pumpLevelOverweight = -33
    private val pumpLevelToned = 33
    private val pumpLevelStrong = 66
    private val pumpLevelBodybuilder = 100
    /**
     * Gap left between adjacent cards by the constraint margins in layoutViews.
     */
    private val dividerSize = 1.dpToPx

    init {
        // Only the layout editor preview gets two placeholder cards; at runtime the children come
        // from setPresentation.
        if (isInEditMode) {
            addView(createBeforeAfterView(GenderType.FEMALE))
            addView(createBeforeAfterView(GenderType.FEMALE))
            requestLayout()
        }
    }

    fun setPresentation(
        mode: Int = 2,
        images: Map<ProcessingType, String>,
        pumpLevel: Int,
        hasWatermark: Boolean,
        hasLabels: Boolean,
        matrix: Matrix? = null,
        gender: GenderType,
        isViewOnlyMode: Boolean = false,
        backgroundItem: BackgroundItem,
        height: Int,
        width: Int,
    ) {

        // An unsupported mode leaves the view untouched, since the return comes before any state
        // or child is changed.
        if (!(mode == 2 || mode == 1 || mode == 4))
            return

        // Expects layoutParams to be set already, as it is once the view has been added to a
        // parent.
        layoutParams.width = width
        layoutParams.height = height
        this.mode = mode
        this.hasWatermark = hasWatermark
        this.hasLabels = hasLabels
        setPumpLevel(pumpLevel)
        // Old cards and their cached touch listeners are dropped together, so no listener keyed by
        // a removed view's id stays behind.
        removeAllViews()
        touchListeners.clear()

        (0 until mode).forEach { _ ->
            addView(createBeforeAfterView(gender, isViewOnlyMode))
        }

        // Layout must come before updateImages and setImageMatrix, because all three reach cards
        // by child index.
        layoutViews()
        updateImages(images, pumpLevel)
        // The matrix is applied on the next pre-draw, after the requestLayout below has taken
        // effect.
        matrix?.let(::setImageMatrix)
        setBackground(backgroundItem)
        requestLayout()
    }

    private fun createBeforeAfterView(
        gender: GenderType,
        isViewOnlyMode: Boolean = false,
    ): BeforeAfterView {
        return BeforeAfterView(context).apply {
            // A generated id is needed so ConstraintSet in layoutViews can address each card.
            id = View.generateViewId()
            photoView.setZoomable(!isViewOnlyMode)
            if (!isViewOnlyMode) {
                // View-only cards get no listener, so they neither zoom nor pass gestures on to
                // the other cards.
                photoView.setOnTouchListener(getOrCreateTouchListener(photoView.id))
            }
        }
    }

    /**
     * The returned listener reads mode when each event arrives, not when it was created, so a
     * cached listener keeps working after the mode changes.
     */
    private fun getOrCreateTouchListener(viewId: Int) =
        touchListeners[viewId] ?: OnTouchListener { view, event ->
            when (mode) {
                // Fading mode has one card. The event goes to its attacher for zoom and pan; the
                // release branch ends the long-press preview.
                1 -> {
                    (view as PhotoView).attacher.onTouch(view, event)
                    when (event.action) {
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            if (isInLongClick) {
                                isInLongClick = false
                                // After a long-press the card is re-initialised with the current
                                // pump-level pair. Then its alpha is animated from the 0 set by
                                // the long-press back to the presentation alpha over 150 ms.
                                if (images.isNotEmpty()) {
                                    val bav = getChildAt(0) as BeforeAfterView
                                    val beforeAfterPresentation =
                                        getBeforeAfterPresentationByPumpLevel(images, pumpLevel)
                                    bav.init(
                                        beforeAfterPresentation.bgUri,
                                        beforeAfterPresentation.uri,
                                        beforeAfterPresentation.alpha
                                    )
                                    firstElement.animate()
                                        .alpha(beforeAfterPresentation.alpha)
                                        .setInterpolator(interpolator)
                                        .setDuration(150)
                                        .start()
                                }
                            }
                        }
                    }
                    // Returning true consumes the event in both branches.
                    true
                }
                else -> {
                    // Forward the gesture to every photo view so they move together
                    children.forEach { child ->
                        if (child is BeforeAfterView) {
                            val photoView = child.photoView
                            // The other cards are disabled while the finger is down, and each
                            // still receives the same event through its attacher. This makes a pan
                            // or pinch on one card move all of them alike.
                            if (photoView.id != view.id) {
                                when (event.action) {
                                    MotionEvent.ACTION_DOWN -> photoView.isEnabled = false
                                    MotionEvent.ACTION_UP -> photoView.isEnabled = true
                                }
                            }
                            photoView.attacher.onTouch(photoView, event)
                        }
                    }
                    true
                }
            }
        }.also {
            touchListeners[viewId] = it
        }

    private var pumpLevelBefore = 0

    /**
     * Each branch assumes the child count that setPresentation created for that mode (2, 4 or 1).
     * Any other count would make getChildAt return null here.
     */
    private fun layoutViews() {
        when (mode) {
            // side by side
            2 -> applyClearConstraint {
                val leftViewId = getChildAt(0).id
                val rightViewId = getChildAt(1).id
                // MATCH_CONSTRAINT widths let the start/end chain split the parent width between
                // the two cards, less the divider margin.
                repeat(2) { i ->
                    constrainWidth(getChildAt(i).id, ConstraintSet.MATCH_CONSTRAINT)
                    constrainHeight(getChildAt(i).id, ViewGroup.LayoutParams.MATCH_PARENT)
                }

                connect(leftViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(leftViewId, ConstraintSet.END, rightViewId, ConstraintSet.START)

                // The divider margin sits on the right card's start edge, which leaves a
                // dividerSize gap between the halves.
                connect(rightViewId, ConstraintSet.START, leftViewId, ConstraintSet.END, dividerSize)
                connect(rightViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)

                (getChildAt(1) as? BeforeAfterView)?.hasWatermark = hasWatermark
            }
            // collage
            4 -> applyClearConstraint {
                val leftViewId = getChildAt(0).id
                val rightViewId = getChildAt(1).id
                val leftBottomViewId = getChildAt(2).id
                val rightBottomViewId = getChildAt(3).id

                // A 2×2 grid. Both dimensions stretch between their chained neighbours, and every
                // card except index 0 (the before card) gets the watermark.
                repeat(4) { i ->
                    constrainWidth(getChildAt(i).id, ConstraintSet.MATCH_CONSTRAINT)
                    constrainHeight(getChildAt(i).id, ConstraintSet.MATCH_CONSTRAINT)

                    (getChildAt(i) as? BeforeAfterView)?.hasWatermark = hasWatermark && i != 0
                }

                connect(leftViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(leftViewId, ConstraintSet.END, rightViewId, ConstraintSet.START)
                connect(leftViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(leftViewId, ConstraintSet.BOTTOM, leftBottomViewId, ConstraintSet.TOP)

                connect(rightViewId, ConstraintSet.START, leftViewId, ConstraintSet.END, dividerSize)
                connect(rightViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(rightViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(rightViewId, ConstraintSet.BOTTOM, rightBottomViewId, ConstraintSet.TOP)

                connect(leftBottomViewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(leftBottomViewId, ConstraintSet.END, rightBottomViewId, ConstraintSet.START)
                // The bottom row takes the vertical divider margin on its top edge, just as the
                // right column takes the horizontal one on its start edge.
                connect(leftBottomViewId, ConstraintSet.TOP, leftViewId, ConstraintSet.BOTTOM, dividerSize)
                connect(leftBottomViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)

                connect(rightBottomViewId, ConstraintSet.START, leftBottomViewId, ConstraintSet.END, dividerSize)
                connect(rightBottomViewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(rightBottomViewId, ConstraintSet.TOP, rightViewId, ConstraintSet.BOTTOM, dividerSize)
                connect(rightBottomViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            }
            // fading
            1 -> applyClearConstraint {
                // A single card needs no connections; it only takes the watermark flag.
                val item = children.first()
                (item as? BeforeAfterView)?.hasWatermark = hasWatermark
            }
        }
    }

    /**
     * Undoes setPreviewMode: card click listeners are removed, zoom is turned back on and the
     * shared touch listener is restored.
     */
    fun setEditMode() {
        children.forEach {
            if (it is BeforeAfterView) {
                it.setOnClickListener(null)
                it.photoView.setZoomable(true)
                it.photoView.setOnTouchListener(getOrCreateTouchListener(it.photoView.id))
                when (mode) {
                    1 -> {
                        it.photoView.setOnClickListener(null)
                        // Long-pressing the single fading card shows the BEFORE image as its
                        // background and fades the photo view to alpha 0 over 300 ms. The release
                        // is handled in the touch listener.
                        it.photoView.setOnLongClickListener {
                            isInLongClick = true
                            // The contains check guarantees that the lookup behind the !! finds a
                            // value.
                            if (images.contains(ProcessingType.BEFORE)) {
                                val bav = getChildAt(0) as BeforeAfterView
                                val beforeAfterPresentation =
                                    getBeforeAfterPresentationByPumpLevel(images, pumpLevel)
                                        .copy(bgUri = Uri.parse(images[BEFORE]!!))
                                bav.init(
                                    beforeAfterPresentation.bgUri,
                                    beforeAfterPresentation.uri,
                                    beforeAfterPresentation.alpha
                                )
                            }
                            firstElement
                                .animate()
                                .alpha(0f)
                                .setInterpolator(interpolator)
                                .setDuration(300)
                                .start()
                            true
                        }
                    }
                    2 -> {
                        it.photoView.setOnLongClickListener(null)
                        // In side-by-side mode a tap on either card reports position 0.
                        it.photoView.setOnClickListener { _ ->
                            onClickListener?.onClick(0)
                        }
                    }
                }
            }
        }

        // Only the first card's pinch is reported. The other cards follow it through the shared
        // touch listener.
        firstElement.setOnScaleChangeListener(object : OnScaleChangedListener {
            override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
                onScaleChangeListener?.onScale(scaleFactor)
            }
        })

        (firstElement.parent as? BeforeAfterView)?.apply {
            // Copies the listener reference as it stands now, so onMatrixChangedListener must be
            // assigned before setEditMode is called.
            onMatrixChangedListener = this@BeforeAfterLayout.onMatrixChangedListener
        }
    }

    fun getPumpLevel(): Int = pumpLevel

    fun setImageMatrix(matrix: Matrix) {
        // Deferred until the next pre-draw so the first card has been laid out before its display
        // matrix is set.
        doOnPreDraw {
            firstElement.setDisplayMatrix(matrix)
        }
    }

    /**
     * Returns null when no images have been supplied yet. Otherwise it gives the same pair and
     * alpha that fading mode and the side-by-side right card are showing.
     */
    fun getPresentationUri(): BeforeAfterPresentation? {
        return if (images.isNotEmpty()) {
            getBeforeAfterPresentationByPumpLevel(images, pumpLevel)
        } else null
    }

    fun updateImages(
        images: Map<ProcessingType, String>,
        pumpLevel: Int,
        updatePumpLevelOnly: Boolean = false,
    ) {
        // With updatePumpLevelOnly the stored map is kept. Rendering still uses the images
        // argument, which setPumpLevel passes as the stored map.
        if (!updatePumpLevelOnly) {
            this.images.clear()
            this.images.putAll(images)
        }
        // Any exception while choosing or applying images is logged, not thrown. This includes the
        // IllegalStateException raised for an unmapped pump level.
        kotlin.runCatching {
            when (mode) {
                1 -> {
                    val firstBeforeAfterView = children
                        .filterIsInstance(BeforeAfterView::class.java)
                        .firstOrNull()

                    val beforeAfterPresentation =
                        getBeforeAfterPresentationByPumpLevel(images, pumpLevel)

                    firstBeforeAfterView?.init(
                        beforeAfterPresentation.bgUri,
                        beforeAfterPresentation.uri,
                        beforeAfterPresentation.alpha
                    )
                }
                2 -> {
                    val firstBeforeAfterView = children
                        .filterIsInstance(BeforeAfterView::class.java)
                        .firstOrNull()

                    // The left card always shows the BEFORE image at full alpha, and only the
                    // right card follows the pump level.
                    firstBeforeAfterView?.init(null, images.getProcessing(BEFORE), 1f)

                    val secondBeforeAfterView = children
                        .filterIsInstance(BeforeAfterView::class.java)
                        .firstOrNull { it != firstBeforeAfterView }

                    val beforeAfterPresentation =
                        getBeforeAfterPresentationByPumpLevel(images, pumpLevel)

                    secondBeforeAfterView?.init(
                        beforeAfterPresentation.bgUri,
                        beforeAfterPresentation.uri,
                        beforeAfterPresentation.alpha
                    )
                }
                // The collage shows four fixed stages by child order. An index whose stage is
                // missing keeps whatever the card showed before.
                4 -> children
                    .filter { it is BeforeAfterView }
                    .forEachIndexed { index, view ->
                        val uri = when (index) {
                            0 -> images.getProcessing(BEFORE)
                            1 -> images.getProcessing(TONED)
                            2 -> images.getProcessing(STRONG)
                            3 -> images.getProcessing(BODYBUILDER)
                            else -> null
                        }

                        if (uri != null) {
                            (view as BeforeAfterView).init(null, uri, 1f)
                        }
                    }
            }
        }.onFailure {
            Timber.e(it)
        }
    }

    // Preview mode is not allows to scale or transform images
    // or use any events from PhotoView
    fun setPreviewMode() {
        children.forEach {
            if (it is BeforeAfterView) {
                it.photoView.apply {
                    setZoomable(false)
                    setOnTouchListener(null)
                }

                it.setOnClickListener { view ->
                    if (mode == 4) {
                        // The view here is the clicked BeforeAfterView, so its child index (0–3)
                        // is the position reported.
                        onClickListener?.onClick(children.indexOf(view))
                    }
                }
            }
        }
    }

    fun setPumpLevel(value: Int) {
        // Values outside -33..100 are ignored without notice, leaving the previous level and
        // images in place.
        if (value in pumpLevelOverweight..pumpLevelBodybuilder) {
            pumpLevel = value
            if (images.isNotEmpty())
                updateImages(images, value, true)
        }
    }

    /**
     * Maps the level to a background URI, a foreground URI and an alpha. -33 gives BEFORE/BEFORE
     * at alpha 0. -10 gives BEFORE/BEFORE at 1 - |-10/33| ≈ 0.70. 20 gives BEFORE/TONED at 20/33 ≈
     * 0.61. 50 gives TONED/STRONG at 17/33 ≈ 0.52. 66 gives STRONG/BODYBUILDER at 0, 98 gives
     * 32/33 ≈ 0.97, and 99 or above gives 1.
     */
    private fun getBeforeAfterPresentationByPumpLevel(
        images: Map<ProcessingType, String>,
        pumpLevel: Int,
    ): BeforeAfterPresentation {

        return when (pumpLevel) {
            in pumpLevelOverweight until pumpLevelBefore -> {
                BeforeAfterPresentation(
                    images.getProcessing(BEFORE),
                    images.getProcessing(BEFORE),
                    if (pumpLevel == pumpLevelOverweight) 0f else
                        1f - abs(pumpLevel % 33f / 33f)
                )
            }
            in pumpLevelBefore until pumpLevelToned -> {
                BeforeAfterPresentation(
                    images.getProcessing(BEFORE),
                    images.getProcessing(TONED),
                    pumpLevel / 33f
                )
            }
            in pumpLevelToned until pumpLevelStrong -> {
                BeforeAfterPresentation(
                    images.getProcessing(TONED),
                    images.getProcessing(STRONG),
                    (pumpLevel % 33f) / 33f
                )
            }
            in pumpLevelStrong..Int.MAX_VALUE -> {
                BeforeAfterPresentation(
                    images.getProcessing(STRONG),
                    images.getProcessing(BODYBUILDER),
                    if (pumpLevel < pumpLevelBodybuilder - 1) (
                            pumpLevel % 33f)
                            / 33f
                    else 1f
                )
            }
            else -> throw IllegalStateException("pump level should be in [0:100] range")
        }
    }

    fun setBackground(backgroundItem: BackgroundItem) {
        // Original and removed backgrounds share one path: any pending load is cancelled and every
        // card is made transparent.
        if (backgroundItem.isOriginal || backgroundItem.isRemoveBackground) {
            Glide.with(context).clear(backgroundGlideTarget)
            children.forEach {
                if (it is BeforeAfterView)
                    it.setTransparentBackground()
            }
        } else {
            Timber.d("Start background load ${backgroundItem.url}")
            // Clearing first cancels the previous request on the shared target, so only the newest
            // URL can deliver a drawable to the cards.
            Glide.with(context).clear(backgroundGlideTarget)
            Glide.with(context)
                .load(backgroundItem.url)
                .into(backgroundGlideTarget)
        }
    }

    /**
     * One target serves the whole layout. Every card therefore shows the same background drawable.
     */
    private val backgroundGlideTarget = object : CustomTarget<Drawable>() {
        // Glide calls this when the target is cleared, so setBackground's clear also makes every
        // card transparent before a new load starts.
        override fun onLoadCleared(placeholder: Drawable?) {
            children.forEach {
                if (it is BeforeAfterView)
                    it.setTransparentBackground()
            }
        }
        // On failure the cards keep whatever background they had.
        override fun onLoadFailed(errorDrawable: Drawable?) {
            Timber.d("Background load failed")
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            Timber.d("Background load finished")
            children.forEach {
                if (it is BeforeAfterView)
                    it.setBackground(resource)
            }
        }
    }
}
