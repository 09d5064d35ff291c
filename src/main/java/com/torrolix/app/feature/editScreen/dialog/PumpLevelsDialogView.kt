/*
 * A compound view that inflates the pump-level dialog layout, sends title, remove-blur and confirm
 * taps to a DialogActionsListener, and passes each seek bar movement to pumpChangeListener.
 * Callers set it up through init with a gender, a range and a starting level; init chooses the
 * icons and title, then sets the range before the level. Each button has its own timestamp and
 * drops taps that arrive within 1000 ms of its last accepted tap. Listeners are attached only at
 * runtime, never in the layout preview.
 */
package com.torrolix.app.feature.editScreen.dialog

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.view.AppSeekBar
import com.torrolix.app.feature.mlKit.gender.GenderType
import com.torrolix.app.utils.inflate

class PumpLevelsDialogView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

	/**
	 * Gets every value from the seek bar's onProgress callback while it moves; confirmed values
	 * are not passed on.
	 */
	interface ActionsListener {
		fun onPumpLevelChanged(pumpLevel: Int)
	}

	private val pumpMin: ImageView
	private val pumpMax: ImageView
	private val seekBarView: AppSeekBar
	private val titleView: TextView
	private val removeBlurBtn: View
	private val confirmBtn: View

	var pumpChangeListener: ActionsListener? = null
	var actionsListener: DialogActionsListener? = null

	/**
	 * Holds only values set from code; dragging the seek bar reports through pumpChangeListener
	 * and leaves this field unchanged.
	 */
	var pumpLevel: Int = 0
		set(value) {
			field = value
			seekBarView.setValue(value)
		}

	init {
		inflate(R.layout.layout_editor_pump_levels, true)
		setBackgroundResource(R.drawable.bg_editor_action_dialog)

		pumpMin = findViewById(R.id.pumpMin)
		pumpMax = findViewById(R.id.pumpMax)
		seekBarView = findViewById(R.id.seekBar)
		titleView = findViewById(R.id.title)
		removeBlurBtn = findViewById(R.id.removeBlurBtn)
		confirmBtn = findViewById(R.id.confirmBtn)

		if (!isInEditMode) {
			run {
				// Captured inside its own run block, so each button debounces on its own: taps at
				// 5000, 6000 and 6001 ms give accept, ignore (6000 <= 6000) and accept.
				var lastClickTime = 0L
				titleView.setOnClickListener {
					if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return@setOnClickListener
					lastClickTime = SystemClock.uptimeMillis()
					actionsListener?.onCloseClicked()
				}
			}

			run {
				var lastClickTime = 0L
				removeBlurBtn.setOnClickListener {
					if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return@setOnClickListener
					lastClickTime = SystemClock.uptimeMillis()
					actionsListener?.onRemoveBlurClicked()
				}
			}

			run {
				var lastClickTime = 0L
				confirmBtn.setOnClickListener {
					if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return@setOnClickListener
					lastClickTime = SystemClock.uptimeMillis()
					actionsListener?.onConfirmClicked()
				}
			}

			seekBarView.setOnProgressChangeListener(object : AppSeekBar.OnProgressChangeListener {
				override fun onProgress(value: Int) {
					pumpChangeListener?.onPumpLevelChanged(value)
				}

				override fun onProgressConfirmed(value: Int) {
				}
			})
		}

		// A clickable root consumes touches on the dialog background, so they do not reach views
		// beneath it.
		isClickable = true

	}

	fun init(
		gender: GenderType,
		minRange: Int,
		maxRange: Int,
		pumpLevel: Int,
	) {
		// Any gender other than FEMALE, including unknown values, gets the male icons and the body
		// pumping title.
		when (gender) {
			GenderType.FEMALE -> {
				pumpMin.setImageResource(R.drawable.ic_pump_female_min)
				pumpMax.setImageResource(R.drawable.ic_pump_female_max)
				titleView.setText(R.string.breast_resize)
			}

			else -> {
				pumpMin.setImageResource(R.drawable.ic_pump_male_min)
				pumpMax.setImageResource(R.drawable.ic_pump_male_max)
				titleView.setText(R.string.body_pumping)
			}

		}
		// The range is set before the level, so setValue sees the new bounds.
		seekBarView.setRange(minRange, maxRange)
		// Assigns the property through its setter, which moves the seek bar; the parameter of the
		// same name shadows the property.
		this.pumpLevel = pumpLevel
	}

}
