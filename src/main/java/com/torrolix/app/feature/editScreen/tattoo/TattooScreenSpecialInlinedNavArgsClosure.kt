/*
 * Supplies a fragment's arguments Bundle on demand, throwing IllegalStateException instead of
 * returning null when the fragment has no arguments.
 */
package com.torrolix.app.feature.editScreen.tattoo

import android.os.Bundle

import androidx.fragment.app.Fragment

class TattooScreenSpecialInlinedNavArgsClosure(
    private val fragment: Fragment
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
