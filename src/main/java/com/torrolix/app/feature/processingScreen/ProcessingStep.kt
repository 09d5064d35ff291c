/*
 * Processing stages, with ordinal order running PREPARE, START, LOADING, FINISH.
 */
package com.torrolix.app.feature.processingScreen

enum class ProcessingStep{
    PREPARE,
    START,
    LOADING,
    FINISH
}
