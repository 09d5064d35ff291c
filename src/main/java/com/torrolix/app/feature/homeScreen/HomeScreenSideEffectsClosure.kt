package com.torrolix.app.feature.homeScreen

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeScreenSideEffectsClosure(delegate: HomeScreen)
    : FunctionReferenceImpl(0, delegate, HomeScreen::class.java, "showGooglePlayDialog", "showGooglePlayDialog()V", 0),
    Function0<Unit> {

    override fun invoke() {
        (this.receiver as HomeScreen).showGooglePlayDialog()
    }
}
