/*
 * Kinds of processed result, used as keys of the export's processing-URI map.
 */
package com.torrolix.app.feature.editScreen

enum class ProcessingType {
    BEFORE,
    TONED,
    STRONG,
    BODYBUILDER,
    OVERWEIGHT
}
