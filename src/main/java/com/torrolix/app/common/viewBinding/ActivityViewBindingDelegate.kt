/*
 * Lets an Activity declare a binding property whose class is inferred from T.
 */
package com.torrolix.app.common.viewBinding

import android.app.Activity
import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding

@MainThread
inline fun <reified T : ViewBinding> Activity.viewBinding() =
    ActivityViewBindingProperty(T::class.java)
