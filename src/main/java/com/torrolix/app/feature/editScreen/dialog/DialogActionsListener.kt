/*
 * Declares the close, remove-blur and confirm callbacks that ChangeBackgroundView reports to.
 */
package com.torrolix.app.feature.editScreen.dialog

interface DialogActionsListener {
    fun onCloseClicked()

    fun onRemoveBlurClicked()

    fun onConfirmClicked()
}
