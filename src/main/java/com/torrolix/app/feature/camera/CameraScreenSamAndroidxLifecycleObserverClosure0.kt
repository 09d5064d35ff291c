/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hashCode use the wrapped function,
 * so two adapters around the same function are equal and removeObserver can match either one.
 */
package com.torrolix.app.feature.camera

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CameraScreenSamAndroidxLifecycleObserverClosure0(private val function: Function1<Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        this.function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
