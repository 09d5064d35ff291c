package com.torrolix.app.feature.camera

import android.widget.TextSwitcher
import android.widget.TextView

internal fun TextSwitcher.safeSetText(text: String) {
    val textView = this.currentView as TextView
    if (textView.text != text) {
        this.setText(text)
    }
}
