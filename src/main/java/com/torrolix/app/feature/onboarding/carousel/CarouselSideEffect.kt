/*
 * One-shot carousel events: advance to the next page, or highlight the card.
 */
package com.torrolix.app.feature.onboarding.carousel

sealed class CarouselSideEffect {
    object NextPage : CarouselSideEffect()
    object HighlightCard : CarouselSideEffect()
}
