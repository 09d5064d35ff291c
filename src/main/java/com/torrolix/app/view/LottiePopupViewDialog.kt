/*
 * Shows a LottiePopupView inside a dialog whose window background is transparent, so only the
 * view's own layout is visible. The constructor fills the view from Data and wires three tappable
 * parts (action button, close image and dim area) to dismiss the dialog. Each dismissal goes
 * through one dismiss listener that calls data.onDismiss. Each tap listener keeps its own last
 * accepted click time and ignores taps within one second of it.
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

class LottiePopupViewDialog(
    context: Context,
    data: LottiePopupView.Data
) : Dialog(context, R.style.PopupDialog) {

    private val modalPopup = LottiePopupView(context)

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When showNavBar is false the window gets FLAG_NOT_FOCUSABLE, so it does not take input
        // focus.
        if (!data.showNavBar) window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        modalPopup.init(data)
        modalPopup.binding.buttonAction.setOnClickListener(object : View.OnClickListener {
            val minimumInterval = 1000
            var clickTime = 0L
            override fun onClick(v: View?) {
                // Debounce: after an accepted tap at 5000 ms uptime, the next tap counts only once
                // uptime passes 6000 ms.
                if ((SystemClock.uptimeMillis()) > clickTime + minimumInterval) {
                    clickTime = SystemClock.uptimeMillis()
                    // The action runs before dismiss, so data.action fires before data.onDismiss.
                    data.action?.invoke()
                    this@LottiePopupViewDialog.dismiss()
                }
            }
        })
        modalPopup.binding.imageClose.setOnClickListener(object : View.OnClickListener {
            val minimumInterval = 1000
            var clickTime = 0L
            override fun onClick(v: View?) {
                if ((SystemClock.uptimeMillis()) > clickTime + minimumInterval) {
                    clickTime = SystemClock.uptimeMillis()
                    this@LottiePopupViewDialog.dismiss()
                }
            }
        })
        modalPopup.binding.viewDim.setOnClickListener(object : View.OnClickListener {
            val minimumInterval = 1000
            var clickTime = 0L
            override fun onClick(v: View?) {
                if ((SystemClock.uptimeMillis()) > clickTime + minimumInterval) {
                    clickTime = SystemClock.uptimeMillis()
                    this@LottiePopupViewDialog.dismiss()
                }
            }
        })
        setContentView(modalPopup)
        // Every dismiss path above ends here, so onDismiss runs once per dismissal whichever part
        // was tapped.
        setOnDismissListener { data.onDismiss?.invoke() }
    }

    companion object {
        fun newInstance(context: Context, data: LottiePopupView.Data) = LottiePopupViewDialog(context, data)
    }
}
