package com.torrolix.app.feature.homeScreen

import kotlin.jvm.internal.AdaptedFunctionReference

internal class HomeScreenInitGalleryPagerClosure4x1(delegate: HomeViewModel)
    : AdaptedFunctionReference(1, delegate, HomeViewModel::class.java, "onTabReselected", "onTabReselected(I)Lkotlinx/coroutines/Job;", 8),
    Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        (this.receiver as HomeViewModel).onTabReselected(p1)
    }
}
