/*
 * Envelope pairing a status string with an optional InfoResponse result.
 */
package com.torrolix.app.feature.network.responses

data class BackgroundListResponse(
    val status: String?=null,
    val result: InfoResponse?=null
)
