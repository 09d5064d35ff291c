/*
 * Hands each reselected tab position straight to the view model's onTabReselected.
 */
package com.torrolix.app.feature.homeScreen

internal class HomeScreenInitGalleryPagerClosure4x1(private val receiver: HomeViewModel)
    : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        this.receiver.onTabReselected(p1)
    }
}
