/*
 * Last selected carousel page and auto-advance delay in milliseconds, with defaults.
 */
package com.torrolix.app.feature.onboarding.carousel

data class CarouselState(
    val carouselLastPosition: Int = 5,
    val pageDelay: Long = 1150L
)
