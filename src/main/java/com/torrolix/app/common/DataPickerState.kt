/*
 * Lists the picker states carried by DataPickerResult, which defaults to EMPTY.
 */
package com.torrolix.app.common

enum class DataPickerState {
    EMPTY, CAMERA, FILE, GALLERY, ASK_PERMISSION, ASK_CAMERA, ASK_FILE, CANCELED
}
