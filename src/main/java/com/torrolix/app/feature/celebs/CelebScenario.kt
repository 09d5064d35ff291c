/*
 * Lists the two scenario values, DEMO and HOME.
 */
package com.torrolix.app.feature.celebs

enum class CelebScenario {
    DEMO,
    HOME
}
