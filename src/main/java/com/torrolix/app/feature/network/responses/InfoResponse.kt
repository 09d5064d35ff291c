/*
 * Wraps a single BackgroundList under the info key, empty by default.
 */
package com.torrolix.app.feature.network.responses

data class InfoResponse(
    val info: BackgroundList = BackgroundList()
)
