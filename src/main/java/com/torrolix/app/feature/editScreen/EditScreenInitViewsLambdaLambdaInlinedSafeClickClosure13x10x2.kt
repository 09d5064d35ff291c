/*
 * Click listener that starts saving on EditScreen, throttled by the same timestamp check as the
 * other click listeners, with the last accepted click time held in an AtomicReference the caller
 * supplies.
 */
package com.torrolix.app.feature.editScreen

import android.os.SystemClock
import android.view.View
import com.torrolix.app.feature.editScreen.result_picker.ResultPickerMode
import java.util.concurrent.atomic.AtomicReference

class EditScreenInitViewsLambdaLambdaInlinedSafeClickClosure13x10x2(
    private val clickTime: AtomicReference<Long?>,
    private val throttleTime: Int,
    private val editScreen: EditScreen) :View.OnClickListener{
    override fun onClick(view: View) {
        // Ignore clicks arriving within the throttle interval
        if (SystemClock.uptimeMillis() <= (clickTime.get() ?: 0L) + throttleTime) return
        clickTime.set(SystemClock.uptimeMillis())
        // This listener passes only SAVE_SHARE to onSaveClicked; it offers no way to choose
        // another ResultPickerMode.
        editScreen.onSaveClicked(ResultPickerMode.SAVE_SHARE)
    }
}
