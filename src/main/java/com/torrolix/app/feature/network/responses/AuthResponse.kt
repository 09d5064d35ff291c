/*
 * Gson-mapped authentication response carrying the token from the JSON "auth-token" key.
 */
package com.torrolix.app.feature.network.responses

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("auth-token")
    val apiAuthKey: String
)
