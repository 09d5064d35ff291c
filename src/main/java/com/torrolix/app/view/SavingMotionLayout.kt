/*
 * Stores the current transition's start and end constraint-set ids and its progress beside the
 * base view state, and puts them back after the base state is restored.
 */
package com.torrolix.app.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import kotlinx.parcelize.Parcelize

/**
 * A MotionLayout that keeps its transition and progress across a state restore
 */
class SavingMotionLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attributeSet, defStyle) {

    override fun onSaveInstanceState(): Parcelable {
        return SaveState(super.onSaveInstanceState(), startState, endState, progress)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is handed to MotionLayout unchanged.
        if (state !is SaveState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        // The transition is set before progress because progress applies to whichever transition
        // is current.
        setTransition(state.startState, state.endState)
        progress = state.progress
    }

    @Parcelize
    private class SaveState(
        val superState: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float
    ) : Parcelable
}
