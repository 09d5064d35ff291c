/*
 * Lists the two process scenarios as a closed set: CAMERA and NORMAL.
 */
package com.torrolix.app.feature.processingScreen

enum class ProcessScenario {
    CAMERA, NORMAL
}
