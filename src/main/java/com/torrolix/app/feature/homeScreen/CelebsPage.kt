/*
 * Binds a caller-given title to a CelebsScreen fragment, created once per page instance.
 */
package com.torrolix.app.feature.homeScreen

import com.torrolix.app.feature.celebs.CelebsScreen

class CelebsPage(override val title: String) : HomePage() {
    override val fragment: CelebsScreen = CelebsScreen.newInstance()
    override val tag: String = "CelebsPage"
}
