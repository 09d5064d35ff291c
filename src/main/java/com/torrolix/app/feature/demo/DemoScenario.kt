/*
 * Declares two fixed scenario values, CELEBS and DEMO, with no behavior.
 */
package com.torrolix.app.feature.demo

enum class DemoScenario {
    CELEBS,
    DEMO
}
