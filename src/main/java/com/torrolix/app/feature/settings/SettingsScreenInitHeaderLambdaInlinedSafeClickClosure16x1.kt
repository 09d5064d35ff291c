/*
 * Ignores taps that arrive too soon after the last accepted one, then asks the settings screen to
 * open account subscriptions.
 */
package com.torrolix.app.feature.settings

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class SettingsScreenInitHeaderLambdaInlinedSafeClickClosure16x1(
    private val clickTime: Ref.LongRef,
    private val throttleTime: Int,
    private val screen: SettingsScreen
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // With clickTime 1000 and throttleTime 500, a tap at 1500 is dropped and one at 1501
        // passes.
        if (SystemClock.uptimeMillis() <= clickTime.element + throttleTime) return
        clickTime.element = SystemClock.uptimeMillis()
        screen.navigateToAccountSubs()
    }
}
