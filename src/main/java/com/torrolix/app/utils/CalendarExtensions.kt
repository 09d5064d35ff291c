/*
 * Returns the minutes from this calendar's time until the next time the clock reaches the given
 * hour at minute zero.
 */
package com.torrolix.app.utils

import java.util.Calendar
import java.util.concurrent.TimeUnit

fun Calendar.durationTo(hour: Int): Long {
    val target = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
    }
    // For example, at 22:00 with hour 6, the target 06:00 today gives −16 h, plus 24 h is 8 h, so
    // the result is 480.
    val duration = target.time.time - time.time
    return TimeUnit.MILLISECONDS.toMinutes(
        if (duration < 0) duration + TimeUnit.HOURS.toMillis(24)
        else duration
    )
}
