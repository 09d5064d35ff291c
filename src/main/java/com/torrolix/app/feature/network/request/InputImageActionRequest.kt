/*
 * Refers to an image by id; type defaults to input_image.
 */
package com.torrolix.app.feature.network.request

data class InputImageActionRequest(
    val id: String,
    val type: String = "input_image",
)
