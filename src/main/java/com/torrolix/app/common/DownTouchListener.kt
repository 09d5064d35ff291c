package com.torrolix.app.common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Calls [onDown] with true while the view is pressed and with false when it is released
 */
class DownTouchListener(private val onDown: (isDown: Boolean) -> Unit) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> onDown(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onDown(false)
        }
        return true
    }
}
