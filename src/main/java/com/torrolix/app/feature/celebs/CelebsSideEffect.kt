/*
 * One-off celebs events: a change of list parameters, or a network error.
 */
package com.torrolix.app.feature.celebs

sealed class CelebsSideEffect {
    data class ChangeListParams(val celebScenario: CelebScenario): CelebsSideEffect()
    object ShowNetworkError: CelebsSideEffect()
}
