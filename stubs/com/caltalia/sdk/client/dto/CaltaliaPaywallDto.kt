// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): a paywall as the server sends it.
package com.caltalia.sdk.client.dto

class CaltaliaPaywallDto(val id: String)
