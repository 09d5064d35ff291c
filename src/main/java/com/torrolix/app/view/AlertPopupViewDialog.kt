/*
 * Hosts an AlertPopupView in a Dialog and turns the Data callbacks into click handlers. The action
 * button and the close icon each run their callback and then dismiss the dialog, and every
 * dismissal runs onDismiss. Each handler throttles clicks by remembering the time of its last
 * accepted click.
 */
package com.torrolix.app.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.WindowManager
import com.torrolix.app.R

class AlertPopupViewDialog(context: Context, data: AlertPopupView.Data) :
    Dialog(context, R.style.PopupDialog) {

    private val modalPopup: AlertPopupView =
        AlertPopupView(context)

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Unless showNavBar is set, the window is made non-focusable.
        if (!data.showNavBar)
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
               WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )

        modalPopup.init(data)
        var clickTimeAction = 0L
        modalPopup.binding.buttonAction.setOnClickListener {
            // Clicks within 1000 ms of the last accepted one are dropped. For example, if a click
            // is accepted at 5000, a click at 5800 is ignored and one at 6001 runs.
            if (SystemClock.uptimeMillis() > clickTimeAction + 1000) {
                clickTimeAction = SystemClock.uptimeMillis()
                data.action?.invoke()
                dismiss()
            }
        }

        var clickTimeCancel = 0L
        modalPopup.binding.imageClose.setOnClickListener {
            if (SystemClock.uptimeMillis() > clickTimeCancel + 1000) {
                clickTimeCancel = SystemClock.uptimeMillis()
                data.cancel?.invoke()
                dismiss()
            }
        }

        var clickTimeClose = 0L
        modalPopup.binding.imageClose.setOnClickListener {
            if (SystemClock.uptimeMillis() > clickTimeClose + 1000) {
                clickTimeClose = SystemClock.uptimeMillis()
                data.cancel?.invoke()
                dismiss()
            }
        }

        setContentView(modalPopup)
        // This runs for every dismissal, so it also fires after the action or cancel callback.
        setOnDismissListener {
            data.onDismiss?.invoke()
        }

    }

    companion object {
        fun newInstance(context: Context, data: AlertPopupView.Data): AlertPopupViewDialog =
            AlertPopupViewDialog(context, data)
    }

}
