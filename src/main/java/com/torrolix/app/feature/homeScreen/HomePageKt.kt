/*
 * Integer mode codes 0 to 2; JvmName keeps the Java facade class named HomePageKt.
 */
@file:JvmName("HomePageKt")

package com.torrolix.app.feature.homeScreen

const val MY_PHOTO_MODE = 0
const val GALLERY_MODE = 1
const val CELEBS_MODE = 2
