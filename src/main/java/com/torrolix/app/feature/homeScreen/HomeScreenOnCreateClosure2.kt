package com.torrolix.app.feature.homeScreen

import kotlin.jvm.internal.AdaptedFunctionReference

internal class HomeScreenOnCreateClosure2(delegate: HomeScreen)
    : AdaptedFunctionReference(2, delegate, HomeScreen::class.java, "sideEffects", "sideEffects(Lcom/torrolix/app/feature/homeScreen/HomeSideEffect;)V", 4),
    suspend (HomeSideEffect) -> Unit {

    override suspend fun invoke(p1: HomeSideEffect): Unit {
        return (this.receiver as HomeScreen).onCreateSideEffects(p1)
    }
}
