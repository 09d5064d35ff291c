/*
 * Supplies the fragment's arguments bundle on demand and fails fast when none were set.
 */
package com.torrolix.app.feature.demo

import android.os.Bundle
import androidx.fragment.app.Fragment

class DemoProcessingScreenSpecialInlinedNavArgsClosure(private val fragment: Fragment,) : () -> Bundle {
    override fun invoke(): Bundle {
        // A fragment without arguments throws IllegalStateException naming the fragment.
        return fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
