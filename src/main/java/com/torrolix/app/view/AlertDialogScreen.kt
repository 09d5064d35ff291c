/*
 * Dialog fragment whose view is built in code rather than inflated from a layout, so the inflater
 * and container go unused; Hilt performs injection through the base class.
 */
package com.torrolix.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint

/**
 * Dialog destination showing an [AlertPopupView]; its close button dismisses it.
 */
@AndroidEntryPoint
class AlertDialogScreen : Hilt_AlertDialogScreen() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AlertPopupView(requireContext()).apply {
        binding.imageClose.setOnClickListener { dismiss() }
    }
}
