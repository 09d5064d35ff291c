/*
 * Holds whether unread messages exist; defaults to none until updated.
 */
package com.torrolix.app.feature.support

data class SupportState(
    val hasNewMessages: Boolean = false,
)
