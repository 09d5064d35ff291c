/*
 * A vertical LinearLayout that builds support screen rows in code. It adds menu cells that run a
 * callback on click, and cells that show a message's date, question and answer. Cells are inflated
 * without attaching and then appended with addView, so rows appear in call order.
 */
package com.torrolix.app.feature.support

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.torrolix.app.R
import com.torrolix.app.databinding.SupportCellBinding
import com.torrolix.app.databinding.SupportQuestionCellBinding
import com.torrolix.app.utils.gone

class SupportBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun addSupportScreenCell(title: String, onClick: () -> Unit) {
        val cell = SupportCellBinding.inflate(LayoutInflater.from(context), this, false)

        cell.textName.text = title
        cell.textNew.gone()
        // Each cell has its own clickTime, captured by its listener. A click within 1000 ms of the
        // last accepted one is dropped: accepted at 5000 ms, ignored at 5800 ms, accepted again at
        // 6001 ms.
        var clickTime = 0L
        cell.root.setOnClickListener {
            if (SystemClock.uptimeMillis() <= clickTime + 1000) return@setOnClickListener
            clickTime = SystemClock.uptimeMillis()
            onClick()
        }

        addView(cell.root)
    }

    fun addTextCell(item: MessageItem) {
        val cell = SupportQuestionCellBinding.inflate(LayoutInflater.from(context), this, false)

        cell.textLabel.text = item.dateText
        // The question and answer headings come from string resources, while the three message
        // texts come straight from the item.
        cell.textQuestionType.text = context.getString(R.string.suggestion)
        cell.textQuestionMessage.text = item.inputText
        cell.textAnswerType.text = context.getString(R.string.answer)
        cell.textAnswerMessage.text = item.outputText

        addView(cell.root)
    }
}
