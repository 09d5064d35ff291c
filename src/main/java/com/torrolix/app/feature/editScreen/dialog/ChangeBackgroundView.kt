/*
 * Shows a panel for choosing an editor background. It inflates its layout and routes taps on the
 * title, remove-blur and confirm controls to actionsListener. Once init is called, it fills a
 * category strip and a background list. Picking a background goes out through
 * backgroundChangeListener, while tapping a category only scrolls the background list to that
 * category's first item. Until init runs, neither recycler has an adapter and both show nothing.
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
import com.torrolix.app.feature.editScreen.background.BackgroundItem
import com.torrolix.app.feature.editScreen.background.BackgroundItemsList
import com.torrolix.app.feature.editScreen.background.BackgroundsAdapter
import com.torrolix.app.feature.editScreen.background.BgCategoriesAdapter
import com.torrolix.app.utils.inflate

class ChangeBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val removeBlurBtn: View
    private val confirmBtn: View
    private val categoriesRecycler: RecyclerView
    private val bgRecycler: RecyclerView

    /**
     * Receives the close, remove-blur and confirm taps; if it is null, a tap is dropped but still
     * starts the one-second lockout.
     */
    var actionsListener: DialogActionsListener? = null

    var backgroundChangeListener: ActionsListener? = null

    init {
        inflate(R.layout.editor_background_picker, true)
        setBackgroundResource(R.drawable.bg_editor_action_dialog)

        titleView = findViewById(R.id.title)
        removeBlurBtn = findViewById(R.id.removeBlurBtn)
        confirmBtn = findViewById(R.id.confirmBtn)
        categoriesRecycler = findViewById(R.id.categoriesRecycler)
        bgRecycler = findViewById(R.id.bgRecycler)

        // isInEditMode is true in the layout editor preview, where no click listeners are
        // attached.
        if (!isInEditMode) {
            // Each listener ignores clicks that come within a second of the last handled one
            titleView.setOnClickListener(object : OnClickListener {
                // With clickTime at 5000, a tap at 6000 is ignored (6000 <= 6000), while one at
                // 6001 is handled and becomes the new clickTime.
                private var clickTime: Long = 0

                override fun onClick(view: View) {
                    if (SystemClock.uptimeMillis() <= clickTime + 1000) return
                    clickTime = SystemClock.uptimeMillis()
                    // A tap on the title is reported as a close request.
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
        }

        // Being clickable makes the panel consume touches instead of letting them fall through to
        // views behind it.
        isClickable = true
    }

    fun init(bgItemsList: BackgroundItemsList, selectedBackground: BackgroundItem) {
        // If the current background's id is not in the list, indexOfFirst gives -1 and the first
        // item (position 0) is marked as selected instead.
        val selectedItemPosition =
            bgItemsList.backgrounds.indexOfFirst { it.id == selectedBackground.id }.takeIf { it != -1 } ?: 0
        val bgAdapter = BackgroundsAdapter(selectedItemPosition) { item ->
            backgroundChangeListener?.onBackgroundSelected(item)
        }
        bgAdapter.setItems(bgItemsList.backgrounds)
        bgRecycler.adapter = bgAdapter


        // Category taps only move the list; a result of -1 means no background of that category
        // was found, and then nothing scrolls.
        val categoriesAdapter = BgCategoriesAdapter { category ->
            val position = bgAdapter.findItemPositionByCategoryId(category.id)
            if (position > -1)
                bgRecycler.scrollToPosition(position)
        }
        categoriesAdapter.setItems(bgItemsList.categories)
        categoriesRecycler.adapter = categoriesAdapter
    }

    /**
     * Kept separate from DialogActionsListener, so background picks can go to a different object
     * than the panel buttons.
     */
    interface ActionsListener {
        fun onBackgroundSelected(background: BackgroundItem)
    }
}
