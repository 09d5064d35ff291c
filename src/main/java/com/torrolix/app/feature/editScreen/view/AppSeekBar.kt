/*
 * Maps any integer range onto SeekBar's zero-based progress by storing an offset, and reports
 * values back to a listener in range units. While the user drags, each change goes out through
 * onProgress. When the touch ends, the final value goes out through onProgressConfirmed. setRange
 * must be called before setValue, because the offset it stores is subtracted from every value that
 * is set.
 */
package com.torrolix.app.feature.editScreen.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import com.torrolix.app.R
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx

/**
 * SeekBar over a [setRange] of values. With isProgressFromCenter the progress is drawn from the middle
 * of the track to the thumb; withAngle writes the value in degrees above the thumb.
 */
class AppSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle,
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    interface OnProgressChangeListener {
        fun onProgress(value: Int)
        fun onProgressConfirmed(value: Int)
    }

    private val isProgressFromCenter: Boolean
    private val withAngle: Boolean
    /**
     * Offset between range values and progress: value = progress + minValue.
     */
    private var minValue = 0
    private var onProgressChangeListener: OnProgressChangeListener? = null

    /**
     * One Paint serves both the centre line and the angle text; its stroke width and text size are
     * dp converted to pixels.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.color(R.color.blue_middle)
        strokeWidth = 2.dpToPx.toFloat()
        textSize = 12.dpToPx.toFloat()
        textAlign = Paint.Align.CENTER
    }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AppSeekBar, defStyleAttr, 0)
        isProgressFromCenter = a.getBoolean(R.styleable.AppSeekBar_isProgressFromCenter, false)
        withAngle = a.getBoolean(R.styleable.AppSeekBar_withAngle, false)
        a.recycle()

        if (isProgressFromCenter) {
            // Hides the built-in progress fill so that only the centre-to-thumb line drawn in
            // onDraw shows progress.
            progressTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        }

        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic changes, such as those from setValue, are not reported.
                if (fromUser) onProgressChangeListener?.onProgress(progress + minValue)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reported on release even when the value did not change during the drag.
                onProgressChangeListener?.onProgressConfirmed(seekBar.progress + minValue)
            }
        })
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        onProgressChangeListener = listener
    }

    /**
     * Example: a range of -45..45 gives minValue -45 and max 90, so progress 45 reads as 0.
     */
    fun setRange(min: Int, max: Int) {
        minValue = min
        this.max = max - min
    }

    fun setValue(value: Int) {
        // ProgressBar clamps progress to 0..max. For example, setting 60 on a -45..45 range shows
        // as 45.
        progress = value - minValue
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isProgressFromCenter && !withAngle) return
        val trackWidth = width - paddingLeft - paddingRight
        // Thumb centre in pixels. With 300 px of track, progress 30 of max 90 gives paddingLeft +
        // 100. A zero max keeps the thumb at the left edge instead of dividing by zero.
        val thumbX = paddingLeft + if (max > 0) trackWidth * progress / max.toFloat() else 0f
        val centerY = height / 2f
        if (isProgressFromCenter) {
            // Draws from the middle of the track to the thumb, so the line runs leftwards for
            // values below the centre.
            canvas.drawLine(paddingLeft + trackWidth / 2f, centerY, thumbX, centerY, paint)
        }
        if (withAngle) {
            // The text is centred on the thumb, and its baseline sits one text size below the top
            // of the view.
            canvas.drawText("${progress + minValue}°", thumbX, paint.textSize, paint)
        }
    }
}
