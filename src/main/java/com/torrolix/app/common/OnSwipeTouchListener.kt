/*
 * Turns fling gestures on a view into direction callbacks. onTouch forwards each event to a
 * GestureDetector, whose FlingListener compares the fling's start and end points and calls at most
 * one swipe method. Subclasses react by overriding onSwipeLeft and onSwipeRight.
 */
package com.torrolix.app.common

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener (context: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector = GestureDetector(context, FlingListener())

    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}
    fun onSwipeTop() {}
    fun onSwipeBottom() {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return if (event != null) gestureDetector.onTouchEvent(event) else false
    }

    private inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true from onDown lets the detector keep tracking the gesture so that it can
         * later report the fling.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }
        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            if (e1 != null && e2 != null) {
                try {
                    val diffY = e2.y - e1.y
                    val diffX = e2.x - e1.x
                    // The axis with the larger travel decides the direction, so dx=200 with dy=-80
                    // counts as horizontal. Both distance (over 150 px) and speed (over 250 px/s)
                    // must then pass, so dx=200 at 300 px/s calls onSwipeRight.
                    if (abs(diffX) > abs(diffY)) {
                        if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                            if (diffX > 0) {
                                onSwipeRight()
                            } else {
                                onSwipeLeft()
                            }
                            result = true
                        }
                    } else if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffY > 0) {
                            onSwipeBottom()
                        } else {
                            onSwipeTop()
                        }
                        result = true
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
            // True only when a swipe callback ran.
            return result
        }
    }

    companion object {
        /**
         * Minimum travel in pixels along the dominant axis.
         */
        private const val SWIPE_THRESHOLD = 150
        /**
         * Minimum fling speed in pixels per second along the dominant axis.
         */
        private const val SWIPE_VELOCITY_THRESHOLD = 250
    }
}
