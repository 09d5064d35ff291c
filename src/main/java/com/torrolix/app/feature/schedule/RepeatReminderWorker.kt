/*
 * A WorkManager worker shows a reminder notification on each run and counts down how many runs
 * remain, storing that count in a Preferences DataStore. Each run decrements the stored count,
 * which starts from the input repeat count when nothing is stored yet. Once the count reaches
 * zero, it cancels all work under the worker's tags and resets the counter.
 */
package com.torrolix.app.feature.schedule

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.torrolix.app.feature.notifications.NotificationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import timber.log.Timber

class RepeatReminderWorker(
    val context: Context,
    val params: WorkerParameters
) : CoroutineWorker(
    context,
    params
) {
    // The counter key is tied to the configured repeat count
    private val repeatNotificationRemainShowCounter = intPreferencesKey(
        "${REMINDER_REPEAT_48}_" +
                params.inputData.getInt(
                    REMAINING_REPEAT_COUNT, 1
                )
    )

    /**
     * On a first run with input 3 and nothing stored, this reads 3 and stores 2.
     */
    private suspend fun decreaseRemainingCount() {
        val remaining = getRemainingCount()
        setRemainingCount(remaining - 1)
    }

    private fun getDataStore(ctx: Context): DataStore<Preferences> = ctx.dataStore

    private suspend fun getRemainingCount(): Int = getDataStore(context)
        .data
        .map {
            // An absent key falls back to the configured count, which defaults to 1.
            it[repeatNotificationRemainShowCounter] ?: params.inputData.getInt(
                REMAINING_REPEAT_COUNT, 1
            )
        }
        .first()

    private suspend fun setRemainingCount(count: Int) {
        getDataStore(context).edit {
            // Clamping keeps the stored count from going below zero.
            it[repeatNotificationRemainShowCounter] = maxOf(count, 0)
        }
    }

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            decreaseRemainingCount()
            // The count is read again after the decrement so the check below sees the new value.
            val remainingCount = getRemainingCount()
            Timber.d("Param repeat count: ${params.inputData.getInt(REMAINING_REPEAT_COUNT, 1)}")
            Timber.d("Remaining repeat count: $remainingCount")
            NotificationUtil(context).showReminderNotification(params.inputData, params.tags)

            // With a count of 1, the first run stores 0, shows the notification once, then
            // cancels.
            if (remainingCount <= 0) {
                Timber.d("Cancel")
                params.tags.forEach { tag ->
                    WorkManager.getInstance(context).cancelUniqueWork(tag)
                    WorkManager.getInstance(context).cancelAllWorkByTag(tag)
                }
                // Resetting means a later schedule with the same count starts full again.
                setRemainingCount(params.inputData.getInt(REMAINING_REPEAT_COUNT, 1))
            }
        }
        // The result is success even after cancelling, so WorkManager does not retry.
        return Result.success()
    }

    companion object {
        private const val DATA_STORE_NAME = "Repeat_Worker_Data_Store"

        private val Context.dataStore by preferencesDataStore(DATA_STORE_NAME)

        const val REMAINING_REPEAT_COUNT = "remaining_repeat_count"
        const val REMINDER_REPEAT_48 = "reminder_repeat_48"
    }

}
