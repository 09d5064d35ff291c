package com.torrolix.app.feature.homeScreen

internal class HomeScreenOnCreateClosure2(private val receiver: HomeScreen)
    : suspend (HomeSideEffect) -> Unit {

    override suspend fun invoke(p1: HomeSideEffect): Unit {
        // Each side effect goes straight to onCreateSideEffects; this suspends until it returns.
        return this.receiver.onCreateSideEffects(p1)
    }
}
