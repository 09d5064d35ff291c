/*
 * Picker outcome whose defaults mean nothing was picked: EMPTY state, Uri.EMPTY, no list.
 */
package com.torrolix.app.common

import android.net.Uri

data class DataPickerResult(
    val dataPickerState: DataPickerState = DataPickerState.EMPTY,
    val uri: Uri = Uri.EMPTY,
    val fileUris: List<Uri>? = null
)
