/*
 * Supplies Fragment view bindings that attach to the existing view and are dropped when that view
 * is destroyed, plus a one-shot LiveData observer.
 */
package com.torrolix.app.common.viewBinding

import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The wrapper removes itself after the first value, and observeForever keeps it registered until
 * then regardless of any lifecycle.
 */
fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

@MainThread
inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(T::class.java, this)

@MainThread
class FragmentViewBindingDelegate<out T: ViewBinding>(
    bindingClass: Class<T>,
    private val fragment: Fragment
): ReadOnlyProperty<Fragment, T> {

    // Looked up once at construction, so a class without a static bind(View) fails on creation
    // rather than on first read.
    private val bindMethod = bindingClass.getMethod("bind", View::class.java)
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        // A DESTROYED view lifecycle ranks below INITIALIZED, so this rejects reads after the view
        // is gone.
        if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
        }
        // Drop the cached binding once the fragment's view is destroyed
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    binding = null
                }
            }
        })
        // Each cache miss adds a new observer to the current view lifecycle.
        return bindMethod.invoke(null, thisRef.requireView()).let { it as T }.also { binding = it }
    }
}
