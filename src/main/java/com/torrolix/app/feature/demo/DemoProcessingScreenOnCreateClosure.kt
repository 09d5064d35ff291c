/*
 * Adapts the screen's render method into a suspend callback taking a DemoProcessingState.
 */
package com.torrolix.app.feature.demo

internal class DemoProcessingScreenOnCreateClosure(
    private val screen: DemoProcessingScreen,
) : suspend (DemoProcessingState) -> Unit {
    override suspend fun invoke(it: DemoProcessingState) = screen.render(it)
}
