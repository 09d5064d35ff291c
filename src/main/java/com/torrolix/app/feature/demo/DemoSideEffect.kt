/*
 * One-shot event telling the demo screen which page index to select.
 */
package com.torrolix.app.feature.demo

sealed class DemoSideEffect {
    data class SelectPage(val position: Int) : DemoSideEffect()
}
