/*
 * Builds the demo and onboarding carousel item lists by looking up drawables by numbered name at
 * runtime, so resource names must follow the patterns below. Indices run from 1 to 10 for demos
 * and from 1 to 16 for the carousel, and each index also becomes the item's first argument.
 */
package com.torrolix.app.common

import android.content.Context
import com.torrolix.app.feature.demo.DemoItem
import com.torrolix.app.feature.onboarding.carousel.CarouselItem

object LoadResProvider {

    fun getDemoList(context: Context): List<DemoItem> {
        val demoList = arrayListOf<DemoItem>()
        for (i in 1..10) {
            // getIdentifier returns 0 when no drawable has that name, so a missing image yields an
            // item holding resource id 0 instead of an error.
            val resMini = context.resources.getIdentifier("demo_mini_$i", "drawable", context.packageName)
            val resBefore = context.resources.getIdentifier("demo_photo_before_$i", "drawable", context.packageName)
            val resAfter = context.resources.getIdentifier("demo_photo_after_$i", "drawable", context.packageName)

            demoList.add(DemoItem(i, resBefore, resAfter, resMini))
        }

        return demoList
    }

    fun loadCarouselItemsFromRes(context: Context) : List<CarouselItem> {
        val list = arrayListOf<CarouselItem>()
        for (i in 1..16) {
            val resBefore = context.resources.getIdentifier("onboarding_carousel_before_$i", "drawable", context.packageName)
            val resAfter = context.resources.getIdentifier("onboarding_carousel_after_$i", "drawable", context.packageName)
            list.add(CarouselItem(i, resBefore, resAfter))
        }

        return list
    }

}
