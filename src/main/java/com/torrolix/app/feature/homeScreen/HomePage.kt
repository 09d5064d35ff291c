/*
 * Sealed contract each home page implements: a display title, a tag string and its Fragment.
 */
package com.torrolix.app.feature.homeScreen

import androidx.fragment.app.Fragment

sealed class HomePage {
    abstract val title: String
    abstract val tag: String
    abstract val fragment: Fragment
}
