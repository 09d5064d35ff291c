// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): a placement as the server sends it.
package com.caltalia.sdk.client.dto

class CaltaliaPlacementDto(
    val id: String,
    val identifier: String,
    val paywalls: List<CaltaliaPaywallDto>
)
