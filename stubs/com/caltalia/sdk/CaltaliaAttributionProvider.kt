// Stand-in for the Caltalia SDK (com.caltalia.sdk, not served here): attribution providers.
package com.caltalia.sdk

@Suppress("EnumEntryName")
enum class CaltaliaAttributionProvider {
    appsFlyer
}
