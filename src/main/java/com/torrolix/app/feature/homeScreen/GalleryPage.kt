/*
 * Mirrors CelebsPage: a caller-given title, a GalleryScreen built once per instance, and a fixed
 * tag.
 */
package com.torrolix.app.feature.homeScreen

import com.torrolix.app.feature.gallery.GalleryScreen

class GalleryPage(override val title: String) : HomePage() {
    override val fragment: GalleryScreen = GalleryScreen.newInstance()
    override val tag: String = "GalleryPage"
}
