// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): a paywall.
package com.caltalia.sdk.domain

class CaltaliaPaywall(val id: String)
