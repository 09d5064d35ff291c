/*
 * Runs a countdown whose remaining time lives in DiscountState, starting from the container's
 * onCreate hook. Each one-second tick reduces timerTick to the milliseconds left, and finishing
 * sets isFinished. stopTimer cancels the timer but leaves the state as it was, so continueTimer
 * restarts from the last stored value and resumes where it paused.
 */
package com.torrolix.app.feature.discount

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

class DiscountViewModel @Inject constructor(

): ViewModel(), ContainerHost<DiscountState, Nothing> {
    private var countDownTimer: CountDownTimer? = null

    override val container: Container<DiscountState, Nothing> = container(
        initialState = DiscountState(),
        onCreate = {
            startTimer()
        }
    )

    private fun startTimer() = intent {
        // The CountDownTimer is built and started on the main thread, so its callbacks arrive
        // there.
        withContext(Dispatchers.Main) {
            // The value is in milliseconds, which is the unit the CountDownTimer constructor
            // expects.
            val timerSeconds = state.timerTick
            // Cancelling the earlier timer first keeps a restart from leaving two timers updating
            // the state.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(timerSeconds, 1000) {
                override fun onFinish() {
                    intent { reduce {
                        state.copy(isFinished = true)
                    } }
                }

                override fun onTick(millisUntilFinished: Long) {
                    intent { reduce {
                        state.copy(
                            timerTick = millisUntilFinished
                        )
                    } }
                }

            }
            countDownTimer?.start()
        }
    }

    fun continueTimer() = startTimer()



    override fun onCleared() {
        super.onCleared()
        countDownTimer?.cancel()
    }
    fun stopTimer() = countDownTimer?.cancel()
}
