/*
 * Demo tab page that hosts a celebs screen in the demo scenario, under the given title.
 */
package com.torrolix.app.feature.demo

import com.torrolix.app.feature.celebs.CelebScenario
import com.torrolix.app.feature.celebs.CelebsScreen

class CelebsPage(
    override val title: String,
) : DemoPage() {
    override val fragment: CelebsScreen = CelebsScreen.newInstance(CelebScenario.DEMO)
    override val tag: String
        get() = "CelebsPage"
}
