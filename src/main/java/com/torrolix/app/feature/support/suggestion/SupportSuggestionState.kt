/*
 * Screen state; the send icon is active only when the message is valid.
 */
package com.torrolix.app.feature.support.suggestion

data class SupportSuggestionState(
    val isMessageCorrect: Boolean = false
)
