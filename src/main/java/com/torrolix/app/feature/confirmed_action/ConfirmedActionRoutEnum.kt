/*
 * Names the screen a confirmation came from, which decides where it returns.
 */
package com.torrolix.app.feature.confirmed_action

enum class ConfirmedActionRoutEnum {
    RATE_SCREEN,
    SUPPORT_SCREEN,
}
