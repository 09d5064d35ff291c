package com.torrolix.app.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.runBlocking

/**
 * Returns the latest replayed value of a SharedFlow without collecting it, or null when nothing is
 * cached, blocking the caller briefly.
 */
fun <T> SharedFlow<T>.valueOrNull(): T? {
    return runBlocking(Dispatchers.Default) {
        if (this@valueOrNull.replayCache.isEmpty()) null else this@valueOrNull.replayCache.lastOrNull()
    }
}
