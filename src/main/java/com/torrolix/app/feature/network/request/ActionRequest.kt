/*
 * Base request pairing an action name with its configuration.
 */
package com.torrolix.app.feature.network.request

open class ActionRequest(
    val action: String,
    val config: ActionRequestConfig,
)
