/*
 * Holds a null guard that returns its arguments as a non-null array, and a suspend helper that
 * retries a failing block with growing delays.
 */
package com.torrolix.app.utils.syntax

import kotlinx.coroutines.delay
import org.orbitmvi.orbit.annotation.OrbitDsl
import timber.log.Timber

@OrbitDsl
fun <E> guard(vararg args: E?): Array<E>? {
    return when {
        args.contains(null) -> null
        else -> {
            @Suppress("UNCHECKED_CAST")
            args as Array<E>
        }
    }
}


suspend fun <T> retryIO(
    times: Int = 10,
    initialDelay: Long = 100, // 0.1 second
    maxDelay: Long = 1000,    // 1 second
    factor: Double = 2.0,
    block: suspend () -> T
): T {

    var currentDelay = initialDelay
    // All but the last attempt are caught and logged, so only the last attempt's exception reaches
    // the caller.
    repeat(times - 1) { i ->
        try {
            return block()
        } catch (e: Throwable) {
            Timber.e(e, "repeat $i")
        }
        delay(currentDelay)
        // With the defaults, the waits are 100, 200, 400 and 800 ms, then 1000 ms each.
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block() // last attempt
}
