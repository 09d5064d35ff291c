/*
 * Creates one MyPhotoScreen per page instance and exposes it under the fixed tag MyPhotosPage.
 */
package com.torrolix.app.feature.homeScreen

import com.torrolix.app.feature.myPhotos.MyPhotoScreen

class ResultPhotosPage(override val title: String) : HomePage() {
    override val fragment: MyPhotoScreen = MyPhotoScreen.newInstance()
    override val tag: String = "MyPhotosPage"
}
