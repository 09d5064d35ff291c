/*
 * Holds what the support answers screen draws, and whether to skip drawing it.
 */
package com.torrolix.app.feature.support.answers

import com.torrolix.app.feature.support.MessageItem

data class SupportAnswersState(
    val skipState: Boolean = true,
    val messages: List<MessageItem> = emptyList(),
)
