/*
 * Inflates the watermark card layout into this frame, then calls roundCorners with 12 on the card
 * and 8 on its textButtonGet child.
 */
package com.torrolix.app.feature.editScreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.torrolix.app.R
import com.torrolix.app.common.roundCorners
import com.torrolix.app.utils.inflate

class RemoveWatermarkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.redirection_watermark_card, attachToRoot = true)
        roundCorners(12F)
        findViewById<View>(R.id.textButtonGet).roundCorners(8F)
    }
}
