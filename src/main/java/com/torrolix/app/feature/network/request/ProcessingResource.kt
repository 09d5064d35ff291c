/*
 * One resource entry: a key plus optional type, id and info.
 */
package com.torrolix.app.feature.network.request

data class ProcessingResource(
    val key: String = "",
    val type: String? = null,
    val id: String? = null,
    val info: InfoData? = null,
)
