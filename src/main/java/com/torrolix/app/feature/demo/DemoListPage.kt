/*
 * Demo tab page that hosts the demo photo list, tagged "MyPhotosPage".
 */
package com.torrolix.app.feature.demo

class DemoListPage(
    override val title: String,
) : DemoPage() {

    override val fragment: DemoListScreen = DemoListScreen.newInstance()

    override val tag: String
        get() = "MyPhotosPage"
}
