/*
 * Throttles taps on a view: an accepted click stores the current uptime in the passed-in reference
 * and tells the view model the next button was clicked.
 */
package com.torrolix.app.feature.onboarding

import android.os.SystemClock
import android.view.View
import java.util.concurrent.atomic.AtomicReference

public class OnboardingScreenRenderLambdaInlinedSafeClickClosure13x1(
  clickTime: AtomicReference<Long?>,
  interval: Int,
  model: OnboardingViewModel
) : View.OnClickListener {
  private val lastClickTime: AtomicReference<Long?> = clickTime

  private val interval: Int = interval

  private val model: OnboardingViewModel = model

  // Ignores clicks that arrive within the throttle interval of the last accepted one.
  override fun onClick(v: View) {
    // The reference must already hold a time, since a null makes !! throw; with interval 500 and
    // last 1000, a tap at 1500 is ignored and one at 1501 is accepted.
    if (SystemClock.uptimeMillis() <= lastClickTime.get()!! + interval) return
    lastClickTime.set(SystemClock.uptimeMillis())
    model.onNextButtonClicked()
  }
}
