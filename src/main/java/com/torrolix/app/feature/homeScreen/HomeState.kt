/*
 * Holds the home screen's immutable state. The defaults apply until a copy replaces them.
 */
package com.torrolix.app.feature.homeScreen

data class HomeState(
    val isLoading: Boolean = false,
    val topPageDelay: Long = 5000,
    val lastPagePosition: Int = 0,
    val isSubscribed: Boolean = true,
    val rateTimerTick: Long = 481000,
)
