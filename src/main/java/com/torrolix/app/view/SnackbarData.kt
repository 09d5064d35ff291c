/*
 * Holds the label and tap callback for a snackbar's action.
 */
package com.torrolix.app.view

import java.io.Serializable

data class SnackbarData (
    val actionText: String,
    val onClick: () -> Unit
) : Serializable
