/*
 * Shows a PopupView filled from PopupView.Data inside a dialog with a transparent window
 * background. The action and cancel buttons run their optional callback and then dismiss the
 * dialog, while the close icon and the dim area only dismiss it. Each tap handler ignores repeats
 * within a second, and every close path reaches the dismiss listener that runs data.onDismiss.
 */
package com.torrolix.app.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import com.torrolix.app.R

class PopupViewDialog(context: Context, data: PopupView.Data) : Dialog(context, R.style.PopupDialog) {
    private val modalPopup = PopupView(context)

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When showNavBar is false the window is flagged as not focusable, so it does not take key
        // input focus.
        if (!data.showNavBar) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        modalPopup.init(data)
        modalPopup.binding.buttonAction.setOnClickListener(object : View.OnClickListener {
            private var buttonActionClickTime: Long = 0
            override fun onClick(v: View?) {
                val milliSeconds = 1000L
                // A tap within 1000 ms of the last accepted one is dropped: accepted at 5000,
                // ignored at 5800, accepted again at 6001. The stored time starts at 0.
                if (SystemClock.uptimeMillis() <= buttonActionClickTime + milliSeconds) return
                buttonActionClickTime = SystemClock.uptimeMillis()
                // The action runs before dismiss(), so data.onDismiss from the dismiss listener
                // follows it.
                data.action?.invoke()
                dismiss()
            }
        })
        modalPopup.binding.buttonCancel.setOnClickListener(object : View.OnClickListener {
            private var buttonCancelClickTime: Long = 0
            override fun onClick(v: View?) {
                val milliSeconds = 1000L
                if (SystemClock.uptimeMillis() <= buttonCancelClickTime + milliSeconds) return
                buttonCancelClickTime = SystemClock.uptimeMillis()
                data.cancel?.invoke()
                dismiss()
            }
        })
        // The close icon and the dim area dismiss without any data callback of their own, leaving
        // only onDismiss.
        modalPopup.binding.imageClose.setOnClickListener(object : View.OnClickListener {
            private var closeClickTime: Long = 0
            override fun onClick(v: View?) {
                val milliSeconds = 1000L
                if (SystemClock.uptimeMillis() <= closeClickTime + milliSeconds) return
                closeClickTime = SystemClock.uptimeMillis()
                dismiss()
            }
        })
        modalPopup.binding.viewDim.setOnClickListener(object : View.OnClickListener {
            private var dimClickTime: Long = 0
            override fun onClick(v: View?) {
                val milliSeconds = 1000L
                if (SystemClock.uptimeMillis() <= dimClickTime + milliSeconds) return
                dimClickTime = SystemClock.uptimeMillis()
                dismiss()
            }
        })

        setContentView(modalPopup)
        setOnDismissListener { data.onDismiss?.invoke() }
    }

    companion object {
        fun newInstance(context: Context, data: PopupView.Data): PopupViewDialog {
            return PopupViewDialog(context, data)
        }
    }
}
