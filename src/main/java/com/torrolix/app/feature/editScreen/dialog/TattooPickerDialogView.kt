/*
 * A compound view that shows a list of tattoos with close and confirm controls. Every call to init
 * builds a new TattooAdapter from the given items and current selection, and the adapter's
 * callback passes each changed selection set to tattooListener. Title and confirm taps go to a
 * DialogActionsListener, each with its own 1000 ms debounce, and are attached only outside layout
 * preview.
 */
package com.torrolix.app.feature.editScreen.dialog

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrolix.app.R
import com.torrolix.app.feature.editScreen.tattoo.TattooAdapter
import com.torrolix.app.feature.editScreen.tattoo.TattooItem
import com.torrolix.app.utils.inflate

class TattooPickerDialogView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

	interface ActionsListener {
		fun onSelectedTattooChanged(selected: Set<TattooItem>)
	}

	private val titleView: TextView
	private val confirmBtn: View
	private val recycler: RecyclerView

	var tattooListener: ActionsListener? = null
	var actionsListener: DialogActionsListener? = null

	init {
		inflate(R.layout.editor_tattoo_picker, true)
		setBackgroundResource(R.drawable.bg_editor_action_dialog)

		titleView = findViewById(R.id.title)
		confirmBtn = findViewById(R.id.confirmBtn)
		recycler = findViewById(R.id.recycler)


		if (!isInEditMode) {
			run {
				// Each tap timestamp is local to its run block, so the title and the confirm
				// button do not block each other.
				var lastClickTime = 0L
				titleView.setOnClickListener {
					if (SystemClock.uptimeMillis() <= lastClickTime + 1000) return@setOnClickListener
					lastClickTime = SystemClock.uptimeMillis()
					actionsListener?.onCloseClicked()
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

		}

		// Makes the root consume background touches so they do not fall through to the screen
		// beneath.
		isClickable = true

	}


	fun init(
		itemsList: List<TattooItem>,
		selectedTattoos: Set<TattooItem>,
	) {
		// The listener is read when the callback fires, so tattooListener can be set after init;
		// calling init again replaces the previous adapter.
		val adapter = TattooAdapter(selectedTattoos, true) {
			tattooListener?.onSelectedTattooChanged(it)
		}
		adapter.setItems(itemsList)
		recycler.adapter = adapter
	}

}
