package com.torrolix.app.feature.homeScreen

internal class HomeScreenOnCreateClosure(private val receiver: HomeScreen)
    : suspend (HomeState) -> Unit {

    override suspend fun invoke(p1: HomeState): Unit {
        // Each state is handed straight to onCreateRender; this suspends until it returns.
        return this.receiver.onCreateRender(p1)
    }
}
