/*
 * Lazily creates an Activity's view binding on first read, sets its root as the content view and
 * caches it for later reads.
 */
package com.torrolix.app.common.viewBinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@MainThread
class ActivityViewBindingProperty<T : ViewBinding>(
    private val bindingClass: Class<T>
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    /**
     * Calls the binding class's static inflate(LayoutInflater) by reflection, so the first read
     * also replaces the Activity's content view.
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding
        ?: bindingClass
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, thisRef.layoutInflater).let { it as T }
            .apply { thisRef.setContentView(root) }
            .also { binding = it }
}
