/*
 * Orbit container start-up hook, shaped as a suspend lambda over the processing screen's Syntax,
 * that only writes a debug log.
 */
package com.torrolix.app.feature.processingScreen

import org.orbitmvi.orbit.syntax.Syntax
import timber.log.Timber

// Runs when the container is created
internal class ProcessingViewModelContainerClosure :
    suspend (Syntax<ProcessingState, ProcessingSideEffect>) -> Unit {

    /**
     * Changes no state and posts no side effect.
     */
    override suspend fun invoke(syntax: Syntax<ProcessingState, ProcessingSideEffect>) {
        Timber.d("ProcessingViewModel onCreate")
    }
}
