/*
 * Builds a card of settings rows at runtime: callers add tappable text rows or switch rows, each
 * inflated from its own layout and appended to one container in call order, and removeCells clears
 * them before a rebuild. A divider goes above every row not marked as header, so a leading header
 * row gets none. Both row kinds ignore repeat taps within one second, and the switch row undoes
 * its toggle in that case. In the layout editor, three sample rows are added for preview.
 */
package com.torrolix.app.feature.settings

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.card.MaterialCardView
import com.torrolix.app.R
import com.torrolix.app.databinding.SettingsBlockBinding
import com.torrolix.app.utils.drawable
import timber.log.Timber

class SettingsBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout's views to this card itself.
     */
    private val binding = SettingsBlockBinding.inflate(LayoutInflater.from(context), this)

    init {
        if (isInEditMode) {
            addTextCell(R.drawable.ic_onboarding, "Onboarding") {
                Timber.d("Onboarding clicked")
            }
            addToggleCell(R.drawable.ic_list, "Show Guide") {
                Timber.d("Show Guide clicked")
            }
            addToggleCell(R.drawable.ic_bell, "Allow notifications") {
                Timber.d("Allow notifications clicked")
            }
        }
    }

    fun addTextCell(
        @DrawableRes icon: Int,
        itemName: String = "",
        isHeader: Boolean = false,
        @DrawableRes iconBackgroundRes: Int = R.drawable.settings_icon_purple_bg,
        onItemClick: () -> Unit,
    ) {
        val cell = inflate(context, R.layout.settings_cell, null)
        val divider = inflate(context, R.layout.view_divider, null)

        cell.findViewById<ImageView>(R.id.imageIcon).setImageResource(icon)
        cell.findViewById<ImageView>(R.id.imageIcon).background = context.drawable(iconBackgroundRes)
        cell.findViewById<TextView>(R.id.textName).text = itemName
        // Each row keeps its own timestamp; a tap at uptime 5000 ms blocks further taps on that
        // row until after 6000 ms.
        var clickTime = 0L
        cell.setOnClickListener {
            if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            onItemClick()
        }

        // The divider is added before the cell, so it separates this row from the one above.
        if (!isHeader) binding.linearSettingsItems.addView(divider)
        binding.linearSettingsItems.addView(cell)
    }

    fun addToggleCell(
        @DrawableRes icon: Int,
        itemName: String = "",
        isHeader: Boolean = false,
        onSwitched: (Boolean) -> Unit,
    ) {
        val cell = inflate(context, R.layout.settings_toggle_cell, null)
        val divider = inflate(context, R.layout.view_divider, null)

        cell.findViewById<ImageView>(R.id.imageIcon).setImageResource(icon)
        cell.findViewById<TextView>(R.id.textName).text = itemName
        val switchAction = cell.findViewById<SwitchCompat>(R.id.switchAction)
        switchAction.tag = itemName
        switchAction.setOnClickListener(object : OnClickListener {
            private var clickTime = 0L
            override fun onClick(v: View) {
                // The switch has already flipped its checked state before onClick runs, so a
                // too-quick tap flips it back and onSwitched is skipped.
                if (SystemClock.uptimeMillis() <= clickTime + 1000) {
                    switchAction.isChecked = !switchAction.isChecked
                    return
                }
                clickTime = SystemClock.uptimeMillis()

                // The value passed is the state after the switch toggled itself.
                onSwitched(switchAction.isChecked)
            }
        })

        if (!isHeader) binding.linearSettingsItems.addView(divider)
        binding.linearSettingsItems.addView(cell)
    }

    /**
     * Removes rows and dividers alike, along with their click handlers.
     */
    fun removeCells() {
        binding.linearSettingsItems.removeAllViews()
    }
}
