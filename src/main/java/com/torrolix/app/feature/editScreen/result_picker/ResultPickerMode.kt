/*
 * Purpose the result picker was opened for; the screen's button reads Continue only for SAVE and
 * Share otherwise.
 */
package com.torrolix.app.feature.editScreen.result_picker

enum class ResultPickerMode {
    SAVE,
    SHARE,
    SAVE_SHARE
}
