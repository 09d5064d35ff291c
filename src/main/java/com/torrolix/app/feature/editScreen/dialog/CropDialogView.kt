/*
 * Shows a crop panel with mirror and rotate buttons, a rotation seek bar, and the same title,
 * remove-blur and confirm controls as the background panel, all reporting to one actionsListener.
 * Mirror and rotate taps are forwarded at once, without the one-second lockout. Seek-bar movement
 * is clamped and sent through the same onRotate callback as the rotate button. Call init to give
 * the seek bar its range and starting value.
 */
package com.torrolix.app.feature.editScreen.dialog

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.view.AppSeekBar
import com.torrolix.app.utils.inflate

import kotlin.math.max
import kotlin.math.min

class CropDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val seekBarView: AppSeekBar
    private val titleView: TextView
    private val removeBlurBtn: View
    private val confirmBtn: View

    var actionsListener: ActionsListener? = null

    init {
        inflate(R.layout.layout_editor_crop, true)
        setBackgroundResource(R.drawable.bg_editor_action_dialog)

        seekBarView = findViewById(R.id.seekBar)
        titleView = findViewById(R.id.title)
        removeBlurBtn = findViewById(R.id.removeBlurBtn)
        confirmBtn = findViewById(R.id.confirmBtn)

        if (!isInEditMode) {
            findViewById<View>(R.id.mirrorBtn).setOnClickListener {
                actionsListener?.onMirror()
            }
            findViewById<View>(R.id.rotateBtn).setOnClickListener {
                // Every tap sends a fixed 90, so quick repeated taps each reach the listener.
                actionsListener?.onRotate(90)
            }
            // Each listener ignores clicks that come within a second of the last handled one
            titleView.setOnClickListener(object : OnClickListener {
                private var clickTime: Long = 0

                override fun onClick(view: View) {
                    if (SystemClock.uptimeMillis() <= clickTime + 1000) return
                    clickTime = SystemClock.uptimeMillis()
                    actionsListener?.onCloseClicked()
                }
            })
            removeBlurBtn.setOnClickListener(object : OnClickListener {
                private var clickTime: Long = 0

                override fun onClick(view: View) {
                    if (SystemClock.uptimeMillis() <= clickTime + 1000) return
                    clickTime = SystemClock.uptimeMillis()
                    actionsListener?.onRemoveBlurClicked()
                }
            })
            confirmBtn.setOnClickListener(object : OnClickListener {
                private var clickTime: Long = 0

                override fun onClick(view: View) {
                    if (SystemClock.uptimeMillis() <= clickTime + 1000) return
                    clickTime = SystemClock.uptimeMillis()
                    actionsListener?.onConfirmClicked()
                }
            })
            seekBarView.setOnProgressChangeListener(object : AppSeekBar.OnProgressChangeListener {
                override fun onProgress(value: Int) {
                    // Clamps to -180..180 whatever range init set, so 250 becomes 180, -200
                    // becomes -180 and 45 stays 45.
                    actionsListener?.onRotate(max(-180, min(value, 180)))
                }

                // Only live progress rotates the image; the seek bar's confirm step is ignored.
                override fun onProgressConfirmed(value: Int) {}
            })
        }

        isClickable = true
    }

    /**
     * Sets the range first, then the current rotation as the seek bar's value.
     */
    fun init(minRange: Int, maxRange: Int, rotation: Int) {
        seekBarView.setRange(minRange, maxRange)
        seekBarView.setValue(rotation)
    }

    /**
     * Repeats the three DialogActionsListener methods without extending that interface, so an
     * implementation of one is not accepted where the other is expected.
     */
    interface ActionsListener {
        fun onCloseClicked()
        fun onRemoveBlurClicked()
        fun onConfirmClicked()
        fun onRotate(angle: Int)
        fun onMirror()
    }
}
