/*
 * Single side effect: navigate to the confirmation screen after sending.
 */
package com.torrolix.app.feature.support.suggestion

sealed class SupportSuggestionSideEffects {
    object NavigateToConfirmedScreen : SupportSuggestionSideEffects()

}
