// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): a placement with its paywall.
package com.caltalia.sdk.domain

class CaltaliaPlacement(
    val identifier: String,
    val paywall: CaltaliaPaywall?,
    val id: String
)
