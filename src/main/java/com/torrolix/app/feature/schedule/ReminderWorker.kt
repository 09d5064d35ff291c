/*
 * Posts a reminder notification from a WorkManager job. doWork builds a NotificationUtil with the
 * worker's context and passes the job's input Data as the title argument and its tag set as the
 * text argument.
 */
package com.torrolix.app.feature.schedule

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.torrolix.app.feature.notifications.NotificationUtil

class ReminderWorker(
    val context: Context,
    val params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        val notificationUtil = NotificationUtil(context)
        val title = params.inputData
        val text = params.tags
        notificationUtil.showReminderNotification(
         title,
         text
        )
        // The input data is handed back unchanged as the worker's output data.
        return Result.success(params.inputData)
    }

    companion object {
        const val REMINDER_ONCE_IN_24_H = "reminder_once_in_24"
        const val REMINDER_ONCE_IN_120_MIN = "reminder_once_in_120_min"
    }

}
