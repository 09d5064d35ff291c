/*
 * Producer that returns the fragment's arguments Bundle and throws IllegalStateException, naming
 * the fragment, when no arguments were set.
 */
package com.torrolix.app.feature.editScreen

import android.os.Bundle
import androidx.fragment.app.Fragment

class EditScreenSpecialInlinedNavArgsClosure(
    private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        // The arguments are read on each call, not captured at construction.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
