/*
 * A Boolean callback that forwards its value to the view's gone extension.
 */
package com.torrolix.app.feature.demo

import android.view.View
import com.torrolix.app.utils.gone

internal class DemoProcessingScreenOnProcessingFinishedClosure(
    private val view: View,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) = view.gone(it)
}
