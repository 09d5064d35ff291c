/*
 * Remaining countdown milliseconds, default 3,601,000 (one hour plus one second), plus a finished
 * flag.
 */
package com.torrolix.app.feature.discount

data class DiscountState(
    val timerTick: Long = 1 * 3600000 + 1000,
    val isFinished: Boolean = false
)
