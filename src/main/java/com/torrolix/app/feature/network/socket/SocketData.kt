/*
 * Carries optional action, resource and url values from a socket payload, and is open to
 * subclassing.
 */
package com.torrolix.app.feature.network.socket

import com.google.gson.annotations.SerializedName

open class SocketData(
    @SerializedName("action_id") val actionId: String? = null,
    @SerializedName("resource_id") val resourceId: String? = null,
    @SerializedName("url") val url: String? = null
)
