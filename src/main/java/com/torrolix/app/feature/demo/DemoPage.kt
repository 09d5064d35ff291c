/*
 * Common shape of demo tab pages: a title, the hosted fragment and a tag.
 */
package com.torrolix.app.feature.demo

import androidx.fragment.app.Fragment

sealed class DemoPage {
    abstract val title: String
    abstract val fragment: Fragment
    abstract val tag: String
}
