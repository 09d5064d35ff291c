/*
 * Shows a Material Snackbar whose default content is replaced by an inflated SnackbarBinding
 * layout with a title and an optional action. show() picks the duration, restyles the snackbar
 * view, and wires the action tap and a dismiss callback. It then shows the snackbar and returns it
 * so callers can dismiss it.
 */
package com.torrolix.app.view

import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.torrolix.app.R
import com.torrolix.app.databinding.SnackbarBinding
import com.torrolix.app.utils.color
import com.torrolix.app.utils.dpToPx
import com.torrolix.app.utils.visible

class SnackbarView {

    companion object {
        fun show (
            anchorView: View,
            text: CharSequence,
            action: SnackbarData? = null,
            duration: Duration? = null,
            background: Int = R.drawable.snackbar_background,
            actionForTimeout: () -> Unit = {}
        ): Snackbar {

            // An explicit duration wins; otherwise a snackbar with an action gets LONG (8000 ms)
            // and one without gets NORMAL (3000 ms).
            val finalDuration = duration
                ?: if (action != null) {
                    Duration.LONG
                } else {
                    Duration.NORMAL
                }
            val snackbar = Snackbar.make(
                anchorView,
                text,
                finalDuration.durationMilliseconds
            )

            val group = snackbar.view as ViewGroup
            val horizontalPadding = 12.dpToPx
            group.setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                0
            )
            // The library's own child views are removed so the inflated layout is the only
            // content.
            group.removeAllViews()
            group.setBackgroundColor(
                group.context.color(android.R.color.transparent)
            )

            val container = SnackbarBinding.inflate(LayoutInflater.from(group.context), group, true)
            container.textTitle.text = text
            // Without an action the title is centered; with one it starts at the leading edge
            // beside the action text.
            container.textTitle.gravity = if(action == null) Gravity.CENTER_HORIZONTAL else Gravity.START
            container.textAction.setOnClickListener(object : View.OnClickListener {
                private val milliSeconds: Long = 1000
                private var actionClickTime: Long = 0
                override fun onClick(v: View?) {
                    // Taps within 1000 ms of the last accepted one are ignored, and the snackbar
                    // is dismissed before the action callback runs.
                    if (SystemClock.uptimeMillis() <= actionClickTime + milliSeconds) return
                    actionClickTime = SystemClock.uptimeMillis()
                    snackbar.dismiss()
                    action?.onClick()
                }
            })
            container.textAction.text = action?.actionText
            container.textAction.visible(action != null)

            snackbar.view.findViewById<ViewGroup>(R.id.container)
                .setBackgroundResource(background)

            snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    // actionForTimeout runs only when the snackbar times out or is replaced by
                    // another one; a dismissal from the action tap or a swipe does not trigger it.
                    if (event == DISMISS_EVENT_TIMEOUT || event == DISMISS_EVENT_CONSECUTIVE)
                        actionForTimeout()
                }
            })
            snackbar.show()
            return snackbar
        }

    }

    enum class Duration(val durationMilliseconds: Int) {
        NORMAL(3000),
        LONG(8000),
        /**
         * ENDLESS passes the library's indefinite length, so the snackbar stays until it is
         * dismissed.
         */
        ENDLESS(Snackbar.LENGTH_INDEFINITE)
    }

}
