/*
 * Maps pump levels to processing types and to image URIs. Every function uses the same bands: 0 or
 * below is BEFORE, 1–33 TONED, 34–66 STRONG, and 67 up to but not including Int.MAX_VALUE is
 * BODYBUILDER. Only Int.MAX_VALUE reaches the else branches.
 */
package com.torrolix.app.feature.editScreen

import android.net.Uri

fun Map<ProcessingType, String>.getProcessing(processingType: ProcessingType): Uri {
    // OVERWEIGHT with no entry of its own borrows the STRONG URI when STRONG is present.
    var uri: String? = if (processingType == ProcessingType.OVERWEIGHT && !containsKey(processingType) && containsKey(ProcessingType.STRONG)) {
        get(ProcessingType.STRONG)!!
    } else {
        get(processingType)
    }
    if (uri == null) {
        // A type that is still missing falls back to TONED, then BEFORE; the !! throws if BEFORE
        // is absent too.
        uri = get(ProcessingType.TONED) ?: get(ProcessingType.BEFORE)!!
    }
    return Uri.parse(uri)
}

internal fun getProcessingTypeByPumpLevel(pumpLevel: Int) = when (pumpLevel) {
    in Int.MIN_VALUE until 0 -> ProcessingType.BEFORE
    0 -> ProcessingType.BEFORE
    in 1 until 34 -> ProcessingType.TONED
    in 34 until 67 -> ProcessingType.STRONG
    in 67 until Int.MAX_VALUE -> ProcessingType.BODYBUILDER
    else -> ProcessingType.TONED
}

/**
 * Snaps a level to one value per band, e.g. 50 becomes 66 and -5 becomes -33.
 * getProcessingTypeByPumpLevel maps each result to the same type as the raw level.
 */
fun Int.roundPumpLevel(): Int {
    return when (this) {
        in Int.MIN_VALUE until 0 -> -33
        0 -> 0
        in 1 until 34 -> 33
        in 34 until 67 -> 66
        in 67 until Int.MAX_VALUE -> 100
        else -> 33
    }
}

/**
 * Has no fallback, so the !! throws when the band's type is missing from the map.
 */
fun Map<ProcessingType, String>.uriByPumpLevel(pumpLevel: Int): Uri {
    return when (pumpLevel) {
        in Int.MIN_VALUE until 0 -> Uri.parse(get(ProcessingType.BEFORE)!!)
        0 -> Uri.parse(get(ProcessingType.BEFORE)!!)
        in 1 until 34 -> Uri.parse(get(ProcessingType.TONED)!!)
        in 34 until 67 -> Uri.parse(get(ProcessingType.STRONG)!!)
        in 67 until Int.MAX_VALUE -> Uri.parse(get(ProcessingType.BODYBUILDER)!!)
        else -> Uri.parse(get(ProcessingType.TONED)!!)
    }
}
