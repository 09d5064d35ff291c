/*
 * One environment entry: a name, url, maintenance flag, frequency defaulting to 15, and optional
 * string fields.
 */
package com.torrolix.app.feature.network.responses

data class EnvConfigData(
    val name: String = "",
    val url: String = "",
    val maintenance: Boolean = false,
    val frequency: Long = 15L,
    val version: String? = "",
    val reporter: String? = "",
    val support: String? = "",
    val websocket: String? = ""
) {

    /**
     * The match is case-sensitive, so a name of "Dev" counts as neither dev nor prod.
     */
    fun isDev(): Boolean = name == "dev"

    fun isProd(): Boolean = name == "prod"
}
