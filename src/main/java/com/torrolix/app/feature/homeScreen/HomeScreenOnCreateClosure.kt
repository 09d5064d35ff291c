package com.torrolix.app.feature.homeScreen

import kotlin.jvm.internal.AdaptedFunctionReference

internal class HomeScreenOnCreateClosure(delegate: HomeScreen)
    : AdaptedFunctionReference(2, delegate, HomeScreen::class.java, "render", "render(Lcom/torrolix/app/feature/homeScreen/HomeState;)V", 4),
    suspend (HomeState) -> Unit {

    override suspend fun invoke(p1: HomeState): Unit {
        return (this.receiver as HomeScreen).onCreateRender(p1)
    }
}
