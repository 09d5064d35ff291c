package com.torrolix.app.common

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the sheet over the whole screen.
 *
 * @param isDraggable whether the sheet can be dragged
 * @param expandOnShow expands the sheet again each time the dialog is shown
 * @param needBehavior skips the collapsed state, so a drag down dismisses the sheet
 */
fun BottomSheetDialog.applyFullscreenBehavior(
    isDraggable: Boolean = true,
    expandOnShow: Boolean = false,
    needBehavior: Boolean = false
) {
    findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height =
        ViewGroup.LayoutParams.MATCH_PARENT
    behavior.isDraggable = isDraggable
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    if (needBehavior) behavior.skipCollapsed = true
    if (expandOnShow) setOnShowListener { behavior.state = BottomSheetBehavior.STATE_EXPANDED }
}
