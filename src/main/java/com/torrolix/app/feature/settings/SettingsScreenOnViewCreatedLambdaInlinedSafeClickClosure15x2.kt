/*
 * Throttles taps, then passes a fixed privacy page URL to openWebUrl using the screen's context.
 */
package com.torrolix.app.feature.settings

import android.os.SystemClock
import android.view.View
import com.torrolix.app.utils.openWebUrl
import kotlin.jvm.internal.Ref

class SettingsScreenOnViewCreatedLambdaInlinedSafeClickClosure15x2(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val screen: SettingsScreen
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Taps within throttleTime milliseconds of the last accepted one return early and leave
        // clickTime unchanged.
        if (SystemClock.uptimeMillis() <= clickTime.element + throttleTime) return
        clickTime.element = SystemClock.uptimeMillis()
        // The context is fetched at click time, not at construction.
        val context = screen.requireContext()
        context.openWebUrl("https://app.example/privacy")
    }
}
