/*
 * Exposes the screen's showGooglePlayDialog as a no-argument function by delegating to it.
 */
package com.torrolix.app.feature.discount

internal class DiscountScreenOnSubscribeClickedClosure1x1(receiver: DiscountScreen)
    : Function0<Unit> by receiver::showGooglePlayDialog
